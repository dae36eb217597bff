/*
 * A mutable holder of String values with no behaviour of its own: callers fill it through setters
 * and read it back through getters, and no method reads, combines or checks any other field.
 * Fields are grouped by prefix (head_, body_err_, body_system_, body_modPar_, body_buro_), and
 * each has one get/set pair named after it. Nothing is synchronized, so sharing one instance
 * across threads needs outside coordination.
 */
package com.jaltabex.anitur;

public class UcusGen {

	/**
	 * Like every field here, this starts as null and stays null until its setter is called.
	 */
	private String head_key;
	private String head_sayac;
	
	///ERROR
	private String body_err_kod;
	/**
	 * The code and message are stored separately, so a code can be present while the message is
	 * null, or the other way round.
	 */
	private String body_err_msj;
	///SYSTEM
	private String body_system;
	/**
	 * The from and to groups each hold four independent values, and nothing keeps an airport, city
	 * and country consistent with one another or with the plain from/to value.
	 */
	private String body_system_from;
	private String body_system_from_airport;
	private String body_system_from_city;
	private String body_system_from_country;
	private String body_system_to;
	private String body_system_to_airport;
	private String body_system_to_city;
	private String body_system_to_country;
	
	///modPar
	private String body_modPar_p1;
	/**
	 * The five numbered parameters are handled identically and can only be reached by name, not by
	 * index. Adding a sixth means adding a field and a new getter/setter pair.
	 */
	private String body_modPar_p2;
	private String body_modPar_p3;
	private String body_modPar_p4;
	private String body_modPar_p5;
	
