/*
 * Company record persisted as a JPA entity; nome, cnpj and anoFundacao are all kept as strings and
 * only exposed through getters here.
 */
package br.com.telvetra.poc_web.dominio.contrato.entidade;

import br.com.telvetra.poc_web.dominio.infra.persistencia.Entidade;

import javax.persistence.Entity;

@Entity
public class Empresa extends Entidade {

	private static final long serialVersionUID = 2999717620869929469L;
	
	private String nome;
	private String cnpj;
	
	private String anoFundacao;

	public String getNome() {
		return nome;
	}

	public String getCnpj() {
		return cnpj;
	}
	
	public String getAnoFundacao() {
		return anoFundacao;
	}
}
