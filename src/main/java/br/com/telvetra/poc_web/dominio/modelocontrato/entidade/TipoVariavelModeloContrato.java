/*
 * Defines the kinds of value a contract-template variable can hold, with each kind giving its own
 * input mask. The kinds also sort into text-input ones and others.
 */
package br.com.telvetra.poc_web.dominio.modelocontrato.entidade;

public enum TipoVariavelModeloContrato {

	TEXTO {
		@Override
		public String getMascara() {
			return "";
		}
	},
	NUMERO_INTEIRO {
		@Override
		public String getMascara() {
			return "integer";
		}
	},
	VALOR_MONETARIO {
		@Override
		public String getMascara() {
			return "decimal";
		}
	},
	BOOLEANO {
		@Override
		public String getMascara() {
			return "";
		}
	},
	LOOK_UP {
		@Override
		public String getMascara() {
			return "";
		}
	};

	/**
	 * Only TEXTO, NUMERO_INTEIRO and VALOR_MONETARIO count as text input; BOOLEANO, LOOK_UP and
	 * null give false.
	 */
	public static boolean isInputText(TipoVariavelModeloContrato tipo) {
		return tipo == TipoVariavelModeloContrato.TEXTO || tipo == TipoVariavelModeloContrato.NUMERO_INTEIRO
				|| tipo == TipoVariavelModeloContrato.VALOR_MONETARIO;
	}

	public abstract String getMascara();

}
