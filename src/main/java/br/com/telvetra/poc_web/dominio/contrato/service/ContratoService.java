/*
 * Contract lookup service; JNDI_LOCAL names the binding its implementing bean registers under.
 */
package br.com.telvetra.poc_web.dominio.contrato.service;

import br.com.telvetra.poc_web.dominio.contrato.entidade.Contrato;

public interface ContratoService {

	String JNDI_LOCAL = "ContratoService/local";
	
	Contrato buscarContratoResolvendoLazy(Long idContrato);
}
