/*
 * Persisted JPA entity with a nome and a valor, both strings, offered read-only through getters.
 */
package br.com.telvetra.poc_web.dominio.contrato.entidade;

import br.com.telvetra.poc_web.dominio.infra.persistencia.Entidade;

import javax.persistence.Entity;

@Entity
public class PlanoSaude extends Entidade {

	private static final long serialVersionUID = -3402495960550517291L;
	
	private String nome;
	
	private String valor;

	public String getNome() {
		return nome;
	}
	
	
	public String getValor() {
		return valor;
	}
}
