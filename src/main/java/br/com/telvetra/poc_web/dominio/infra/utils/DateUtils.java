/*
 * Static date helpers working in the JVM default time zone: truncating to midnight, year and day
 * bounds, day arithmetic, weekend skipping, formatting, age and period checks. Each call builds
 * its own Calendar or SimpleDateFormat, so nothing is shared between calls. removerHora underlies
 * the midnight helpers and isPeriodoValido, and ehFinalDeSemana drives the business-day count.
 */
package br.com.telvetra.poc_web.dominio.infra.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DateUtils {

	private DateUtils(){
		
	}
	
	public static Date removerHora(Date date) {
		try {
			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			// Formatting to day precision and parsing back zeroes hour, minute, second and
			// millisecond, so 14:35 on any day becomes 00:00 that day.
			return dateFormat.parse(dateFormat.format(date));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}
	
	public static Date hojeSemHora() {
		return removerHora(new Date());
	}
	
	/**
	 * Only time, day and month are overwritten, so the year stays the current one.
	 */
	public static Date getPrimeiroDiaAno() {
		Calendar calendar = new GregorianCalendar();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, 0);
		return calendar.getTime();
	}
	
	public static Date getUltimoDiaAno() {
		Calendar calendar = new GregorianCalendar();
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.DAY_OF_MONTH, 31);
		calendar.set(Calendar.MONTH, 11);
		return calendar.getTime();
	}
	
	public static Date getInicioDoDia(Date dia) {
		return DateUtils.removerHora(dia);
	}
	
	public static Date getFimDoDia(Date dia) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(dia);
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		return calendar.getTime();
	}
	
	public static int obterDiferencaDiasEntreDatas(Date start, Date end) {
		long tempoInicial = start.getTime();
		long tempoFinal = end.getTime();
		long delta = tempoFinal - tempoInicial;
		// Divides the millisecond gap by 86,400,000 and truncates toward zero, so 36 hours gives
		// 1, and an end before the start gives a negative count.
		return (int) (delta / (24 * 60 * 60 * 1000));
	}
	
	public static String formatarData(Date data) {
		String dataFormatada = "";
		// A null date yields an empty string instead of an exception.
		if (data != null) {
			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			dataFormatada = formatter.format(data);
		}
		return dataFormatada;
	}
	
	public static String formatarDataHora(Date data) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		return formatter.format(data);
	}
	
	public static String formatarHora(Date data) {
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		return formatter.format(data);
	}
	
	public static Date getOntemSemHora() {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, -1);
		return DateUtils.removerHora(calendar.getTime());
	}

	public static Date adicionarDias(Date dataBase, int quantidadeDias) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dataBase);
		calendar.add(Calendar.DATE, quantidadeDias);
		return calendar.getTime();
	}
	
	public static boolean ehFinalDeSemana(Date dataBase) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dataBase);
		if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			return true;
		}
		return false;
	}

	public static String obterDia(Date data) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(data);
		return StringUtils.acrescentaZerosAEsquerda(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 2);
	}

	public static String obterMes(Date data) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(data);
		// Calendar.MONTH counts from 0, so March arrives as 2 and becomes 3 before padding to
		// width 2.
		return StringUtils.acrescentaZerosAEsquerda(String.valueOf(calendar.get(Calendar.MONTH) + 1), 2);
	}

	public static String obterAno(Date data) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(data);
		return String.valueOf(calendar.get(Calendar.YEAR));
	}
	
	/**
	 * Saturday moves forward two days and Sunday one day, so Friday plus 1 lands on Saturday and
	 * returns Monday; time of day is kept.
	 */
	public static Date getProximoDiaDaSemanaAPartirDe(Date dataBase, int numeroDias) {
		Calendar c = GregorianCalendar.getInstance();
		c.setTime(dataBase);
		c.add(Calendar.DATE, numeroDias);
		int diaDaSemana = c.get(Calendar.DAY_OF_WEEK);
		if(diaDaSemana == Calendar.SATURDAY){
			c.add(Calendar.DATE, 2);
		} else if(diaDaSemana == Calendar.SUNDAY){
			c.add(Calendar.DATE, 1);
		}
		return c.getTime();
	}
	
	/***
	 * Caso do numero de dias seja zero e a data base seja data atual, retorna ele mesmo data atual
	 */
	public static Date getProximoDiaUtilAPartirDeDesconsiderandoFDS(Date dataBase, int numeroDias) {
		
		Calendar c = GregorianCalendar.getInstance();
		
		int diasUteis = 0;
		int diasContados = 0;
		// Counts from dataBase itself and stops once numeroDias + 1 weekdays are seen. Trace for
		// Friday with 1: Friday counts 1, Saturday and Sunday are skipped, and Monday counts 2, so
		// Monday is returned.
		do {
		
		
			c.setTime(dataBase);
			c.add(Calendar.DATE, diasContados);
			
			if(!ehFinalDeSemana(c.getTime())){
				diasUteis++;
			}
			
			
			diasContados++;
		} while(diasUteis <= numeroDias);
		
		return c.getTime();
	}
	
	public static Date getProximoDiaDaSemanaAPartirDe(Date dataBase) {
		return getProximoDiaDaSemanaAPartirDe(dataBase, 1);
	}
	
	public static Date getDiaDaSemanaAnteriorAPartirDe(Date dataBase) {
		Calendar c = GregorianCalendar.getInstance();
		c.setTime(dataBase);
		c.add(Calendar.DATE, -1);
		int diaDaSemana = c.get(Calendar.DAY_OF_WEEK);
		if(diaDaSemana == Calendar.SATURDAY){
			c.add(Calendar.DATE, -1);
		} else if(diaDaSemana == Calendar.SUNDAY){
			c.add(Calendar.DATE, -2);
		}
		return c.getTime();
	}
	
	public static long getIdade(Date dataNascimento) {
		Calendar hoje = Calendar.getInstance();
		hoje.setTime(new Date());
	
		Calendar nascimento = Calendar.getInstance();
		nascimento.setTime(dataNascimento);
	
		// While today's month and day are still before the birth month and day, the birthday
		// hasn't come yet, so one is taken off the year difference.
		if (hoje.get(Calendar.MONTH) < nascimento.get(Calendar.MONTH) || (hoje.get(Calendar.MONTH) == nascimento.get(Calendar.MONTH)
				&& hoje.get(Calendar.DAY_OF_MONTH) < nascimento.get(Calendar.DAY_OF_MONTH))) {
			return hoje.get(Calendar.YEAR) - nascimento.get(Calendar.YEAR) - 1;
		}
	
		return hoje.get(Calendar.YEAR) - nascimento.get(Calendar.YEAR);
	}
	
	/**
	 * Verificar se data inicial é menor que data final.
	 */
	public static boolean isPeriodoValido(Date dataInicial, Date dataFinal) {
		if (dataInicial != null && dataFinal != null) {
			// Both sides are truncated to midnight and compared strictly, so the same day on both
			// sides returns false, as does a null on either side.
			if (removerHora(dataInicial).compareTo(removerHora(dataFinal)) < 0) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Método para verificar se a hora está entre 00:00 e 23:59.
	 */
	public static boolean isHoraValida(String horaParaValidacao) {
		// matches() requires the whole string to fit two-digit hours 00–23 and minutes 00–59, so
		// 9:30 and 24:00 both fail.
		Pattern pattern = Pattern.compile("([01][0-9]|2[0-3]):[0-5][0-9]");
		Matcher matcher = pattern.matcher(horaParaValidacao);
		return matcher.matches();
	}
}
