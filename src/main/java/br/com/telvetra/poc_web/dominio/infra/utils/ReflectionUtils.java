/*
 * Reads a field by name, declared in the object's class or in one of its superclasses.
 */
package br.com.telvetra.poc_web.dominio.infra.utils;

import java.lang.reflect.Field;

public final class ReflectionUtils {

	private ReflectionUtils(){
		
	}

	public static Object getValueByField(Object objeto, String nomeCampo) {
		for (Class<?> classe = objeto.getClass(); classe != null; classe = classe.getSuperclass()) {
			try {
				Field campo = classe.getDeclaredField(nomeCampo);
				campo.setAccessible(true);
				return campo.get(objeto);
			} catch (NoSuchFieldException e) {
				// keeps looking in the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		throw new IllegalArgumentException("Campo " + nomeCampo + " não existe em " + objeto.getClass().getName());
	}

}
