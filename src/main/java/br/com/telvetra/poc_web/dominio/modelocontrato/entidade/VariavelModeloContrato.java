/*
 * Describes one variable of a contract template: its name, kind, fill-in instructions and, for
 * lookups, the table and field to search. The boolean helpers and getMascara pass the decision on
 * to the kind's own logic in TipoVariavelModeloContrato.
 */
package br.com.telvetra.poc_web.dominio.modelocontrato.entidade;

import br.com.telvetra.poc_web.dominio.infra.persistencia.Entidade;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Entity
public class VariavelModeloContrato extends Entidade {

	private static final long serialVersionUID = 8893563745280717611L;

	private String nome;

	private TipoVariavelModeloContrato tipo;

	private String instrucaoPreenchimento;

	@Enumerated(EnumType.STRING)
	private TabelaLookup tabela;

	private String campoDeBusca;

	public String getNome() {
		return nome;
	}

	public TipoVariavelModeloContrato getTipo() {
		return tipo;
	}

	public String getInstrucaoPreenchimento() {
		return instrucaoPreenchimento;
	}

	public boolean isInputText() {
		return TipoVariavelModeloContrato.isInputText(tipo);
	}

	/**
	 * The check calls equals on tipo, so a null tipo throws NullPointerException here, in isLookup
	 * and in getMascara, while isInputText returns false.
	 */
	public boolean isCampoBooleano() {
		return this.tipo.equals(TipoVariavelModeloContrato.BOOLEANO);
	}

	public boolean isLookup() {
		return this.tipo.equals(TipoVariavelModeloContrato.LOOK_UP);
	}

	public String getMascara() {
		return tipo.getMascara();
	}

	public TabelaLookup getTabela() {
		return tabela;
	}

	public String getCampoDeBusca() {
		return campoDeBusca;
	}

}
