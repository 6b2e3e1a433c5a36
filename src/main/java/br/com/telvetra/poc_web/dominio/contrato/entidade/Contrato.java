/*
 * Stores a contract built from a contract template and renders its printable text. The constructor
 * creates one field per template variable. visualizarImpressao then walks those fields and fills
 * placeholders in the template's print text: plain values replace #{name}. For lookup variables it
 * loads the referenced entity through EntidadeService and replaces each #{name.field} with that
 * entity's attribute.
 */
package br.com.telvetra.poc_web.dominio.contrato.entidade;

import br.com.telvetra.poc_web.dominio.infra.ServiceLocator;
import br.com.telvetra.poc_web.dominio.infra.persistencia.Entidade;
import br.com.telvetra.poc_web.dominio.infra.persistencia.EntidadeService;
import br.com.telvetra.poc_web.dominio.infra.utils.ReflectionUtils;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.ModeloContrato;
import br.com.telvetra.poc_web.dominio.modelocontrato.entidade.VariavelModeloContrato;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class Contrato extends Entidade {

	private static final long serialVersionUID = 8769642343549469641L;
	
	/**
	 * Cascade ALL saves and removes the fields together with the contract, and the contrato_id
	 * foreign key sits in the field table.
	 */
	@OneToMany(cascade=CascadeType.ALL)
	@JoinColumn(name = "contrato_id")
	private List<CampoContrato> camposContrato = new ArrayList<>();

	@ManyToOne
	private ModeloContrato modeloContrato;

	/**
	 * Fields follow the template's variable order and all start with a null value.
	 */
	public Contrato(ModeloContrato modelo) {
		modeloContrato = modelo;
		for (VariavelModeloContrato variavel : modelo.getVariaveis()) {
			camposContrato.add(new CampoContrato(variavel));
		}
	}
	
	protected Contrato(){
	}

	public List<CampoContrato> getCamposContrato() {
		return camposContrato;
	}
	
	public String visualizarImpressao() {
		String textoModelo = modeloContrato.getModeloImpressaoParaVisualizacao();
		for (CampoContrato campoContrato : camposContrato) {
			// A lookup field with no value yet goes to the plain branch, which leaves its placeholders.
			if(campoContrato.getVariavelModeloContrato().isLookup() && campoContrato.getValor() != null){
				// For lookup variables the value holds the entity id, so it must parse as a Long
				// or Long.valueOf throws NumberFormatException.
				String idDaEntidade = campoContrato.getValor();
				EntidadeService entidadeService = ServiceLocator.lookup(EntidadeService.JNDI_LOCAL, EntidadeService.class);
				Entidade entidadeDoBanco = entidadeService.buscarPorId(campoContrato.getVariavelModeloContrato().getTabela().getEntidade(), Long.valueOf(idDaEntidade));
				for (String campoTabela : campoContrato.getVariavelModeloContrato().getTabela().getCamposDeBusca()) {
					Object valorDoCampo = ReflectionUtils.getValueByField(entidadeDoBanco, campoTabela);
					// A null attribute leaves its #{name.field} placeholder untouched, like a null value.
					if(valorDoCampo != null){
						// quoteReplacement keeps $ and backslashes in values literal, and replaceAll
						// substitutes every occurrence of the placeholder.
						textoModelo = textoModelo.replaceAll("\\#\\{"+campoContrato.getVariavelModeloContrato().getNome()+"\\." + campoTabela+"\\}", Matcher.quoteReplacement(valorDoCampo.toString()));
					}
				}
			}else{
				// A null value leaves the #{name} placeholder untouched in the rendered text.
				if(campoContrato.getValor()!= null){
					textoModelo = textoModelo.replaceAll("\\#\\{"+campoContrato.getVariavelModeloContrato().getNome()+"\\}", Matcher.quoteReplacement(campoContrato.getValor()));
				}
			}
		}
		return textoModelo;
	}
}
