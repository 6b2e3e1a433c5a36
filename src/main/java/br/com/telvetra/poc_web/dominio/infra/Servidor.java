/*
 * Starts the application in the embedded EJB container mycontainer: the transaction manager, the
 * in-memory HSQLDB datasource, the JPA unit (Hibernate, schema created from the entities) and the
 * stateless beans of this project, each bound at the JNDI name of its MycontainerLocalBinding.
 */
package br.com.telvetra.poc_web.dominio.infra;

import br.com.telvetra.poc_web.dominio.infra.persistencia.Entidade;
import br.com.telvetra.poc_web.dominio.infra.persistencia.EntidadeServiceBean;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.googlecode.mycontainer.datasource.DataSourceDeployer;
import com.googlecode.mycontainer.ejb.SessionInterceptorDeployer;
import com.googlecode.mycontainer.ejb.StatelessScannableDeployer;
import com.googlecode.mycontainer.jpa.HibernateJPADeployer;
import com.googlecode.mycontainer.jpa.JPAInfoBuilder;
import com.googlecode.mycontainer.jta.MyTransactionManagerDeployer;
import com.googlecode.mycontainer.kernel.ShutdownCommand;
import com.googlecode.mycontainer.kernel.boot.ContainerBuilder;
import com.googlecode.mycontainer.kernel.deploy.ScannerDeployer;
import com.googlecode.mycontainer.kernel.naming.MyContainerContextFactory;

public final class Servidor {

	/**
	 * Name of the JPA unit; mycontainer injects @PersistenceContext by a JNDI lookup of it.
	 */
	public static final String UNIDADE_PERSISTENCIA = "poc_web";

	/**
	 * JNDI name under which the datasource is bound; the JPA unit and the tests find it by this
	 * name.
	 */
	public static final String DATASOURCE = "PocWebDS";

	private Servidor(){
		
	}

	public static void iniciar() throws NamingException {
		// Must come before any InitialContext is created, since that is when the factory property
		// is read.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MyContainerContextFactory.class.getName());
		ContainerBuilder builder = new ContainerBuilder();
		builder.createDeployer(SessionInterceptorDeployer.class).deploy();
		builder.createDeployer(MyTransactionManagerDeployer.class).setName("TransactionManager").deploy();

		// The datasource comes before the JPA unit, which refers to it by DATASOURCE.
		DataSourceDeployer dataSource = builder.createDeployer(DataSourceDeployer.class);
		dataSource.setName(DATASOURCE);
		dataSource.setDriver("org.hsqldb.jdbc.JDBCDriver");
		dataSource.setUrl("jdbc:hsqldb:mem:poc_web");
		dataSource.setUser("sa");
		dataSource.deploy();

		HibernateJPADeployer jpa = builder.createDeployer(HibernateJPADeployer.class);
		JPAInfoBuilder unidade = (JPAInfoBuilder) jpa.getInfo();
		unidade.setPersistenceUnitName(UNIDADE_PERSISTENCIA);
		unidade.setJtaDataSourceName(DATASOURCE);
		unidade.setPersistenceUnitRootUrl(Entidade.class);
		unidade.getProperties().setProperty("hibernate.dialect", "org.hibernate.dialect.HSQLDialect");
		// The schema is rebuilt at each boot, and with the in-memory URL data lasts only for this
		// JVM.
		unidade.getProperties().setProperty("hibernate.hbm2ddl.auto", "create");
		jpa.deploy();

		ScannerDeployer scanner = builder.createDeployer(ScannerDeployer.class);
		scanner.add(new StatelessScannableDeployer());
		scanner.scan(EntidadeServiceBean.class);
		scanner.deploy();
	}

	public static void parar() throws NamingException {
		ShutdownCommand shutdown = new ShutdownCommand();
		// This context reaches the container only because iniciar set the factory property.
		shutdown.setContext(new InitialContext());
		shutdown.shutdown();
	}

	public static void main(String[] args) throws Exception {
		iniciar();
		System.out.println("poc_web: container no ar; Ctrl+C para parar.");
		// Joining its own thread never returns, so the process runs until killed.
		Thread.currentThread().join();
	}

}
