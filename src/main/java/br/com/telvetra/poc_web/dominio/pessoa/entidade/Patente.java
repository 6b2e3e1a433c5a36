/*
 * Declares the class Patente, which has no fields, methods or annotations.
 */
package br.com.telvetra.poc_web.dominio.pessoa.entidade;

public class Patente {
}
