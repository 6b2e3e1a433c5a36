/*
 * Models a contract template stored with JPA: an identification, a description, a print-layout
 * text and an owned list of typed variables. Variables are added with adicionarVariavel and saved
 * with the template because the relation cascades every operation. The print text is stored as
 * given, but both getters return a StringUtils conversion of it.
 */
package br.com.telvetra.poc_web.dominio.modelocontrato.entidade;

import br.com.telvetra.poc_web.dominio.infra.persistencia.Entidade;
import br.com.telvetra.poc_web.dominio.infra.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

@Entity
public class ModeloContrato extends Entidade {

	private static final long serialVersionUID = -9223134578401512519L;

	@Column
	private String identificacao;

	@Column
	private String descricao;

	@Column
	private String modeloImpressao;

	/**
	 * The foreign key modeloContrato_id lives on the variable's table; one-to-many fetches lazily
	 * by default, so the service loads this list before returning.
	 */
	@JoinColumn(name = "modeloContrato_id")
	@OneToMany(cascade = CascadeType.ALL)
	private List<VariavelModeloContrato> variaveis = new ArrayList<VariavelModeloContrato>();

	public void adicionarVariavel(VariavelModeloContrato variavel) {
		this.variaveis.add(variavel);
	}

	public String getIdentificacao() {
		return identificacao;
	}

	public String getDescricao() {
		return descricao;
	}

	public List<VariavelModeloContrato> getVariaveis() {
		return variaveis;
	}

	/**
	 * A null value is returned as is; anything else goes through the combo conversion, so passing
	 * this result back to the setter stores converted text.
	 */
	public String getModeloImpressao() {
		if (modeloImpressao == null) {
			return modeloImpressao;
		}
		return StringUtils.converterTextoExibicaoCombo(modeloImpressao);
	}

	public String getModeloImpressaoParaVisualizacao() {
		if (modeloImpressao == null) {
			return modeloImpressao;
		}
		return StringUtils.converterTextoExibicaoHtml(modeloImpressao);
	}

	public void setModeloImpressao(String modeloImpressao) {
		this.modeloImpressao = modeloImpressao;
	}

}
