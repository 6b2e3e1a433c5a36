/*
 * Base of every persisted entity: a generated Long id, mapped in each entity's own table.
 */
package br.com.telvetra.poc_web.dominio.infra.persistencia;

import java.io.Serializable;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class Entidade implements Serializable {

	private static final long serialVersionUID = 4362018834527176193L;

	@Id
	@GeneratedValue
	private Long id;

	public Long getId() {
		return id;
	}

}
