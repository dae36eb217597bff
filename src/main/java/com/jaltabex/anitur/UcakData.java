/*
 * Plain holder for a booking reply. Single values are kept as strings and repeated elements as
 * parallel string lists, with no parsing or checks. Getters return the stored list itself and
 * setters keep the list they are given, so a caller that changes a returned list changes this
 * object. PnrOdemeSecenekleriListesiAdapter reads element 0 of a list of these and uses the
 * payment_selections lists by row index.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * A booking as the PNR service returns it. Each field is named after its path in the reply:
 * pnrdata_gdsPnr is <pnrdata><gdsPnr>. The lists of one group (passengers, flights, SSR lines,
 * payment selections) hold one entry per element, in the same order, so they are read by a
 * shared index.
 */
public class UcakData {

	///PNRDATA
	private String pnrdata_gdsPnr;
	/**
	 * Three status values are kept as separate strings, and none of them is interpreted here.
	 */
	private String pnrdata_status1;
	private String pnrdata_status2;
	private String pnrdata_status3;
	/**
	 * Amounts stay text, with their currency in a separate field, and nothing here converts
	 * either.
	 */
	private String pnrdata_total;
	private String pnrdata_currency;
	/**
	 * The paid amount has its own currency field, separate from pnrdata_currency, and nothing here
	 * checks that the two agree.
	 */
	private String pnrdata_paid;
	private String pnrdata_paidCurrency;
	/**
	 * The last ticketing date and time are separate strings, and nothing here combines them.
	 */
	private String pnrdata_lastTicketDate;
	private String pnrdata_lastTicketTime;

	///PASSENGERS
	private ArrayList<String> passengerData_passenger_ptc;
	private ArrayList<String> passengerData_passenger_title;
	private ArrayList<String> passengerData_passenger_name;
	private ArrayList<String> passengerData_passenger_surname;

	///FLIGHTS
	private ArrayList<String> flightData_flight_airline;
	/**
	 * The flight number is kept apart from the airline, so a display has to join the two itself.
	 */
	private ArrayList<String> flightData_flight_flightNo;
	private ArrayList<String> flightData_flight_origin;
	private ArrayList<String> flightData_flight_destination;
	/**
	 * Dates and times are raw text; KalemListesiAdapter.saat can turn a four-digit time such as
	 * "0905" into "09:05" for display.
	 */
	private ArrayList<String> flightData_flight_depDate;
	private ArrayList<String> flightData_flight_depTime;
	private ArrayList<String> flightData_flight_arrTime;
	private ArrayList<String> flightData_flight_class;
	private ArrayList<String> flightData_flight_status;

	///SSR
	private ArrayList<String> ssrData_ssr_txt;

	///PRICE
	private String flights_dominantPnr;
	/**
	 * A second PNR string at the flights level besides pnrdata_gdsPnr, and this class does not
	 * relate the two.
	 */
	private String flights_gdsPnr;
	private String price_totalPrice;
	private String price_totalPaid;
	/**
	 * price_reminder is a separate text value next to the total price and total paid, and it is
	 * not computed from them here.
	 */
	private String price_reminder;
	private String price_currency;
	/**
	 * routeId and sayac are single values for the whole selection group, while the per-option
	 * values are the lists below.
	 */
	private String payment_selections_routeId;
	private String payment_selections_sayac;

	///PAYMENT
	private ArrayList<String> payment_selections_name;
	/**
	 * Its size is the row count of PnrOdemeSecenekleriListesiAdapter, which reads name,
	 * maxInstalment and interestCostRate at the same row index.
	 */
	private ArrayList<String> payment_selections_payable;
	private ArrayList<String> payment_selections_maxInstalment;
	/**
	 * The three code lists are not read by PnrOdemeSecenekleriListesiAdapter. Each entry sits at
	 * the same index as the option it belongs to.
	 */
	private ArrayList<String> payment_selections_odepaketCode;
	private ArrayList<String> payment_selections_odesartCode;
	private ArrayList<String> payment_selections_odeisimCode;
	/**
	 * Passed as text into the adapter's adapter_pnr_odeme_bilgi line, with no formatting.
	 */
	private ArrayList<String> payment_selections_interestCostRate;

	///ERROR
	private String err_msj;

