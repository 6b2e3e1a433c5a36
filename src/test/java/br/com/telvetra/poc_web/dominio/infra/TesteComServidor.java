package br.com.telvetra.poc_web.dominio.infra;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.sql.DataSource;
import javax.transaction.TransactionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the container around each test class, and writes with plain SQL the rows that no class
 * can fill (values as parameters).
 */
public abstract class TesteComServidor {

	@BeforeClass
	public static void iniciarServidor() throws Exception {
		Servidor.iniciar();
	}

	@AfterClass
	public static void pararServidor() throws Exception {
		Servidor.parar();
	}

	protected static void executar(String sql, Object... valores) throws Exception {
		TransactionManager transacao = ServiceLocator.lookup("TransactionManager", TransactionManager.class);
		DataSource dataSource = ServiceLocator.lookup(Servidor.DATASOURCE, DataSource.class);
		transacao.begin();
		try (Connection conexao = dataSource.getConnection(); PreparedStatement comando = conexao.prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++) {
				comando.setObject(i + 1, valores[i]);
			}
			comando.executeUpdate();
		}
		transacao.commit();
	}

}
