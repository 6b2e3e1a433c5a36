/*
 * Exercises EntidadeService inside the container started by TesteComServidor. One test saves a
 * template with two variables, sets their kinds by SQL and checks what the reloaded variables
 * report. Another checks that saving assigns an id once and later updates in place, and that a
 * search by class and id returns null for an absent id. The last runs the queries built from an
 * entity name over Empresa and PlanoSaude rows inserted by SQL.
 */
package br.com.telvetra.poc_web.dominio.infra.persistencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.telvetra.poc_web.dominio.contrato.entidade.Empresa;
import br.com.telvetra.poc_web.dominio.contrato.entidade.PlanoSaude;
import br.com.telvetra.poc_web.dominio.infra.ServiceLocator;
import br.com.telvetra.poc_web.dominio.infra.TesteComServidor;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.ModeloContrato;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.TabelaLookup;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.TipoVariavelModeloContrato;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.VariavelModeloContrato;
import br.com.telvetra.poc_web.dominio.modelocontrato.service.ModeloContratoService;

import java.util.List;

import org.junit.Test;

public class EntidadeServiceTest extends TesteComServidor {

	private final EntidadeService entidadeService = ServiceLocator.lookup(EntidadeService.JNDI_LOCAL, EntidadeService.class);

	@Test
	public void salvaECarregaModeloComVariaveis() throws Exception {
		ModeloContratoService modeloContratoService = ServiceLocator.lookup(ModeloContratoService.JNDI_LOCAL, ModeloContratoService.class);
		ModeloContrato modelo = new ModeloContrato();
		modelo.setModeloImpressao("Valor: #{valor}");
		modelo.adicionarVariavel(new VariavelModeloContrato());
		modelo.adicionarVariavel(new VariavelModeloContrato());
		// The saved copy, not the original object, carries the variable ids used by the updates
		// below.
		ModeloContrato salvo = modeloContratoService.salvarModeloContrato(modelo);
		assertNotNull(salvo.getId());
		// The first variable gets no table, so its table column stays null.
		executar("update VariavelModeloContrato set nome = ?, tipo = ? where id = ?", "valor",
				TipoVariavelModeloContrato.VALOR_MONETARIO.ordinal(), salvo.getVariaveis().get(0).getId());
		executar("update VariavelModeloContrato set nome = ?, tipo = ?, tabela = ? where id = ?", "empresa",
				TipoVariavelModeloContrato.LOOK_UP.ordinal(), TabelaLookup.EMPRESA.name(), salvo.getVariaveis().get(1).getId());

		List<VariavelModeloContrato> variaveis = modeloContratoService.buscarModeloContratoResolvendoLazy(salvo.getId()).getVariaveis();

		assertEquals(2, variaveis.size());
		assertEquals("valor", variaveis.get(0).getNome());
		// VALOR_MONETARIO makes the variable a text input with the "decimal" mask.
		assertTrue(variaveis.get(0).isInputText());
		assertEquals("decimal", variaveis.get(0).getMascara());
		assertFalse(variaveis.get(0).isLookup());
		// A lookup variable is neither a text input nor a boolean field.
		assertFalse(variaveis.get(1).isInputText());
		assertFalse(variaveis.get(1).isCampoBooleano());
		assertTrue(variaveis.get(1).isLookup());
		assertEquals(TabelaLookup.EMPRESA, variaveis.get(1).getTabela());
	}

	@Test
	public void salvaNovaEAlteradaEBuscaPorClasseEId() {
		ModeloContrato novo = new ModeloContrato();
		novo.setModeloImpressao("primeiro");
		// The new model has no id; the returned copy has one, and saving that copy again keeps the
		// same id.
		ModeloContrato salvo = entidadeService.salvar(novo);
		salvo.setModeloImpressao("segundo");
		ModeloContrato alterado = entidadeService.salvar(salvo);

		assertEquals(salvo.getId(), alterado.getId());
		assertEquals("segundo", entidadeService.buscarPorId(ModeloContrato.class, salvo.getId()).getModeloImpressao());
		// An id 1000 past the saved one has no row, and the search by class returns null instead
		// of throwing.
		assertNull(entidadeService.buscarPorId(ModeloContrato.class, salvo.getId() + 1000));
	}

	@Test
	public void buscaPorNomeDaEntidade() throws Exception {
		// The rows are inserted as 101, 102, 103, in another order than their names sort, so the
		// list order checked below can only come from the order-by field.
		executar("insert into Empresa (id, nome, cnpj, anoFundacao) values (?, ?, ?, ?)", 101L, "Telvetra", "11.111.111/0001-11", "1990");
		executar("insert into Empresa (id, nome, cnpj, anoFundacao) values (?, ?, ?, ?)", 102L, "Acme", "22.222.222/0001-22", "1985");
		executar("insert into Empresa (id, nome, cnpj, anoFundacao) values (?, ?, ?, ?)", 103L, "Beta Tel", "33.333.333/0001-33", "2001");
		executar("insert into PlanoSaude (id, nome, valor) values (?, ?, ?)", 201L, "Plano Ouro", "350,00");

		Empresa empresa = entidadeService.buscarPorId("Empresa", 101L);
		assertEquals("11.111.111/0001-11", empresa.getCnpj());
		// 201 exists only as a PlanoSaude id, so searching Empresa with it gives null, which shows
		// the query is limited to the named entity.
		assertNull(entidadeService.buscarPorId("Empresa", 201L));
		// The explicit type argument is needed because T cannot be inferred from an argument when
		// the result is used directly. Without it, T would be Entidade, which has no getValor.
		assertEquals("350,00", entidadeService.<PlanoSaude> buscarPorId("PlanoSaude", 201L).getValor());

		// Sorted by nome, the rows come back as 102, 103, 101. The size 3 holds because no other
		// test in this class writes Empresa rows.
		List<Empresa> todas = entidadeService.buscarTodos("Empresa", "nome");
		assertEquals("Acme", todas.get(0).getNome());
		assertEquals("Beta Tel", todas.get(1).getNome());
		assertEquals("Telvetra", todas.get(2).getNome());
		assertEquals(3, todas.size());

		// The value is wrapped as "%Tel%", so rows 101 and 103, which contain it in different
		// places, match and row 102 does not.
		List<Empresa> filtradas = entidadeService.buscarFiltrando("Empresa", "nome", "Tel");
		assertEquals(2, filtradas.size());
		for (Empresa filtrada : filtradas) {
			assertTrue(filtrada.getNome().contains("Tel"));
		}
	}

}