	/**
	 * Returns the field as stored, which is null until the setter runs.
	 */
	public String getPnrdata_gdsPnr() {
		return pnrdata_gdsPnr;
	}
	public void setPnrdata_gdsPnr(String pnrdata_gdsPnr) {
		this.pnrdata_gdsPnr = pnrdata_gdsPnr;
	}
	public String getPnrdata_status1() {
		return pnrdata_status1;
	}
	public void setPnrdata_status1(String pnrdata_status1) {
		this.pnrdata_status1 = pnrdata_status1;
	}
	public String getPnrdata_status2() {
		return pnrdata_status2;
	}
	public void setPnrdata_status2(String pnrdata_status2) {
		this.pnrdata_status2 = pnrdata_status2;
	}
	public String getPnrdata_status3() {
		return pnrdata_status3;
	}
	public void setPnrdata_status3(String pnrdata_status3) {
		this.pnrdata_status3 = pnrdata_status3;
	}
	public String getPnrdata_total() {
		return pnrdata_total;
	}
	public void setPnrdata_total(String pnrdata_total) {
		this.pnrdata_total = pnrdata_total;
	}
	public String getPnrdata_currency() {
		return pnrdata_currency;
	}
	public void setPnrdata_currency(String pnrdata_currency) {
		this.pnrdata_currency = pnrdata_currency;
	}
	public String getPnrdata_paid() {
		return pnrdata_paid;
	}
	public void setPnrdata_paid(String pnrdata_paid) {
		this.pnrdata_paid = pnrdata_paid;
	}
	public String getPnrdata_paidCurrency() {
		return pnrdata_paidCurrency;
	}
	public void setPnrdata_paidCurrency(String pnrdata_paidCurrency) {
		this.pnrdata_paidCurrency = pnrdata_paidCurrency;
	}
	public String getPnrdata_lastTicketDate() {
		return pnrdata_lastTicketDate;
	}
	public void setPnrdata_lastTicketDate(String pnrdata_lastTicketDate) {
		this.pnrdata_lastTicketDate = pnrdata_lastTicketDate;
	}
	public String getPnrdata_lastTicketTime() {
		return pnrdata_lastTicketTime;
	}
	public void setPnrdata_lastTicketTime(String pnrdata_lastTicketTime) {
		this.pnrdata_lastTicketTime = pnrdata_lastTicketTime;
	}
	/**
	 * Returns the list itself rather than a copy, and null until it is set.
	 */
	public ArrayList<String> getPassengerData_passenger_ptc() {
		return passengerData_passenger_ptc;
	}
	public void setPassengerData_passenger_ptc(ArrayList<String> passengerData_passenger_ptc) {
		this.passengerData_passenger_ptc = passengerData_passenger_ptc;
	}
	public ArrayList<String> getPassengerData_passenger_title() {
		return passengerData_passenger_title;
	}
	public void setPassengerData_passenger_title(ArrayList<String> passengerData_passenger_title) {
		this.passengerData_passenger_title = passengerData_passenger_title;
	}
	public ArrayList<String> getPassengerData_passenger_name() {
		return passengerData_passenger_name;
	}
	public void setPassengerData_passenger_name(ArrayList<String> passengerData_passenger_name) {
		this.passengerData_passenger_name = passengerData_passenger_name;
	}
	public ArrayList<String> getPassengerData_passenger_surname() {
		return passengerData_passenger_surname;
	}
	public void setPassengerData_passenger_surname(ArrayList<String> passengerData_passenger_surname) {
		this.passengerData_passenger_surname = passengerData_passenger_surname;
	}
	public ArrayList<String> getFlightData_flight_airline() {
		return flightData_flight_airline;
	}
	public void setFlightData_flight_airline(ArrayList<String> flightData_flight_airline) {
		this.flightData_flight_airline = flightData_flight_airline;
	}
	public ArrayList<String> getFlightData_flight_flightNo() {
		return flightData_flight_flightNo;
	}
	public void setFlightData_flight_flightNo(ArrayList<String> flightData_flight_flightNo) {
		this.flightData_flight_flightNo = flightData_flight_flightNo;
	}
	public ArrayList<String> getFlightData_flight_origin() {
		return flightData_flight_origin;
	}
	public void setFlightData_flight_origin(ArrayList<String> flightData_flight_origin) {
		this.flightData_flight_origin = flightData_flight_origin;
	}
	public ArrayList<String> getFlightData_flight_destination() {
		return flightData_flight_destination;
	}
	public void setFlightData_flight_destination(ArrayList<String> flightData_flight_destination) {
		this.flightData_flight_destination = flightData_flight_destination;
	}
	public ArrayList<String> getFlightData_flight_depDate() {
		return flightData_flight_depDate;
	}
	public void setFlightData_flight_depDate(ArrayList<String> flightData_flight_depDate) {
		this.flightData_flight_depDate = flightData_flight_depDate;
	}
	public ArrayList<String> getFlightData_flight_depTime() {
		return flightData_flight_depTime;
	}
	public void setFlightData_flight_depTime(ArrayList<String> flightData_flight_depTime) {
		this.flightData_flight_depTime = flightData_flight_depTime;
	}
	public ArrayList<String> getFlightData_flight_arrTime() {
		return flightData_flight_arrTime;
	}
	public void setFlightData_flight_arrTime(ArrayList<String> flightData_flight_arrTime) {
		this.flightData_flight_arrTime = flightData_flight_arrTime;
	}
	public ArrayList<String> getFlightData_flight_class() {
		return flightData_flight_class;
	}
	public void setFlightData_flight_class(ArrayList<String> flightData_flight_class) {
		this.flightData_flight_class = flightData_flight_class;
	}
	public ArrayList<String> getFlightData_flight_status() {
		return flightData_flight_status;
	}
	public void setFlightData_flight_status(ArrayList<String> flightData_flight_status) {
		this.flightData_flight_status = flightData_flight_status;
	}
	public ArrayList<String> getSsrData_ssr_txt() {
		return ssrData_ssr_txt;
	}
	public void setSsrData_ssr_txt(ArrayList<String> ssrData_ssr_txt) {
		this.ssrData_ssr_txt = ssrData_ssr_txt;
	}
	public String getFlights_dominantPnr() {
		return flights_dominantPnr;
	}
	public void setFlights_dominantPnr(String flights_dominantPnr) {
		this.flights_dominantPnr = flights_dominantPnr;
	}
	public String getFlights_gdsPnr() {
		return flights_gdsPnr;
	}
	public void setFlights_gdsPnr(String flights_gdsPnr) {
		this.flights_gdsPnr = flights_gdsPnr;
	}
	public String getPrice_totalPrice() {
		return price_totalPrice;
	}
	public void setPrice_totalPrice(String price_totalPrice) {
		this.price_totalPrice = price_totalPrice;
	}
	public String getPrice_totalPaid() {
		return price_totalPaid;
	}
	public void setPrice_totalPaid(String price_totalPaid) {
		this.price_totalPaid = price_totalPaid;
	}
	public String getPrice_reminder() {
		return price_reminder;
	}
	public void setPrice_reminder(String price_reminder) {
		this.price_reminder = price_reminder;
	}
	public String getPrice_currency() {
		return price_currency;
	}
	public void setPrice_currency(String price_currency) {
		this.price_currency = price_currency;
	}
	public String getPayment_selections_routeId() {
		return payment_selections_routeId;
	}
	public void setPayment_selections_routeId(String payment_selections_routeId) {
		this.payment_selections_routeId = payment_selections_routeId;
	}
	public String getPayment_selections_sayac() {
		return payment_selections_sayac;
	}
	public void setPayment_selections_sayac(String payment_selections_sayac) {
		this.payment_selections_sayac = payment_selections_sayac;
	}
	public ArrayList<String> getPayment_selections_name() {
		return payment_selections_name;
	}
	public void setPayment_selections_name(ArrayList<String> payment_selections_name) {
		this.payment_selections_name = payment_selections_name;
	}
	/**
	 * A null return makes PnrOdemeSecenekleriListesiAdapter show no rows.
	 */
	public ArrayList<String> getPayment_selections_payable() {
		return payment_selections_payable;
	}
	public void setPayment_selections_payable(ArrayList<String> payment_selections_payable) {
		this.payment_selections_payable = payment_selections_payable;
	}
	public ArrayList<String> getPayment_selections_maxInstalment() {
		return payment_selections_maxInstalment;
	}
	public void setPayment_selections_maxInstalment(ArrayList<String> payment_selections_maxInstalment) {
		this.payment_selections_maxInstalment = payment_selections_maxInstalment;
	}
	public ArrayList<String> getPayment_selections_odepaketCode() {
		return payment_selections_odepaketCode;
	}
	public void setPayment_selections_odepaketCode(ArrayList<String> payment_selections_odepaketCode) {
		this.payment_selections_odepaketCode = payment_selections_odepaketCode;
	}
	public ArrayList<String> getPayment_selections_odesartCode() {
		return payment_selections_odesartCode;
	}
	public void setPayment_selections_odesartCode(ArrayList<String> payment_selections_odesartCode) {
		this.payment_selections_odesartCode = payment_selections_odesartCode;
	}
	public ArrayList<String> getPayment_selections_odeisimCode() {
		return payment_selections_odeisimCode;
	}
	public void setPayment_selections_odeisimCode(ArrayList<String> payment_selections_odeisimCode) {
		this.payment_selections_odeisimCode = payment_selections_odeisimCode;
	}
	public ArrayList<String> getPayment_selections_interestCostRate() {
		return payment_selections_interestCostRate;
	}
	public void setPayment_selections_interestCostRate(ArrayList<String> payment_selections_interestCostRate) {
		this.payment_selections_interestCostRate = payment_selections_interestCostRate;
	}
	/**
	 * Null unless set, and nothing here ties it to the other fields.
	 */
	public String getErr_msj() {
		return err_msj;
	}
	public void setErr_msj(String err_msj) {
		this.err_msj = err_msj;
	}
}
