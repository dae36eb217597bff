/*
 * Plain holder of one passenger's entered details. Every value is kept as a string, and the
 * getters and setters do no checks.
 */
package com.jaltabex.anitur;

/**
 * One passenger as NameEntryActivity returns it; NameListActivity keeps one per passenger in
 * Global.nameEntry, in list order. nameid "0" is the contact passenger.
 */
public class NameEntry {

	///PASSENGER
	private String nameid;
	/**
	 * Filled from the "ptc" result extra. NameListActivity sends the row's code (ADT, CNN, INF,
	 * SNN, STU or MIL) when it opens the entry screen.
	 */
	private String ptc;
	private String gender;
	private String name;
	private String surname;
	private String phone;
	/**
	 * Kept as text in whatever form the entry screen returned; nothing here parses it.
	 */
	private String dateofbirth;
	private String email;
	private String milesNo;
	/**
	 * Filled from the "tckimlikno" result extra and sent back out as "tcKimlikNo".
	 */
	private String tckimlikno;
	/**
	 * Filled from the "pasaportno" result extra and sent back out as "passportno".
	 */
	private String pasaportno;
	private String passportlastdate;

	/**
	 * NameListActivity parses this with Integer.parseInt to choose the Global.nameEntry slot, so
	 * it must be a row index such as "0".
	 */
	public String getNameid() {
		return nameid;
	}
	public void setNameid(String nameid) {
		this.nameid = nameid;
	}
	public String getPtc() {
		return ptc;
	}
	public void setPtc(String ptc) {
		this.ptc = ptc;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSurname() {
		return surname;
	}
	public void setSurname(String surname) {
		this.surname = surname;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getDateofbirth() {
		return dateofbirth;
	}
	public void setDateofbirth(String dateofbirth) {
		this.dateofbirth = dateofbirth;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getMilesNo() {
		return milesNo;
	}
	public void setMilesNo(String milesNo) {
		this.milesNo = milesNo;
	}
	public String getTckimlikno() {
		return tckimlikno;
	}
	public void setTckimlikno(String tckimlikno) {
		this.tckimlikno = tckimlikno;
	}
	public String getPasaportno() {
		return pasaportno;
	}
	public void setPasaportno(String pasaportno) {
		this.pasaportno = pasaportno;
	}
	public String getPassportlastdate() {
		return passportlastdate;
	}
	public void setPassportlastdate(String passportlastdate) {
		this.passportlastdate = passportlastdate;
	}
}
