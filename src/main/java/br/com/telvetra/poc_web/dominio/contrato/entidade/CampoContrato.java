/*
 * Holds one filled-in slot of a contract: the template variable it answers and its text value. The
 * value stays null after the public constructor, and the class is persisted as a JPA entity.
 */
package br.com.telvetra.poc_web.dominio.contrato.entidade;

import br.com.telvetra.poc_web.dominio.infra.persistencia.Entidade;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.VariavelModeloContrato;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class CampoContrato extends Entidade {

	private static final long serialVersionUID = -3078614778097525861L;
	
	@ManyToOne
	private VariavelModeloContrato variavelModeloContrato;
	
	private String valor;
	
	/**
	 * No-argument constructor used by JPA when it loads rows.
	 */
	protected CampoContrato() {
	}
	
	public CampoContrato(VariavelModeloContrato variavelModeloContrato) {
		this.variavelModeloContrato = variavelModeloContrato;
	}

	public VariavelModeloContrato getVariavelModeloContrato() {
		return variavelModeloContrato;
	}
	
	public String getValor() {
		return valor;
	}
	
}
