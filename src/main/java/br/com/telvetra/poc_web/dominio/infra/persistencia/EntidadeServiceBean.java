/*
 * Stateless EJB behind EntidadeService: entities are found, saved and listed through the JPA unit
 * of Servidor. Entity and field names come from the code; values go into the queries as parameters.
 */
package br.com.telvetra.poc_web.dominio.infra.persistencia;

import br.com.telvetra.poc_web.dominio.infra.Servidor;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.jboss.ejb3.annotation.LocalBinding;
import com.googlecode.mycontainer.annotation.MycontainerLocalBinding;

@Stateless
@LocalBinding(jndiBinding = EntidadeService.JNDI_LOCAL)
@MycontainerLocalBinding(EntidadeService.JNDI_LOCAL)
public class EntidadeServiceBean implements EntidadeService {

	@PersistenceContext(unitName = Servidor.UNIDADE_PERSISTENCIA)
	private EntityManager entityManager;

	@Override
	public <T extends Entidade> T buscarPorId(Class<T> classe, Long id) {
		return entityManager.find(classe, id);
	}

	/**
	 * merge inserts a new entity and updates a changed one, cascading to what it owns; the
	 * returned copy carries the id.
	 */
	@Override
	public <T extends Entidade> T salvar(T entidade) {
		return entityManager.merge(entidade);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entidade> List<T> buscarTodos(String nomeEntidade, String camposOrdenacao) {
		return entityManager.createQuery("select e from " + nomeEntidade + " e order by " + camposOrdenacao).getResultList();
	}

	/**
	 * Rows whose field contains the value anywhere in it.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entidade> List<T> buscarFiltrando(String nomeEntidade, String nomeCampo, String valor) {
		return entityManager.createQuery("select e from " + nomeEntidade + " e where e." + nomeCampo + " like :valor")
				.setParameter("valor", "%" + valor + "%").getResultList();
	}

	/**
	 * Null when no row of that entity has the id.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entidade> T buscarPorId(String nomeEntidade, Long idEntidade) {
		List<T> entidades = entityManager.createQuery("select e from " + nomeEntidade + " e where e.id = :id")
				.setParameter("id", idEntidade).getResultList();
		return entidades.isEmpty() ? null : entidades.get(0);
	}

}
