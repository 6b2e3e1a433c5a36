/*
 * Tests how a contract prints its template through the beans of the running container. Each test
 * builds a template through contratoCarregado, which saves it with ModeloContratoService, fills in
 * each variable's name, kind and lookup table by SQL, and reloads it. The helper then saves a
 * Contrato for it through EntidadeService, writes each field value by SQL and loads the contract
 * through ContratoService. The assertions then read visualizarImpressao, so a single call covers
 * placeholder replacement, lookups of Empresa and PlanoSaude rows and the handling of missing
 * values.
 */
package br.com.telvetra.poc_web.dominio.contrato.entidade;

import static org.junit.Assert.assertEquals;

import br.com.telvetra.poc_web.dominio.contrato.service.ContratoService;
import br.com.telvetra.poc_web.dominio.infra.ServiceLocator;
import br.com.telvetra.poc_web.dominio.infra.TesteComServidor;
import br.com.telvetra.poc_web.dominio.infra.persistencia.EntidadeService;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.ModeloContrato;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.TabelaLookup;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.TipoVariavelModeloContrato;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.VariavelModeloContrato;
import br.com.telvetra.poc_web.dominio.modelocontrato.service.ModeloContratoService;

import org.junit.Test;

/**
 * All tests in this class share one in-memory database for the life of the container, so every row
 * they insert by hand has its own explicit id.
 */
public class ContratoTest extends TesteComServidor {

	/**
	 * Opens a contract from a new template whose variables (name, kind, lookup table) and field
	 * values come in groups of four, saves it and loads it back as a caller of the beans would.
	 */
	private static Contrato contratoCarregado(String textoModelo, Object... nomeTipoTabelaValor) throws Exception {
		ModeloContratoService modeloContratoService = ServiceLocator.lookup(ModeloContratoService.JNDI_LOCAL, ModeloContratoService.class);
		ModeloContrato modelo = new ModeloContrato();
		modelo.setModeloImpressao(textoModelo);
		// One blank variable is added for each group of four arguments, so the argument count must
		// be a multiple of four. Otherwise the indexes read below run past the array; for example,
		// eight arguments give two variables.
		for (int i = 0; i < nomeTipoTabelaValor.length; i += 4) {
			modelo.adicionarVariavel(new VariavelModeloContrato());
		}
		// The returned model is kept because its variables are the ones read for ids below.
		modelo = modeloContratoService.salvarModeloContrato(modelo);
		for (int i = 0; i < nomeTipoTabelaValor.length; i += 4) {
			// The kind is written as its ordinal and the table as its enum name, with null for a
			// non-lookup variable, which is how EntidadeServiceTest shows the columns are read
			// back.
			TabelaLookup tabela = (TabelaLookup) nomeTipoTabelaValor[i + 2];
			// Group i/4 goes to variable i/4; for example, arguments 4 to 7 fill variable 1.
			executar("update VariavelModeloContrato set nome = ?, tipo = ?, tabela = ? where id = ?", nomeTipoTabelaValor[i],
					((TipoVariavelModeloContrato) nomeTipoTabelaValor[i + 1]).ordinal(), tabela == null ? null : tabela.name(),
					modelo.getVariaveis().get(i / 4).getId());
		}
		// The model is loaded again so that it reflects the SQL updates, which bypass JPA, and has
		// its variables resolved.
		modelo = modeloContratoService.buscarModeloContratoResolvendoLazy(modelo.getId());

		// The tests expect the new contract to hold one field per variable, in the variables'
		// order, so field i/4 gets the value of group i/4.
		Contrato salvo = ServiceLocator.lookup(EntidadeService.JNDI_LOCAL, EntidadeService.class).salvar(new Contrato(modelo));
		for (int i = 0; i < nomeTipoTabelaValor.length; i += 4) {
			// The value may be null, as for the text variable in imprimeCampoNuloELookups, and is
			// then stored as a null column.
			executar("update CampoContrato set valor = ? where id = ?", nomeTipoTabelaValor[i + 3], salvo.getCamposContrato().get(i / 4).getId());
		}
		// The contract is read afresh so that its fields carry the values just written by SQL.
		return ServiceLocator.lookup(ContratoService.JNDI_LOCAL, ContratoService.class).buscarContratoResolvendoLazy(salvo.getId());
	}

