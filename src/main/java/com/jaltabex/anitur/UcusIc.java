/*
 * Holds one domestic option as UcusIcParser reads it. It is also the type that is stored as JSON
 * in shared preferences and read back by UcusSecIcDonusActivity. String fields keep the last text
 * read on their path, and list fields get one entry per element in reply order. The flight lists
 * run in parallel: index i in each of them describes the i-th flight of the option. Fields are
 * matched to reply paths by reflection on their exact names, so renaming one stops it from being
 * filled.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * One domestic flight option of a search reply (one <ic> of the body), outbound or return. Each
 * field is named after its path in the reply. head_key, head_sayac and body_system carry the
 * same names as in UcusGen, because the stored UcusGen JSON ("ucusGen") is read back as UcusIc.
 */
public class UcusIc {

	///HEAD
	private String head_key;
	/**
	 * head_key and head_sayac come from the reply's head, outside any <ic>. YanitParser therefore
	 * copies the same values into every option at the end of the parse.
	 */
	private String head_sayac;

	///SYSTEM
	private String body_system;
	/**
	 * Stays null unless the reply has an err/kod element. A reply with an error and no <ic> still
	 * yields one UcusIc carrying it.
	 */
	private String body_err_kod;

	///OPTION
	private String body_ic_routeId;
	/**
	 * Filled from the <ic>'s own routeId child. The modPar parts below are single strings too, so
	 * a repeated element keeps only its last value.
	 */
	private String body_ic_modPar_p1;
	private String body_ic_modPar_p2;
	private String body_ic_modPar_p3;
	private String body_ic_modPar_p4;
	/**
	 * Fare and currency keep the text as sent, for example "300.00", and are not parsed to numbers
	 * here; the return list shows them side by side.
	 */
	private String body_ic_fares_totalFare;
	private String body_ic_fares_currency;

	///FLIGHTS
	private ArrayList<String> body_ic_flights_flight_origin_code;
	/**
	 * Each flight list starts as an empty list from YanitParser.yeniKalem, so an option without
	 * flights has size 0 rather than null. An empty element still adds "", which keeps positions
	 * in line across the lists.
	 */
	private ArrayList<String> body_ic_flights_flight_origin_city;
	/**
	 * destination_code decides which flight counts as the last one in a return row. For a
	 * two-flight option its last index is 1, so the destination and the arrival time are both read
	 * at index 1.
	 */
	private ArrayList<String> body_ic_flights_flight_destination_code;
	private ArrayList<String> body_ic_flights_flight_destination_city;
	private ArrayList<String> body_ic_flights_flight_airLine_code;
	private ArrayList<String> body_ic_flights_flight_airLine_name;
	/**
	 * In the row text the flight number follows the airline code with no space; code "AJ" and
	 * number "123" show as "AJ123".
	 */
	private ArrayList<String> body_ic_flights_flight_airLine_flightNumber;
	private ArrayList<String> body_ic_flights_flight_airLine_departureDate;
	/**
	 * Departure and arrival times are stored raw and only go through KalemListesiAdapter.saat when
	 * displayed.
	 */
	private ArrayList<String> body_ic_flights_flight_airLine_departureTime;
	private ArrayList<String> body_ic_flights_flight_airLine_arrivalTime;
	private ArrayList<String> body_ic_flights_flight_airLine_fareClass;
	private ArrayList<String> body_ic_flights_flight_airLine_mealType;
	/**
	 * The capital A must match the element name exactly, because field lookup by name is
	 * case-sensitive. A different spelling would leave this list empty.
	 */
	private ArrayList<String> body_ic_flights_flight_airLine_Aircraft;

