/*
 * Carries one itinerary of a search reply as a plain holder. Single values are Strings, and every
 * value that repeats per passenger type or per flight is an ArrayList<String>. All fields are
 * private, so the parser can fill them only through the setters, and readers take them back
 * through the getters. No method checks, converts or derives anything, so this class does not keep
 * the three counts in step with the lists. Every field starts null, and any getter returns null
 * for an element that was never set.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * One international itinerary of a search reply (one <route> of the body). Each field is named
 * after its path in the reply: body_route_fares_totalFare is <body><route><fares><totalFare>.
 * The head and error values of the reply are copied into every itinerary by UcusSecParser. The
 * segment lists of one leg hold one entry per <flight>, in the same order, so they are read by a
 * shared index. The three counts are set by the parser from those lists.
 */
public class UcusDis {

	///HEAD
	private String head_key;
	private String head_sayac;

	///ERROR
	private String body_err_kod;
	/**
	 * Both error fields stay null unless a setter is called, because nothing here gives them a
	 * default.
	 */
	private String body_err_msj;

	///ROUTE
	private String body_route_routeId;
	private String body_route_routeModule;
	/**
	 * p1 to p4 are four separate scalar fields, one per child of modPar. The per-flight parameters
	 * below differ: they are lists because they repeat for each segment.
	 */
	private String body_route_modPar_p1;
	private String body_route_modPar_p2;
	private String body_route_modPar_p3;
	private String body_route_modPar_p4;

	///FARES
	private String body_route_fares_totalBase;
	private String body_route_fares_totalTax;
	/**
	 * totalBase, totalTax and totalFare are stored as the reply's text, so summing or sorting
	 * itineraries by price needs parsing. A plain String comparison would put "1000" before "999".
	 */
	private String body_route_fares_totalFare;
	/**
	 * The amounts carry no unit of their own, and this is the only currency value for the whole
	 * itinerary, so fares of two itineraries compare directly only when their currencies match.
	 */
	private String body_route_fares_currency;
	private String body_route_fares_fareType;
	/**
	 * The service fee is kept apart from totalFare, and nothing here adds one to the other.
	 */
	private String body_route_fares_serviceFee_total;

	///PTC
	private ArrayList<String> body_route_fares_ptcGroup_ptc_type;
	/**
	 * Nothing here ties the length of ptc_pax to ptc_type, so a reader pairing them by index must
	 * check both sizes.
	 */
	private ArrayList<String> body_route_fares_ptcGroup_ptc_pax;

	///DEPARTURE
	private ArrayList<String> body_route_flights_departure_flight_origin_code;
	/**
	 * With two <flight> elements under departure, every departure list has size 2. Index 0 is the
	 * first <flight> and index 1 the second, so a row for the second flight reads get(1) from each
	 * list.
	 */
	private ArrayList<String> body_route_flights_departure_flight_origin_city;
	private ArrayList<String> body_route_flights_departure_flight_destination_code;
	private ArrayList<String> body_route_flights_departure_flight_destination_city;
	private ArrayList<String> body_route_flights_departure_flight_parameters_p1;
	private ArrayList<String> body_route_flights_departure_flight_parameters_p2;
	private ArrayList<String> body_route_flights_departure_flight_airLine_code;
	private ArrayList<String> body_route_flights_departure_flight_airLine_name;
	/**
	 * flightNumber is a separate list from airLine_code, so showing a code together with its
	 * number joins index i of both lists.
	 */
	private ArrayList<String> body_route_flights_departure_flight_airLine_flightNumber;
	/**
	 * Only departure carries a date; there is no arrival date field. An arrival after midnight
	 * therefore cannot be told from these lists alone, and arrivalTime can read earlier than
	 * departureTime.
	 */
	private ArrayList<String> body_route_flights_departure_flight_airLine_departureDate;
	private ArrayList<String> body_route_flights_departure_flight_airLine_departureTime;
	/**
	 * Both times are raw text per flight, and nothing here checks their format or their order.
	 */
	private ArrayList<String> body_route_flights_departure_flight_airLine_arrivalTime;
	/**
	 * There is no leg-wide class field; each segment's fareClass is read at that segment's index.
	 */
	private ArrayList<String> body_route_flights_departure_flight_airLine_fareClass;
	private ArrayList<String> body_route_flights_departure_flight_airLine_mealType;
	/**
	 * Nothing here keeps mealType or Aircraft the same size as the other departure lists.
	 */
	private ArrayList<String> body_route_flights_departure_flight_airLine_Aircraft;

