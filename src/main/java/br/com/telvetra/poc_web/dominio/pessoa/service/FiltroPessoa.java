/*
 * Declares the class FiltroPessoa, which has no fields, methods or annotations.
 */
package br.com.telvetra.poc_web.dominio.pessoa.service;

public class FiltroPessoa {
}
