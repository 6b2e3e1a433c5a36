/*
 * Two-valued enumeration: MASCULINO and FEMININO.
 */
package br.com.telvetra.poc_web.dominio.entidade.common;

public enum Sexo {

	MASCULINO, FEMININO
}
