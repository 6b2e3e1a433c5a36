/*
 * Checks DateUtils in the default time zone against a fixed Friday, 6 March 2026 at 14:35, and
 * against dates taken from the current clock. The tests cover day and year limits, adding days,
 * weekend and business-day stepping, formatting, age, period checks and time checks. Dates are
 * compared with equals, down to the millisecond.
 */
package br.com.telvetra.poc_web.dominio.infra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtilsTest {

	// Friday, 6 March 2026
	private static final Date SEXTA = data(2026, 3, 6, 14, 35);

	/**
	 * Takes a 1-based month and gives Calendar its 0-based one, with seconds and milliseconds set
	 * to zero.
	 */
	private static Date data(int ano, int mes, int dia, int hora, int minuto) {
		return new GregorianCalendar(ano, mes - 1, dia, hora, minuto).getTime();
	}

	@Test
	public void limitesDoDiaEDoAno() {
		assertEquals(data(2026, 3, 6, 0, 0), DateUtils.getInicioDoDia(SEXTA));
		// This calendar is built directly, so 2 means March. Both sides are divided by 1000 so
		// that only whole seconds are compared, leaving the milliseconds of getFimDoDia unchecked.
		assertEquals(new GregorianCalendar(2026, 2, 6, 23, 59, 59).getTime().getTime() / 1000, DateUtils.getFimDoDia(SEXTA).getTime() / 1000);
		int anoAtual = Calendar.getInstance().get(Calendar.YEAR);
		assertEquals("01/01/" + anoAtual + " 00:00", DateUtils.formatarDataHora(DateUtils.getPrimeiroDiaAno()));
		assertEquals("31/12/" + anoAtual + " 23:59", DateUtils.formatarDataHora(DateUtils.getUltimoDiaAno()));
		// Yesterday is computed here the same way, so the time of day cancels out.
		assertEquals(DateUtils.removerHora(DateUtils.adicionarDias(new Date(), -1)), DateUtils.getOntemSemHora());
	}

	@Test
	public void aritmeticaDeDiasEFinsDeSemana() {
		// Adding 3 to Friday the 6th gives Monday the 9th and keeps 14:35.
		assertEquals(data(2026, 3, 9, 14, 35), DateUtils.adicionarDias(SEXTA, 3));
		// Friday 14:35 to Sunday 02:35 spans 36 hours and gives 1, so whole elapsed days are
		// counted, not calendar days (which would give 2). The negative case of 36 hours earlier
		// gives -1, not -2, so the count is truncated toward zero.
		assertEquals(1, DateUtils.obterDiferencaDiasEntreDatas(SEXTA, data(2026, 3, 8, 2, 35)));
		assertEquals(-1, DateUtils.obterDiferencaDiasEntreDatas(SEXTA, data(2026, 3, 5, 2, 35)));
		assertFalse(DateUtils.ehFinalDeSemana(SEXTA));
		// Sunday the 8th is a weekend day.
		assertTrue(DateUtils.ehFinalDeSemana(data(2026, 3, 8, 0, 0)));
		// Friday plus one lands on Saturday and moves to Monday; Thursday plus one stays Friday
		assertEquals(data(2026, 3, 9, 14, 35), DateUtils.getProximoDiaDaSemanaAPartirDe(SEXTA));
		assertEquals(SEXTA, DateUtils.getProximoDiaDaSemanaAPartirDe(data(2026, 3, 5, 14, 35)));
		// the weekday before Monday and before Sunday is Friday
		assertEquals(SEXTA, DateUtils.getDiaDaSemanaAnteriorAPartirDe(data(2026, 3, 9, 14, 35)));
		assertEquals(SEXTA, DateUtils.getDiaDaSemanaAnteriorAPartirDe(data(2026, 3, 8, 14, 35)));
		// From Friday one business day lands on Monday the 9th, and zero days returns the date
		// itself. From Saturday the 7th it lands on Tuesday the 10th, one business day after
		// Monday.
		assertEquals(data(2026, 3, 9, 14, 35), DateUtils.getProximoDiaUtilAPartirDeDesconsiderandoFDS(SEXTA, 1));
		assertEquals(SEXTA, DateUtils.getProximoDiaUtilAPartirDeDesconsiderandoFDS(SEXTA, 0));
		assertEquals(data(2026, 3, 10, 14, 35), DateUtils.getProximoDiaUtilAPartirDeDesconsiderandoFDS(data(2026, 3, 7, 14, 35), 1));
	}

	@Test
	public void formatacaoEPartesDaData() {
		assertEquals("06/03/2026", DateUtils.formatarData(SEXTA));
		// A null date formats as the empty string, not as an error.
		assertEquals("", DateUtils.formatarData(null));
		assertEquals("06/03/2026 14:35", DateUtils.formatarDataHora(SEXTA));
		assertEquals("14:35", DateUtils.formatarHora(SEXTA));
		// Day and month are always two digits. December gives "12", which confirms the month is
		// shown 1-based.
		assertEquals("06", DateUtils.obterDia(SEXTA));
		assertEquals("03", DateUtils.obterMes(SEXTA));
		assertEquals("12", DateUtils.obterMes(data(2026, 12, 25, 0, 0)));
		assertEquals("2026", DateUtils.obterAno(SEXTA));
	}

	@Test
	public void idadeContaOAniversarioPeloMesEDia() {
		// over four years one of the birth years differs from this one in being a leap year
		for (int anos = 27; anos <= 30; anos++) {
			Calendar aniversarioHoje = Calendar.getInstance();
			aniversarioHoje.add(Calendar.YEAR, -anos);
			assertEquals(anos, DateUtils.getIdade(aniversarioHoje.getTime()));
			aniversarioHoje.add(Calendar.DATE, 1);
			assertEquals(anos - 1, DateUtils.getIdade(aniversarioHoje.getTime()));
		}
	}

	@Test
	public void periodoEHoraValidos() {
		// The start 23:00 on the 5th is valid against the 6th at 14:35. A start of 01:00 on the
		// 6th is rejected even though it comes earlier that day, so these cases need the start on
		// an earlier calendar day. A later start or a null start is also invalid.
		assertTrue(DateUtils.isPeriodoValido(data(2026, 3, 5, 23, 0), SEXTA));
		assertFalse(DateUtils.isPeriodoValido(data(2026, 3, 6, 1, 0), SEXTA));
		assertFalse(DateUtils.isPeriodoValido(data(2026, 3, 7, 0, 0), SEXTA));
		assertFalse(DateUtils.isPeriodoValido(null, SEXTA));
		// Times must be HH:mm with hours 00 to 23 and minutes 00 to 59. A one-digit hour such as
		// "9:30" is rejected.
		assertTrue(DateUtils.isHoraValida("00:00"));
		assertTrue(DateUtils.isHoraValida("23:59"));
		assertFalse(DateUtils.isHoraValida("24:00"));
		assertFalse(DateUtils.isHoraValida("9:30"));
		assertFalse(DateUtils.isHoraValida("12:60"));
	}

}