	/**
	 * Getters return the stored objects themselves, not copies, so changing a returned list
	 * changes the option.
	 */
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
	public String getBody_system() {
		return body_system;
	}
	public void setBody_system(String body_system) {
		this.body_system = body_system;
	}
	public String getBody_err_kod() {
		return body_err_kod;
	}
	public void setBody_err_kod(String body_err_kod) {
		this.body_err_kod = body_err_kod;
	}
	public String getBody_ic_routeId() {
		return body_ic_routeId;
	}
	public void setBody_ic_routeId(String body_ic_routeId) {
		this.body_ic_routeId = body_ic_routeId;
	}
	public String getBody_ic_modPar_p1() {
		return body_ic_modPar_p1;
	}
	public void setBody_ic_modPar_p1(String body_ic_modPar_p1) {
		this.body_ic_modPar_p1 = body_ic_modPar_p1;
	}
	public String getBody_ic_modPar_p2() {
		return body_ic_modPar_p2;
	}
	public void setBody_ic_modPar_p2(String body_ic_modPar_p2) {
		this.body_ic_modPar_p2 = body_ic_modPar_p2;
	}
	public String getBody_ic_modPar_p3() {
		return body_ic_modPar_p3;
	}
	public void setBody_ic_modPar_p3(String body_ic_modPar_p3) {
		this.body_ic_modPar_p3 = body_ic_modPar_p3;
	}
	public String getBody_ic_modPar_p4() {
		return body_ic_modPar_p4;
	}
	public void setBody_ic_modPar_p4(String body_ic_modPar_p4) {
		this.body_ic_modPar_p4 = body_ic_modPar_p4;
	}
	public String getBody_ic_fares_totalFare() {
		return body_ic_fares_totalFare;
	}
	public void setBody_ic_fares_totalFare(String body_ic_fares_totalFare) {
		this.body_ic_fares_totalFare = body_ic_fares_totalFare;
	}
	public String getBody_ic_fares_currency() {
		return body_ic_fares_currency;
	}
	public void setBody_ic_fares_currency(String body_ic_fares_currency) {
		this.body_ic_fares_currency = body_ic_fares_currency;
	}
	public ArrayList<String> getBody_ic_flights_flight_origin_code() {
		return body_ic_flights_flight_origin_code;
	}
	/**
	 * YanitParser and Gson both write the fields directly, not through these setters; a setter
	 * replaces the whole list.
	 */
	public void setBody_ic_flights_flight_origin_code(ArrayList<String> body_ic_flights_flight_origin_code) {
		this.body_ic_flights_flight_origin_code = body_ic_flights_flight_origin_code;
	}
	public ArrayList<String> getBody_ic_flights_flight_origin_city() {
		return body_ic_flights_flight_origin_city;
	}
	public void setBody_ic_flights_flight_origin_city(ArrayList<String> body_ic_flights_flight_origin_city) {
		this.body_ic_flights_flight_origin_city = body_ic_flights_flight_origin_city;
	}
	public ArrayList<String> getBody_ic_flights_flight_destination_code() {
		return body_ic_flights_flight_destination_code;
	}
	public void setBody_ic_flights_flight_destination_code(ArrayList<String> body_ic_flights_flight_destination_code) {
		this.body_ic_flights_flight_destination_code = body_ic_flights_flight_destination_code;
	}
	public ArrayList<String> getBody_ic_flights_flight_destination_city() {
		return body_ic_flights_flight_destination_city;
	}
	public void setBody_ic_flights_flight_destination_city(ArrayList<String> body_ic_flights_flight_destination_city) {
		this.body_ic_flights_flight_destination_city = body_ic_flights_flight_destination_city;
	}
	public ArrayList<String> getBody_ic_flights_flight_airLine_code() {
		return body_ic_flights_flight_airLine_code;
	}
	public void setBody_ic_flights_flight_airLine_code(ArrayList<String> body_ic_flights_flight_airLine_code) {
		this.body_ic_flights_flight_airLine_code = body_ic_flights_flight_airLine_code;
	}
	public ArrayList<String> getBody_ic_flights_flight_airLine_name() {
		return body_ic_flights_flight_airLine_name;
	}
	public void setBody_ic_flights_flight_airLine_name(ArrayList<String> body_ic_flights_flight_airLine_name) {
		this.body_ic_flights_flight_airLine_name = body_ic_flights_flight_airLine_name;
	}
	public ArrayList<String> getBody_ic_flights_flight_airLine_flightNumber() {
		return body_ic_flights_flight_airLine_flightNumber;
	}
	public void setBody_ic_flights_flight_airLine_flightNumber(ArrayList<String> body_ic_flights_flight_airLine_flightNumber) {
		this.body_ic_flights_flight_airLine_flightNumber = body_ic_flights_flight_airLine_flightNumber;
	}
	public ArrayList<String> getBody_ic_flights_flight_airLine_departureDate() {
		return body_ic_flights_flight_airLine_departureDate;
	}
	public void setBody_ic_flights_flight_airLine_departureDate(ArrayList<String> body_ic_flights_flight_airLine_departureDate) {
		this.body_ic_flights_flight_airLine_departureDate = body_ic_flights_flight_airLine_departureDate;
	}
	public ArrayList<String> getBody_ic_flights_flight_airLine_departureTime() {
		return body_ic_flights_flight_airLine_departureTime;
	}
	public void setBody_ic_flights_flight_airLine_departureTime(ArrayList<String> body_ic_flights_flight_airLine_departureTime) {
		this.body_ic_flights_flight_airLine_departureTime = body_ic_flights_flight_airLine_departureTime;
	}
	public ArrayList<String> getBody_ic_flights_flight_airLine_arrivalTime() {
		return body_ic_flights_flight_airLine_arrivalTime;
	}
	public void setBody_ic_flights_flight_airLine_arrivalTime(ArrayList<String> body_ic_flights_flight_airLine_arrivalTime) {
		this.body_ic_flights_flight_airLine_arrivalTime = body_ic_flights_flight_airLine_arrivalTime;
	}
	public ArrayList<String> getBody_ic_flights_flight_airLine_fareClass() {
		return body_ic_flights_flight_airLine_fareClass;
	}
	public void setBody_ic_flights_flight_airLine_fareClass(ArrayList<String> body_ic_flights_flight_airLine_fareClass) {
		this.body_ic_flights_flight_airLine_fareClass = body_ic_flights_flight_airLine_fareClass;
	}
	public ArrayList<String> getBody_ic_flights_flight_airLine_mealType() {
		return body_ic_flights_flight_airLine_mealType;
	}
	public void setBody_ic_flights_flight_airLine_mealType(ArrayList<String> body_ic_flights_flight_airLine_mealType) {
		this.body_ic_flights_flight_airLine_mealType = body_ic_flights_flight_airLine_mealType;
	}
	public ArrayList<String> getBody_ic_flights_flight_airLine_Aircraft() {
		return body_ic_flights_flight_airLine_Aircraft;
	}
	public void setBody_ic_flights_flight_airLine_Aircraft(ArrayList<String> body_ic_flights_flight_airLine_Aircraft) {
		this.body_ic_flights_flight_airLine_Aircraft = body_ic_flights_flight_airLine_Aircraft;
	}
}