	///RETURN
	private ArrayList<String> body_route_flights_return_flight_origin_code;
	/**
	 * The return lists mirror the departure ones field for field. They stay null until set, so
	 * code reading a return leg must check for null before indexing.
	 */
	private ArrayList<String> body_route_flights_return_flight_origin_city;
	private ArrayList<String> body_route_flights_return_flight_destination_code;
	private ArrayList<String> body_route_flights_return_flight_destination_city;
	private ArrayList<String> body_route_flights_return_flight_parameters_p1;
	private ArrayList<String> body_route_flights_return_flight_parameters_p2;
	private ArrayList<String> body_route_flights_return_flight_airLine_code;
	private ArrayList<String> body_route_flights_return_flight_airLine_name;
	private ArrayList<String> body_route_flights_return_flight_airLine_flightNumber;
	/**
	 * The same date limit applies: one departureDate per return flight and no arrival date.
	 */
	private ArrayList<String> body_route_flights_return_flight_airLine_departureDate;
	private ArrayList<String> body_route_flights_return_flight_airLine_departureTime;
	private ArrayList<String> body_route_flights_return_flight_airLine_arrivalTime;
	private ArrayList<String> body_route_flights_return_flight_airLine_fareClass;
	private ArrayList<String> body_route_flights_return_flight_airLine_mealType;
	private ArrayList<String> body_route_flights_return_flight_airLine_Aircraft;

	///COUNTS
	private String ucusSayisiDeparture;
	/**
	 * ucusSayisiReturn is a String count, so using it as a loop bound needs Integer.parseInt,
	 * which throws NumberFormatException on null or non-numeric text.
	 */
	private String ucusSayisiReturn;
	/**
	 * None of the three counts is recomputed when a list is replaced through its setter. After
	 * such a change a count can disagree with the list size, and list.size() is what actually
	 * bounds get(i).
	 */
	private String ptcSayisi;

