/*
 * Finds the objects bound in JNDI, such as the session beans at their JNDI_LOCAL names.
 */
package br.com.telvetra.poc_web.dominio.infra;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public final class ServiceLocator {

	private ServiceLocator(){
		
	}

	public static <T> T lookup(String nomeJndi, Class<T> classe) {
		try {
			return classe.cast(new InitialContext().lookup(nomeJndi));
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}

}