	///buroİnfo
	private String body_buro_adi;
	/**
	 * These contact and registration values are kept as raw strings with no length, format or
	 * emptiness checks.
	 */
	private String body_buro_ticUnv;
	private String body_buro_adres;
	private String body_buro_postaKod;
	private String body_buro_ilce;
	private String body_buro_sehir;
	private String body_buro_ulke;
	
	
	/**
	 * Because phone and fax numbers are Strings, leading zeros, plus signs and spaces are kept
	 * exactly as given.
	 */
	private String body_buro_mobilTel;
	private String body_buro_faxNo;
	private String body_buro_Vdaire;
	private String body_buro_Vno;
	private String body_buro_mail;
	
	
	/**
	 * This is the only constructor and it leaves every field null, so callers must populate the
	 * object one setter at a time.
	 */
	public UcusGen() {
		
	}
		
	
	/**
	 * Accessor names are formed as get or set plus the field name with its first letter
	 * capitalised, for example body_buro_Vdaire gives getBody_buro_Vdaire, and underscores are
	 * kept.
	 */
	public String getHead_key() {
		return head_key;
	}
	/**
	 * Each setter stores the reference it is given, so null or an empty string replaces any
	 * earlier value.
	 */
	public void setHead_key(String head_key) {
		this.head_key = head_key;
	}
	public String getHead_sayac() {
		return head_sayac;
	}
	public void setHead_sayac(String head_sayac) {
		this.head_sayac = head_sayac;
	}
	/**
	 * A getter returns exactly what was last set, without trimming or defaulting, so callers must
	 * handle null themselves.
	 */
	public String getBody_err_kod() {
		return body_err_kod;
	}
	public void setBody_err_kod(String body_err_kod) {
		this.body_err_kod = body_err_kod;
	}
	public String getBody_err_msj() {
		return body_err_msj;
	}
	public void setBody_err_msj(String body_err_msj) {
		this.body_err_msj = body_err_msj;
	}
	public String getBody_system() {
		return body_system;
	}
	public void setBody_system(String body_system) {
		this.body_system = body_system;
	}
	public String getBody_system_from() {
		return body_system_from;
	}
	public void setBody_system_from(String body_system_from) {
		this.body_system_from = body_system_from;
	}
	public String getBody_system_from_airport() {
		return body_system_from_airport;
	}
	public void setBody_system_from_airport(String body_system_from_airport) {
		this.body_system_from_airport = body_system_from_airport;
	}
	public String getBody_system_from_city() {
		return body_system_from_city;
	}
	public void setBody_system_from_city(String body_system_from_city) {
		this.body_system_from_city = body_system_from_city;
	}
	public String getBody_system_from_country() {
		return body_system_from_country;
	}
	public void setBody_system_from_country(String body_system_from_country) {
		this.body_system_from_country = body_system_from_country;
	}
	public String getBody_system_to() {
		return body_system_to;
	}
	public void setBody_system_to(String body_system_to) {
		this.body_system_to = body_system_to;
	}
	public String getBody_system_to_airport() {
		return body_system_to_airport;
	}
	public void setBody_system_to_airport(String body_system_to_airport) {
		this.body_system_to_airport = body_system_to_airport;
	}
	public String getBody_system_to_city() {
		return body_system_to_city;
	}
	public void setBody_system_to_city(String body_system_to_city) {
		this.body_system_to_city = body_system_to_city;
	}
	public String getBody_system_to_country() {
		return body_system_to_country;
	}
	public void setBody_system_to_country(String body_system_to_country) {
		this.body_system_to_country = body_system_to_country;
	}
	public String getBody_modPar_p1() {
		return body_modPar_p1;
	}
	public void setBody_modPar_p1(String body_modPar_p1) {
		this.body_modPar_p1 = body_modPar_p1;
	}
	public String getBody_modPar_p2() {
		return body_modPar_p2;
	}
	public void setBody_modPar_p2(String body_modPar_p2) {
		this.body_modPar_p2 = body_modPar_p2;
	}
	public String getBody_modPar_p3() {
		return body_modPar_p3;
	}
	public void setBody_modPar_p3(String body_modPar_p3) {
		this.body_modPar_p3 = body_modPar_p3;
	}
	public String getBody_modPar_p4() {
		return body_modPar_p4;
	}
	public void setBody_modPar_p4(String body_modPar_p4) {
		this.body_modPar_p4 = body_modPar_p4;
	}
	public String getBody_modPar_p5() {
		return body_modPar_p5;
	}
	public void setBody_modPar_p5(String body_modPar_p5) {
		this.body_modPar_p5 = body_modPar_p5;
	}
	/**
	 * The body_buro_ accessors run in the same order as their field declarations.
	 */
	public String getBody_buro_adi() {
		return body_buro_adi;
	}
	public void setBody_buro_adi(String body_buro_adi) {
		this.body_buro_adi = body_buro_adi;
	}
	public String getBody_buro_ticUnv() {
		return body_buro_ticUnv;
	}
	public void setBody_buro_ticUnv(String body_buro_ticUnv) {
		this.body_buro_ticUnv = body_buro_ticUnv;
	}
	public String getBody_buro_adres() {
		return body_buro_adres;
	}
	public void setBody_buro_adres(String body_buro_adres) {
		this.body_buro_adres = body_buro_adres;
	}
	public String getBody_buro_postaKod() {
		return body_buro_postaKod;
	}
	public void setBody_buro_postaKod(String body_buro_postaKod) {
		this.body_buro_postaKod = body_buro_postaKod;
	}
	public String getBody_buro_ilce() {
		return body_buro_ilce;
	}
	public void setBody_buro_ilce(String body_buro_ilce) {
		this.body_buro_ilce = body_buro_ilce;
	}
	public String getBody_buro_sehir() {
		return body_buro_sehir;
	}
	public void setBody_buro_sehir(String body_buro_sehir) {
		this.body_buro_sehir = body_buro_sehir;
	}
	public String getBody_buro_ulke() {
		return body_buro_ulke;
	}
	public void setBody_buro_ulke(String body_buro_ulke) {
		this.body_buro_ulke = body_buro_ulke;
	}
	public String getBody_buro_mobilTel() {
		return body_buro_mobilTel;
	}
	public void setBody_buro_mobilTel(String body_buro_mobilTel) {
		this.body_buro_mobilTel = body_buro_mobilTel;
	}
	public String getBody_buro_faxNo() {
		return body_buro_faxNo;
	}
	public void setBody_buro_faxNo(String body_buro_faxNo) {
		this.body_buro_faxNo = body_buro_faxNo;
	}
	public String getBody_buro_Vdaire() {
		return body_buro_Vdaire;
	}
	public void setBody_buro_Vdaire(String body_buro_Vdaire) {
		this.body_buro_Vdaire = body_buro_Vdaire;
	}
	public String getBody_buro_Vno() {
		return body_buro_Vno;
	}
	public void setBody_buro_Vno(String body_buro_Vno) {
		this.body_buro_Vno = body_buro_Vno;
	}


	/**
	 * The class defines no equals, hashCode or toString, so two instances holding the same values
	 * still compare by identity.
	 */
	public String getBody_buro_mail() {
		return body_buro_mail;
	}


	/**
	 * This is the last setter and follows the same rule: no validation, and the last call wins.
	 */
	public void setBody_buro_mail(String body_buro_mail) {
		this.body_buro_mail = body_buro_mail;
	}

	
	
	
}
