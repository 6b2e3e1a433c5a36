/*
 * Stateless EJB that puts the contract-template service on top of the generic entity service,
 * bound locally under the interface's JNDI name for both the JBoss and mycontainer containers.
 * Saving passes the work straight through, while loading also reads the variable list.
 */
package br.com.telvetra.poc_web.dominio.modelocontrato.service;

import br.com.telvetra.poc_web.dominio.infra.persistencia.EntidadeService;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.ModeloContrato;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.jboss.ejb3.annotation.LocalBinding;
import com.googlecode.mycontainer.annotation.MycontainerLocalBinding;

@Stateless
@LocalBinding(jndiBinding = ModeloContratoService.JNDI_LOCAL)
@MycontainerLocalBinding(ModeloContratoService.JNDI_LOCAL)
public class ModeloContratoServiceBean implements ModeloContratoService {

	/**
	 * Injected by the container; this bean does all of its persistence through it.
	 */
	@EJB(name = EntidadeService.JNDI_LOCAL)
	private EntidadeService entidadeService;

	@Override
	public ModeloContrato salvarModeloContrato(ModeloContrato modeloContrato) {
		return entidadeService.salvar(modeloContrato);
	}

	@Override
	public ModeloContrato buscarModeloContratoResolvendoLazy(Long id) {
		ModeloContrato modeloContrato = entidadeService.buscarPorId(ModeloContrato.class, id);
		// forces loading of the lazy collection
		modeloContrato.getVariaveis().size();
		return modeloContrato;
	}

}
