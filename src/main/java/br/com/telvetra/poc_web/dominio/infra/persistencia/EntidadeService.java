/*
 * Generic local persistence service over Entidade subclasses, addressed either by Class or by
 * entity name string. Contrato reaches it through ServiceLocator with JNDI_LOCAL, and
 * ContratoServiceBean reaches it through injection.
 */
package br.com.telvetra.poc_web.dominio.infra.persistencia;

import java.util.List;

import javax.ejb.Local;

@Local
public interface EntidadeService {

	String JNDI_LOCAL = "EntidadeService/local";
	
	<T extends Entidade> T buscarPorId(Class<T> classe, Long id);

	<T extends Entidade> T salvar(T entidade);

	<T extends Entidade> List<T> buscarTodos(String nomeEntidade, String camposOrdenacao);

	<T extends Entidade>  List<T> buscarFiltrando(String nomeEntidade, String nomeCampo, String valor);

	<T extends Entidade> T buscarPorId(String nomeEntidade, Long idEntidade);
	
}
