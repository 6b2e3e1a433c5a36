/*
 * Local service contract for saving contract templates and for loading one with its variables
 * already read.
 */
package br.com.telvetra.poc_web.dominio.modelocontrato.service;

import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.ModeloContrato;

public interface ModeloContratoService {
	
	/**
	 * The JNDI name under which the implementing bean is bound.
	 */
	String JNDI_LOCAL = "ModeloContratoService/local";

	ModeloContrato salvarModeloContrato(ModeloContrato modeloContrato);

	ModeloContrato buscarModeloContratoResolvendoLazy(Long idModeloContrato);

}
