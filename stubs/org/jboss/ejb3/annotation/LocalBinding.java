/*
 * Stand-in for JBoss AS's own LocalBinding annotation, which no registry serves in a form Maven can
 * resolve. Under JBoss AS it names the local JNDI binding of a session bean; here nothing reads it:
 * mycontainer binds the beans at the name of MycontainerLocalBinding, which carries the same value.
 */
package org.jboss.ejb3.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LocalBinding {

	String jndiBinding();

}
