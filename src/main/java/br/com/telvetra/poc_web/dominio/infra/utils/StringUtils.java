/*
 * Static text helpers: left zero padding, and a template's print text converted for an HTML page
 * (line breaks as <br/>) or for a combo (line breaks as spaces).
 */
package br.com.telvetra.poc_web.dominio.infra.utils;

public final class StringUtils {

	private static final String QUEBRA_DE_LINHA = "\r\n|\r|\n";

	private StringUtils(){
		
	}

	/**
	 * A text already as wide as the width, or wider, comes back unchanged.
	 */
	public static String acrescentaZerosAEsquerda(String texto, int largura) {
		StringBuilder textoComZeros = new StringBuilder(texto);
		while (textoComZeros.length() < largura) {
			textoComZeros.insert(0, '0');
		}
		return textoComZeros.toString();
	}

	public static String converterTextoExibicaoHtml(String texto) {
		return texto.replaceAll(QUEBRA_DE_LINHA, "<br/>");
	}

	public static String converterTextoExibicaoCombo(String texto) {
		return texto.replaceAll(QUEBRA_DE_LINHA, " ");
	}

}
