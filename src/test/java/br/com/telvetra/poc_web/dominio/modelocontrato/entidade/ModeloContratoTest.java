/*
 * Unit tests that need no container: how a template's print text is converted, and what the
 * variable kinds and lookup tables expose.
 */
package br.com.telvetra.poc_web.dominio.modelocontrato.entidade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ModeloContratoTest {

	@Test
	public void textoDoModeloParaOComboEParaHtml() {
		ModeloContrato modelo = new ModeloContrato();
		// A new model has no text, and its HTML view is null as well rather than failing.
		assertNull(modelo.getModeloImpressao());
		assertNull(modelo.getModeloImpressaoParaVisualizacao());
		// "\r\n" counts as one break. The getter therefore gives one space there, not two, and the
		// HTML getter gives one <br/>.
		modelo.setModeloImpressao("Contratante: #{nome}\r\nCNPJ: #{empresa.cnpj}\nFim");
		assertEquals("Contratante: #{nome} CNPJ: #{empresa.cnpj} Fim", modelo.getModeloImpressao());
		assertEquals("Contratante: #{nome}<br/>CNPJ: #{empresa.cnpj}<br/>Fim", modelo.getModeloImpressaoParaVisualizacao());
	}

	@Test
	public void tiposDeVariavelETabelasDeLookup() {
		// Only the numeric kinds have a mask. TEXTO gives the empty string rather than null.
		assertEquals("integer", TipoVariavelModeloContrato.NUMERO_INTEIRO.getMascara());
		assertEquals("decimal", TipoVariavelModeloContrato.VALOR_MONETARIO.getMascara());
		assertEquals("", TipoVariavelModeloContrato.TEXTO.getMascara());
		assertTrue(TipoVariavelModeloContrato.isInputText(TipoVariavelModeloContrato.TEXTO));
		assertTrue(TipoVariavelModeloContrato.isInputText(TipoVariavelModeloContrato.VALOR_MONETARIO));
		assertFalse(TipoVariavelModeloContrato.isInputText(TipoVariavelModeloContrato.BOOLEANO));
		assertFalse(TipoVariavelModeloContrato.isInputText(TipoVariavelModeloContrato.LOOK_UP));
		// A null kind is simply not a text input.
		assertFalse(TipoVariavelModeloContrato.isInputText(null));
		// These entity names are the ones the name-based queries take. The search fields are
		// listed in this order, matching the columns the tests insert.
		assertEquals("Empresa", TabelaLookup.EMPRESA.getEntidade());
		assertEquals(Arrays.asList("nome", "cnpj", "anoFundacao"), TabelaLookup.EMPRESA.getCamposDeBusca());
		assertEquals("PlanoSaude", TabelaLookup.PLANO_SAUDE.getEntidade());
		assertEquals(Arrays.asList("nome", "valor"), TabelaLookup.PLANO_SAUDE.getCamposDeBusca());
	}

}