	@Test
	public void abreSalvaECarregaContratoEImprime() throws Exception {
		// The value holds '$' and '\', both special in regex replacement strings. The expected
		// text shows them printed literally, and #{preco} is replaced at both of its places.
		Contrato contrato = contratoCarregado("Preço: #{preco}\nPrazo: #{prazo} meses; #{preco}",
				"preco", TipoVariavelModeloContrato.VALOR_MONETARIO, null, "R$ 1.000,00 \\ mês",
				"prazo", TipoVariavelModeloContrato.NUMERO_INTEIRO, null, "12");

		assertEquals(2, contrato.getCamposContrato().size());
		assertEquals("preco", contrato.getCamposContrato().get(0).getVariavelModeloContrato().getNome());
		assertEquals("prazo", contrato.getCamposContrato().get(1).getVariavelModeloContrato().getNome());
		assertEquals("Preço: R$ 1.000,00 \\ mês<br/>Prazo: 12 meses; R$ 1.000,00 \\ mês", contrato.visualizarImpressao());
	}

	@Test
	public void imprimeCampoNuloELookups() throws Exception {
		// Ids 301 and 401 differ from the 302 used in the other test of this class, because the
		// table persists between tests.
		executar("insert into Empresa (id, nome, cnpj, anoFundacao) values (?, ?, ?, ?)", 301L, "Telvetra", "11.111.111/0001-11", "1990");
		executar("insert into PlanoSaude (id, nome, valor) values (?, ?, ?)", 401L, "Plano Ouro", "350,00");
		// A lookup field's value is the row id as text: "301" picks the Empresa row, and each
		// #{emp.x} prints that row's field x.
		Contrato contrato = contratoCarregado("#{obs} | #{emp.nome} #{emp.cnpj} #{emp.anoFundacao} | #{plano.nome} #{plano.valor}",
				"obs", TipoVariavelModeloContrato.TEXTO, null, null,
				"emp", TipoVariavelModeloContrato.LOOK_UP, TabelaLookup.EMPRESA, "301",
				"plano", TipoVariavelModeloContrato.LOOK_UP, TabelaLookup.PLANO_SAUDE, "401");

		// The null text value leaves #{obs} in place instead of printing an empty or "null" text.
		assertEquals("#{obs} | Telvetra 11.111.111/0001-11 1990 | Plano Ouro 350,00", contrato.visualizarImpressao());
	}

	@Test
	public void lookupSemIdOuComAtributoNuloMantemMarcador() throws Exception {
		// The anoFundacao column is null, which the next assertion shows keeps its marker.
		executar("insert into Empresa (id, nome, cnpj, anoFundacao) values (?, ?, ?, ?)", 302L, "Nova", "22.222.222/0001-22", null);
		Contrato contrato = contratoCarregado("#{vazia.nome} | #{emp.nome} #{emp.anoFundacao}",
				"vazia", TipoVariavelModeloContrato.LOOK_UP, TabelaLookup.EMPRESA, null,
				"emp", TipoVariavelModeloContrato.LOOK_UP, TabelaLookup.EMPRESA, "302");

		assertEquals("#{vazia.nome} | Nova #{emp.anoFundacao}", contrato.visualizarImpressao());
	}

	/**
	 * A lookup whose value is not a number makes the contract's print fail with
	 * NumberFormatException, rather than keep the marker as a missing id does.
	 */
	@Test(expected = NumberFormatException.class)
	public void lookupComIdNaoNumericoFalha() throws Exception {
		contratoCarregado("#{emp.nome}", "emp", TipoVariavelModeloContrato.LOOK_UP, TabelaLookup.EMPRESA, "Telvetra").visualizarImpressao();
	}

}