	public String getHead_key() {
		return head_key;
	}
	public void setHead_key(String head_key) {
		this.head_key = head_key;
	}
	public String getHead_sayac() {
		return head_sayac;
	}
	public void setHead_sayac(String head_sayac) {
		this.head_sayac = head_sayac;
	}
	public String getBody_err_kod() {
		return body_err_kod;
	}
	public void setBody_err_kod(String body_err_kod) {
		this.body_err_kod = body_err_kod;
	}
	/**
	 * Returns the stored message or null; it does not fall back to body_err_kod.
	 */
	public String getBody_err_msj() {
		return body_err_msj;
	}
	public void setBody_err_msj(String body_err_msj) {
		this.body_err_msj = body_err_msj;
	}
	public String getBody_route_routeId() {
		return body_route_routeId;
	}
	public void setBody_route_routeId(String body_route_routeId) {
		this.body_route_routeId = body_route_routeId;
	}
	public String getBody_route_routeModule() {
		return body_route_routeModule;
	}
	public void setBody_route_routeModule(String body_route_routeModule) {
		this.body_route_routeModule = body_route_routeModule;
	}
	public String getBody_route_modPar_p1() {
		return body_route_modPar_p1;
	}
	public void setBody_route_modPar_p1(String body_route_modPar_p1) {
		this.body_route_modPar_p1 = body_route_modPar_p1;
	}
	public String getBody_route_modPar_p2() {
		return body_route_modPar_p2;
	}
	public void setBody_route_modPar_p2(String body_route_modPar_p2) {
		this.body_route_modPar_p2 = body_route_modPar_p2;
	}
	public String getBody_route_modPar_p3() {
		return body_route_modPar_p3;
	}
	public void setBody_route_modPar_p3(String body_route_modPar_p3) {
		this.body_route_modPar_p3 = body_route_modPar_p3;
	}
	public String getBody_route_modPar_p4() {
		return body_route_modPar_p4;
	}
	public void setBody_route_modPar_p4(String body_route_modPar_p4) {
		this.body_route_modPar_p4 = body_route_modPar_p4;
	}
	public String getBody_route_fares_totalBase() {
		return body_route_fares_totalBase;
	}
	public void setBody_route_fares_totalBase(String body_route_fares_totalBase) {
		this.body_route_fares_totalBase = body_route_fares_totalBase;
	}
	public String getBody_route_fares_totalTax() {
		return body_route_fares_totalTax;
	}
	public void setBody_route_fares_totalTax(String body_route_fares_totalTax) {
		this.body_route_fares_totalTax = body_route_fares_totalTax;
	}
	public String getBody_route_fares_totalFare() {
		return body_route_fares_totalFare;
	}
	public void setBody_route_fares_totalFare(String body_route_fares_totalFare) {
		this.body_route_fares_totalFare = body_route_fares_totalFare;
	}
	public String getBody_route_fares_currency() {
		return body_route_fares_currency;
	}
	public void setBody_route_fares_currency(String body_route_fares_currency) {
		this.body_route_fares_currency = body_route_fares_currency;
	}
	public String getBody_route_fares_fareType() {
		return body_route_fares_fareType;
	}
	public void setBody_route_fares_fareType(String body_route_fares_fareType) {
		this.body_route_fares_fareType = body_route_fares_fareType;
	}
	public String getBody_route_fares_serviceFee_total() {
		return body_route_fares_serviceFee_total;
	}
	public void setBody_route_fares_serviceFee_total(String body_route_fares_serviceFee_total) {
		this.body_route_fares_serviceFee_total = body_route_fares_serviceFee_total;
	}
	/**
	 * List getters hand back the stored list itself, not a copy. Adding to or clearing the
	 * returned list changes this itinerary and anything else holding that list.
	 */
	public ArrayList<String> getBody_route_fares_ptcGroup_ptc_type() {
		return body_route_fares_ptcGroup_ptc_type;
	}
	/**
	 * List setters keep the caller's list itself. Later changes the caller makes to it appear
	 * here, and passing null leaves the field null.
	 */
	public void setBody_route_fares_ptcGroup_ptc_type(ArrayList<String> body_route_fares_ptcGroup_ptc_type) {
		this.body_route_fares_ptcGroup_ptc_type = body_route_fares_ptcGroup_ptc_type;
	}
	public ArrayList<String> getBody_route_fares_ptcGroup_ptc_pax() {
		return body_route_fares_ptcGroup_ptc_pax;
	}
	public void setBody_route_fares_ptcGroup_ptc_pax(ArrayList<String> body_route_fares_ptcGroup_ptc_pax) {
		this.body_route_fares_ptcGroup_ptc_pax = body_route_fares_ptcGroup_ptc_pax;
	}
	/**
	 * Departure values at index i are read by calling each getter and then get(i). The lists hold
	 * Strings only, so codes, dates and times all arrive as unparsed text.
	 */
	public ArrayList<String> getBody_route_flights_departure_flight_origin_code() {
		return body_route_flights_departure_flight_origin_code;
	}
	/**
	 * Each setter replaces one list only. For example, setting a new three-entry origin_code list
	 * while destination_code still has two entries makes get(2) valid on one list and an
	 * IndexOutOfBoundsException on the other.
	 */
	public void setBody_route_flights_departure_flight_origin_code(ArrayList<String> body_route_flights_departure_flight_origin_code) {
		this.body_route_flights_departure_flight_origin_code = body_route_flights_departure_flight_origin_code;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_origin_city() {
		return body_route_flights_departure_flight_origin_city;
	}
	public void setBody_route_flights_departure_flight_origin_city(ArrayList<String> body_route_flights_departure_flight_origin_city) {
		this.body_route_flights_departure_flight_origin_city = body_route_flights_departure_flight_origin_city;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_destination_code() {
		return body_route_flights_departure_flight_destination_code;
	}
	public void setBody_route_flights_departure_flight_destination_code(ArrayList<String> body_route_flights_departure_flight_destination_code) {
		this.body_route_flights_departure_flight_destination_code = body_route_flights_departure_flight_destination_code;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_destination_city() {
		return body_route_flights_departure_flight_destination_city;
	}
	public void setBody_route_flights_departure_flight_destination_city(ArrayList<String> body_route_flights_departure_flight_destination_city) {
		this.body_route_flights_departure_flight_destination_city = body_route_flights_departure_flight_destination_city;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_parameters_p1() {
		return body_route_flights_departure_flight_parameters_p1;
	}
	public void setBody_route_flights_departure_flight_parameters_p1(ArrayList<String> body_route_flights_departure_flight_parameters_p1) {
		this.body_route_flights_departure_flight_parameters_p1 = body_route_flights_departure_flight_parameters_p1;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_parameters_p2() {
		return body_route_flights_departure_flight_parameters_p2;
	}
	public void setBody_route_flights_departure_flight_parameters_p2(ArrayList<String> body_route_flights_departure_flight_parameters_p2) {
		this.body_route_flights_departure_flight_parameters_p2 = body_route_flights_departure_flight_parameters_p2;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_airLine_code() {
		return body_route_flights_departure_flight_airLine_code;
	}
	public void setBody_route_flights_departure_flight_airLine_code(ArrayList<String> body_route_flights_departure_flight_airLine_code) {
		this.body_route_flights_departure_flight_airLine_code = body_route_flights_departure_flight_airLine_code;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_airLine_name() {
		return body_route_flights_departure_flight_airLine_name;
	}
	public void setBody_route_flights_departure_flight_airLine_name(ArrayList<String> body_route_flights_departure_flight_airLine_name) {
		this.body_route_flights_departure_flight_airLine_name = body_route_flights_departure_flight_airLine_name;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_airLine_flightNumber() {
		return body_route_flights_departure_flight_airLine_flightNumber;
	}
	public void setBody_route_flights_departure_flight_airLine_flightNumber(ArrayList<String> body_route_flights_departure_flight_airLine_flightNumber) {
		this.body_route_flights_departure_flight_airLine_flightNumber = body_route_flights_departure_flight_airLine_flightNumber;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_airLine_departureDate() {
		return body_route_flights_departure_flight_airLine_departureDate;
	}
	public void setBody_route_flights_departure_flight_airLine_departureDate(ArrayList<String> body_route_flights_departure_flight_airLine_departureDate) {
		this.body_route_flights_departure_flight_airLine_departureDate = body_route_flights_departure_flight_airLine_departureDate;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_airLine_departureTime() {
		return body_route_flights_departure_flight_airLine_departureTime;
	}
	public void setBody_route_flights_departure_flight_airLine_departureTime(ArrayList<String> body_route_flights_departure_flight_airLine_departureTime) {
		this.body_route_flights_departure_flight_airLine_departureTime = body_route_flights_departure_flight_airLine_departureTime;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_airLine_arrivalTime() {
		return body_route_flights_departure_flight_airLine_arrivalTime;
	}
	public void setBody_route_flights_departure_flight_airLine_arrivalTime(ArrayList<String> body_route_flights_departure_flight_airLine_arrivalTime) {
		this.body_route_flights_departure_flight_airLine_arrivalTime = body_route_flights_departure_flight_airLine_arrivalTime;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_airLine_fareClass() {
		return body_route_flights_departure_flight_airLine_fareClass;
	}
	public void setBody_route_flights_departure_flight_airLine_fareClass(ArrayList<String> body_route_flights_departure_flight_airLine_fareClass) {
		this.body_route_flights_departure_flight_airLine_fareClass = body_route_flights_departure_flight_airLine_fareClass;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_airLine_mealType() {
		return body_route_flights_departure_flight_airLine_mealType;
	}
	public void setBody_route_flights_departure_flight_airLine_mealType(ArrayList<String> body_route_flights_departure_flight_airLine_mealType) {
		this.body_route_flights_departure_flight_airLine_mealType = body_route_flights_departure_flight_airLine_mealType;
	}
	public ArrayList<String> getBody_route_flights_departure_flight_airLine_Aircraft() {
		return body_route_flights_departure_flight_airLine_Aircraft;
	}
	public void setBody_route_flights_departure_flight_airLine_Aircraft(ArrayList<String> body_route_flights_departure_flight_airLine_Aircraft) {
		this.body_route_flights_departure_flight_airLine_Aircraft = body_route_flights_departure_flight_airLine_Aircraft;
	}
	public ArrayList<String> getBody_route_flights_return_flight_origin_code() {
		return body_route_flights_return_flight_origin_code;
	}
	/**
	 * Replacing one return list does not replace its siblings, so a caller swapping the return leg
	 * must set every return list to keep the indexes aligned.
	 */
	public void setBody_route_flights_return_flight_origin_code(ArrayList<String> body_route_flights_return_flight_origin_code) {
		this.body_route_flights_return_flight_origin_code = body_route_flights_return_flight_origin_code;
	}
	public ArrayList<String> getBody_route_flights_return_flight_origin_city() {
		return body_route_flights_return_flight_origin_city;
	}
	public void setBody_route_flights_return_flight_origin_city(ArrayList<String> body_route_flights_return_flight_origin_city) {
		this.body_route_flights_return_flight_origin_city = body_route_flights_return_flight_origin_city;
	}
	public ArrayList<String> getBody_route_flights_return_flight_destination_code() {
		return body_route_flights_return_flight_destination_code;
	}
	public void setBody_route_flights_return_flight_destination_code(ArrayList<String> body_route_flights_return_flight_destination_code) {
		this.body_route_flights_return_flight_destination_code = body_route_flights_return_flight_destination_code;
	}
	public ArrayList<String> getBody_route_flights_return_flight_destination_city() {
		return body_route_flights_return_flight_destination_city;
	}
	public void setBody_route_flights_return_flight_destination_city(ArrayList<String> body_route_flights_return_flight_destination_city) {
		this.body_route_flights_return_flight_destination_city = body_route_flights_return_flight_destination_city;
	}
	public ArrayList<String> getBody_route_flights_return_flight_parameters_p1() {
		return body_route_flights_return_flight_parameters_p1;
	}
	public void setBody_route_flights_return_flight_parameters_p1(ArrayList<String> body_route_flights_return_flight_parameters_p1) {
		this.body_route_flights_return_flight_parameters_p1 = body_route_flights_return_flight_parameters_p1;
	}
	public ArrayList<String> getBody_route_flights_return_flight_parameters_p2() {
		return body_route_flights_return_flight_parameters_p2;
	}
	public void setBody_route_flights_return_flight_parameters_p2(ArrayList<String> body_route_flights_return_flight_parameters_p2) {
		this.body_route_flights_return_flight_parameters_p2 = body_route_flights_return_flight_parameters_p2;
	}
	public ArrayList<String> getBody_route_flights_return_flight_airLine_code() {
		return body_route_flights_return_flight_airLine_code;
	}
	public void setBody_route_flights_return_flight_airLine_code(ArrayList<String> body_route_flights_return_flight_airLine_code) {
		this.body_route_flights_return_flight_airLine_code = body_route_flights_return_flight_airLine_code;
	}
	public ArrayList<String> getBody_route_flights_return_flight_airLine_name() {
		return body_route_flights_return_flight_airLine_name;
	}
	public void setBody_route_flights_return_flight_airLine_name(ArrayList<String> body_route_flights_return_flight_airLine_name) {
		this.body_route_flights_return_flight_airLine_name = body_route_flights_return_flight_airLine_name;
	}
	public ArrayList<String> getBody_route_flights_return_flight_airLine_flightNumber() {
		return body_route_flights_return_flight_airLine_flightNumber;
	}
	public void setBody_route_flights_return_flight_airLine_flightNumber(ArrayList<String> body_route_flights_return_flight_airLine_flightNumber) {
		this.body_route_flights_return_flight_airLine_flightNumber = body_route_flights_return_flight_airLine_flightNumber;
	}
	public ArrayList<String> getBody_route_flights_return_flight_airLine_departureDate() {
		return body_route_flights_return_flight_airLine_departureDate;
	}
	public void setBody_route_flights_return_flight_airLine_departureDate(ArrayList<String> body_route_flights_return_flight_airLine_departureDate) {
		this.body_route_flights_return_flight_airLine_departureDate = body_route_flights_return_flight_airLine_departureDate;
	}
	public ArrayList<String> getBody_route_flights_return_flight_airLine_departureTime() {
		return body_route_flights_return_flight_airLine_departureTime;
	}
	public void setBody_route_flights_return_flight_airLine_departureTime(ArrayList<String> body_route_flights_return_flight_airLine_departureTime) {
		this.body_route_flights_return_flight_airLine_departureTime = body_route_flights_return_flight_airLine_departureTime;
	}
	public ArrayList<String> getBody_route_flights_return_flight_airLine_arrivalTime() {
		return body_route_flights_return_flight_airLine_arrivalTime;
	}
	public void setBody_route_flights_return_flight_airLine_arrivalTime(ArrayList<String> body_route_flights_return_flight_airLine_arrivalTime) {
		this.body_route_flights_return_flight_airLine_arrivalTime = body_route_flights_return_flight_airLine_arrivalTime;
	}
	public ArrayList<String> getBody_route_flights_return_flight_airLine_fareClass() {
		return body_route_flights_return_flight_airLine_fareClass;
	}
	public void setBody_route_flights_return_flight_airLine_fareClass(ArrayList<String> body_route_flights_return_flight_airLine_fareClass) {
		this.body_route_flights_return_flight_airLine_fareClass = body_route_flights_return_flight_airLine_fareClass;
	}
	public ArrayList<String> getBody_route_flights_return_flight_airLine_mealType() {
		return body_route_flights_return_flight_airLine_mealType;
	}
	public void setBody_route_flights_return_flight_airLine_mealType(ArrayList<String> body_route_flights_return_flight_airLine_mealType) {
		this.body_route_flights_return_flight_airLine_mealType = body_route_flights_return_flight_airLine_mealType;
	}
	public ArrayList<String> getBody_route_flights_return_flight_airLine_Aircraft() {
		return body_route_flights_return_flight_airLine_Aircraft;
	}
	public void setBody_route_flights_return_flight_airLine_Aircraft(ArrayList<String> body_route_flights_return_flight_airLine_Aircraft) {
		this.body_route_flights_return_flight_airLine_Aircraft = body_route_flights_return_flight_airLine_Aircraft;
	}
	public String getUcusSayisiDeparture() {
		return ucusSayisiDeparture;
	}
	/**
	 * Only stores the text; it does not check it against the size of the departure lists.
	 */
	public void setUcusSayisiDeparture(String ucusSayisiDeparture) {
		this.ucusSayisiDeparture = ucusSayisiDeparture;
	}
	public String getUcusSayisiReturn() {
		return ucusSayisiReturn;
	}
	public void setUcusSayisiReturn(String ucusSayisiReturn) {
		this.ucusSayisiReturn = ucusSayisiReturn;
	}
	public String getPtcSayisi() {
		return ptcSayisi;
	}
	/**
	 * Like the other count setters, it accepts any text, including null.
	 */
	public void setPtcSayisi(String ptcSayisi) {
		this.ptcSayisi = ptcSayisi;
	}
}
