/*
 * Lists the entities a lookup variable can search, with each constant giving the entity's class
 * simple name and the fields that can be searched on it. VariavelModeloContrato stores one of
 * these constants as its tabela.
 */
package br.com.telvetra.poc_web.dominio.modelocontrato.entidade;

import br.com.telvetra.poc_web.dominio.contrato.entidade.Empresa;
import br.com.telvetra.poc_web.dominio.contrato.entidade.PlanoSaude;

import java.util.Arrays;
import java.util.List;

public enum TabelaLookup {

	EMPRESA {
		@Override
		public List<String> getCamposDeBusca() {
			return Arrays.asList("nome", "cnpj", "anoFundacao");
		}

		@Override
		public String getEntidade() {
			// Returns the simple name only, for example "Empresa", with no package.
			return Empresa.class.getSimpleName();
		}
	},

	PLANO_SAUDE {
		@Override
		public List<String> getCamposDeBusca() {
			return Arrays.asList("nome", "valor");
		}

		@Override
		public String getEntidade() {
			return PlanoSaude.class.getSimpleName();
		}
	};

	public abstract List<String> getCamposDeBusca();

	public abstract String getEntidade();

}
