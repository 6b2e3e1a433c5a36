/*
 * Stateless EJB that loads a contract by id through the injected EntidadeService. It forces the
 * contract's fields collection to load before returning, so callers outside the persistence
 * context can still read them.
 */
package br.com.telvetra.poc_web.dominio.contrato.service;

import br.com.telvetra.poc_web.dominio.contrato.entidade.Contrato;
import br.com.telvetra.poc_web.dominio.infra.persistencia.EntidadeService;

import java.io.Serializable;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.jboss.ejb3.annotation.LocalBinding;
import com.googlecode.mycontainer.annotation.MycontainerLocalBinding;

@LocalBinding(jndiBinding = ContratoService.JNDI_LOCAL)
@MycontainerLocalBinding(ContratoService.JNDI_LOCAL)
@Stateless
public class ContratoServiceBean implements ContratoService, Serializable{
	

	private static final long serialVersionUID = 1701882507461146914L;
	
	@EJB(name = EntidadeService.JNDI_LOCAL)
	private EntidadeService entidadeService;
	
	@Override
	public Contrato buscarContratoResolvendoLazy(Long idContrato) {
		Contrato contrato = entidadeService.buscarPorId(Contrato.class, idContrato);
		// size() initializes the lazy one-to-many collection while the entity is still managed.
		contrato.getCamposContrato().size();
		return contrato;
	}

}
