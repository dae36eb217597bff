/*
 * Keeps a fixed set of String values and ArrayList<String> values, each reached through one getter
 * and setter pair with no logic between storing and reading. Field names follow a path-like scheme
 * (head, body_araSorgu_err, ticketAriline, passenger_ptc, ucus_gidis_ucak, ucus_donus_ucak), and
 * the fields fall into groups by that prefix. Callers fill an instance through the setters and
 * read it back through the getters. No order of calls is enforced, but any getter called before
 * its setter returns null. List fields are shared by reference with whoever set or fetched them,
 * so edits made through a returned list show up in this object.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * There is no declared constructor, so only the implicit no-argument one exists and every field
 * starts as null. Nothing here validates, converts or links values, and any field may be set any
 * number of times, with each call replacing the earlier value.
 */
public class WspanPriceCheck {
   /**
    * Single-valued fields, all kept as raw text. Amounts, codes and flags stay Strings here, so
    * any parsing to numbers or booleans, and its failure on bad text, happens in the code that
    * reads them.
    */
   private String
           head_key,body_araSorgu_err_kod,body_araSorgu_err_msj,
           body_araSorgu_ticketAriline_code,body_araSorgu_ticketAriline_name,
           body_araSorgu_ticketAriline_cip,
           body_araSorgu_ticketAriline_bspTurkey,body_araSorgu_ticketAriline_eticketTurkey,
           body_araSorgu_ticketAriline_lastTicketData,
           body_araSorgu_ticketAriline_priceTur,
           body_araSorgu_ticketAriline_srcNum,
           body_araSorgu_ticketAriline_cur,
           body_araSorgu_ticketAriline_totalBase,
           body_araSorgu_ticketAriline_total,
           body_araSorgu_ticketAriline_priceUpdate,
   body_araSorgu_ucus_gidis_ucak,body_araSorgu_ucus_donus_ucak;

   /**
    * Multi-valued fields, one list per attribute rather than one list of records. The class does
    * not check that related lists (for example the passenger_ptc group or the gidis_ucak group)
    * have the same size or line up by index; a caller that reads them side by side has to keep
    * their lengths in step itself.
    */
   private ArrayList<String>
           body_araSorgu_passenger_ptc,
           body_araSorgu_passenger_ptc_pax,
           body_araSorgu_passenger_ptc_base,
           body_araSorgu_passenger_ptc_tax,
           body_araSorgu_passenger_ptc_total,
           body_araSorgu_passenger_ptc_baggage,
           body_araSorgu_ucus_gidis_ucak_airline,
           body_araSorgu_ucus_gidis_ucak_flightnum,
           body_araSorgu_ucus_gidis_ucak_class,
           body_araSorgu_ucus_gidis_ucak_depairport,
           body_araSorgu_ucus_gidis_ucak_depday,
           body_araSorgu_ucus_gidis_ucak_depmonth,
           body_araSorgu_ucus_gidis_ucak_deptime,
           body_araSorgu_ucus_gidis_ucak_arvairport,
           body_araSorgu_ucus_gidis_ucak_arvday,
           body_araSorgu_ucus_gidis_ucak_arvmonth,
           body_araSorgu_ucus_gidis_ucak_arvtime,
           body_araSorgu_ucus_donus_ucak_airline,
           body_araSorgu_ucus_donus_ucak_flightnum,
           body_araSorgu_ucus_donus_ucak_class,
           body_araSorgu_ucus_donus_ucak_depairport,
           body_araSorgu_ucus_donus_ucak_depday,
           body_araSorgu_ucus_donus_ucak_depmonth,
           body_araSorgu_ucus_donus_ucak_deptime,
           body_araSorgu_ucus_donus_ucak_arvairport,
           body_araSorgu_ucus_donus_ucak_arvday,
           body_araSorgu_ucus_donus_ucak_arvmonth,
           body_araSorgu_ucus_donus_ucak_arvtime
           ;

    /**
     * Returns whatever was last passed to setHead_key, or null if it was never called.
     */
    public String getHead_key() {
        return head_key;
    }

    /**
     * Accepts null and empty text alike; no check is made on the value.
     */
    public void setHead_key(String head_key) {
        this.head_key = head_key;
    }

    /**
     * Holds the error code as text, so an empty string and null are kept apart and both are
     * returned unchanged.
     */
    public String getBody_araSorgu_err_kod() {
        return body_araSorgu_err_kod;
    }

    /**
     * Stores the code without clearing or touching body_araSorgu_err_msj, so the code and message
     * pair stays consistent only if callers set both.
     */
    public void setBody_araSorgu_err_kod(String body_araSorgu_err_kod) {
        this.body_araSorgu_err_kod = body_araSorgu_err_kod;
    }

    /**
     * Returns the message text exactly as stored, with no trimming or formatting.
     */
    public String getBody_araSorgu_err_msj() {
        return body_araSorgu_err_msj;
    }

    public void setBody_araSorgu_err_msj(String body_araSorgu_err_msj) {
        this.body_araSorgu_err_msj = body_araSorgu_err_msj;
    }

    /**
     * The ticketAriline group from here to priceUpdate is a set of independent String fields;
     * setting one does not reset the others.
     */
    public String getBody_araSorgu_ticketAriline_code() {
        return body_araSorgu_ticketAriline_code;
    }

    public void setBody_araSorgu_ticketAriline_code(String body_araSorgu_ticketAriline_code) {
        this.body_araSorgu_ticketAriline_code = body_araSorgu_ticketAriline_code;
    }

    public String getBody_araSorgu_ticketAriline_name() {
        return body_araSorgu_ticketAriline_name;
    }

    public void setBody_araSorgu_ticketAriline_name(String body_araSorgu_ticketAriline_name) {
        this.body_araSorgu_ticketAriline_name = body_araSorgu_ticketAriline_name;
    }

    /**
     * Returns the raw cip text; any meaning given to its content is decided by the caller.
     */
    public String getBody_araSorgu_ticketAriline_cip() {
        return body_araSorgu_ticketAriline_cip;
    }

    public void setBody_araSorgu_ticketAriline_cip(String body_araSorgu_ticketAriline_cip) {
        this.body_araSorgu_ticketAriline_cip = body_araSorgu_ticketAriline_cip;
    }

    /**
     * Kept as a String, not a boolean, so values such as "true", "1" or "" are all stored as given
     * and must be interpreted by the reader.
     */
    public String getBody_araSorgu_ticketAriline_bspTurkey() {
        return body_araSorgu_ticketAriline_bspTurkey;
    }

    public void setBody_araSorgu_ticketAriline_bspTurkey(String body_araSorgu_ticketAriline_bspTurkey) {
        this.body_araSorgu_ticketAriline_bspTurkey = body_araSorgu_ticketAriline_bspTurkey;
    }

    public String getBody_araSorgu_ticketAriline_eticketTurkey() {
        return body_araSorgu_ticketAriline_eticketTurkey;
    }

    public void setBody_araSorgu_ticketAriline_eticketTurkey(String body_araSorgu_ticketAriline_eticketTurkey) {
        this.body_araSorgu_ticketAriline_eticketTurkey = body_araSorgu_ticketAriline_eticketTurkey;
    }

    /**
     * Returns the lastTicketData text as given; no date parsing is done here.
     */
    public String getBody_araSorgu_ticketAriline_lastTicketData() {
        return body_araSorgu_ticketAriline_lastTicketData;
    }

    public void setBody_araSorgu_ticketAriline_lastTicketData(String body_araSorgu_ticketAriline_lastTicketData) {
        this.body_araSorgu_ticketAriline_lastTicketData = body_araSorgu_ticketAriline_lastTicketData;
    }

    /**
     * The price-related group (priceTur, srcNum, cur, totalBase, total, priceUpdate) stays
     * textual, so "100.50" and "100,50" are kept as different values and no rounding takes place.
     */
    public String getBody_araSorgu_ticketAriline_priceTur() {
        return body_araSorgu_ticketAriline_priceTur;
    }

    public void setBody_araSorgu_ticketAriline_priceTur(String body_araSorgu_ticketAriline_priceTur) {
        this.body_araSorgu_ticketAriline_priceTur = body_araSorgu_ticketAriline_priceTur;
    }

    public String getBody_araSorgu_ticketAriline_srcNum() {
        return body_araSorgu_ticketAriline_srcNum;
    }

    public void setBody_araSorgu_ticketAriline_srcNum(String body_araSorgu_ticketAriline_srcNum) {
        this.body_araSorgu_ticketAriline_srcNum = body_araSorgu_ticketAriline_srcNum;
    }

    public String getBody_araSorgu_ticketAriline_cur() {
        return body_araSorgu_ticketAriline_cur;
    }

    public void setBody_araSorgu_ticketAriline_cur(String body_araSorgu_ticketAriline_cur) {
        this.body_araSorgu_ticketAriline_cur = body_araSorgu_ticketAriline_cur;
    }

    /**
     * Returns totalBase as stored. No relation to total is computed or checked: if totalBase is
     * "80" and total is "100", no difference of 20 is derived anywhere in this class.
     */
    public String getBody_araSorgu_ticketAriline_totalBase() {
        return body_araSorgu_ticketAriline_totalBase;
    }

    public void setBody_araSorgu_ticketAriline_totalBase(String body_araSorgu_ticketAriline_totalBase) {
        this.body_araSorgu_ticketAriline_totalBase = body_araSorgu_ticketAriline_totalBase;
    }

    /**
     * The total is not recalculated from the per-passenger lists; it is only what the last setter
     * call supplied.
     */
    public String getBody_araSorgu_ticketAriline_total() {
        return body_araSorgu_ticketAriline_total;
    }

    public void setBody_araSorgu_ticketAriline_total(String body_araSorgu_ticketAriline_total) {
        this.body_araSorgu_ticketAriline_total = body_araSorgu_ticketAriline_total;
    }

    /**
     * Returns the priceUpdate text unchanged; any comparison against an earlier price is left to
     * the caller.
     */
    public String getBody_araSorgu_ticketAriline_priceUpdate() {
        return body_araSorgu_ticketAriline_priceUpdate;
    }

    public void setBody_araSorgu_ticketAriline_priceUpdate(String body_araSorgu_ticketAriline_priceUpdate) {
        this.body_araSorgu_ticketAriline_priceUpdate = body_araSorgu_ticketAriline_priceUpdate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this
     * object's state, and null comes back if the list was never set.
     */
    public ArrayList<String> getBody_araSorgu_passenger_ptc() {
        return body_araSorgu_passenger_ptc;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that same list
     * are visible through the getter, and passing null makes the getter return null again.
     */
    public void setBody_araSorgu_passenger_ptc(ArrayList<String> body_araSorgu_passenger_ptc) {
        this.body_araSorgu_passenger_ptc = body_araSorgu_passenger_ptc;
    }

    /**
     * The pax, base, tax, total and baggage lists below are read by callers alongside
     * body_araSorgu_passenger_ptc, but no method here ties their indexes together.
     */
    public ArrayList<String> getBody_araSorgu_passenger_ptc_pax() {
        return body_araSorgu_passenger_ptc_pax;
    }

    public void setBody_araSorgu_passenger_ptc_pax(ArrayList<String> body_araSorgu_passenger_ptc_pax) {
        this.body_araSorgu_passenger_ptc_pax = body_araSorgu_passenger_ptc_pax;
    }

    public ArrayList<String> getBody_araSorgu_passenger_ptc_base() {
        return body_araSorgu_passenger_ptc_base;
    }

    public void setBody_araSorgu_passenger_ptc_base(ArrayList<String> body_araSorgu_passenger_ptc_base) {
        this.body_araSorgu_passenger_ptc_base = body_araSorgu_passenger_ptc_base;
    }

    /**
     * Tax entries are text; summing them to a numeric tax total needs parsing outside this class.
     */
    public ArrayList<String> getBody_araSorgu_passenger_ptc_tax() {
        return body_araSorgu_passenger_ptc_tax;
    }

    public void setBody_araSorgu_passenger_ptc_tax(ArrayList<String> body_araSorgu_passenger_ptc_tax) {
        this.body_araSorgu_passenger_ptc_tax = body_araSorgu_passenger_ptc_tax;
    }

    /**
     * If base holds "50" and tax holds "10" at the same index, this list is not filled with "60"
     * automatically; it holds only what its own setter was given.
     */
    public ArrayList<String> getBody_araSorgu_passenger_ptc_total() {
        return body_araSorgu_passenger_ptc_total;
    }

    public void setBody_araSorgu_passenger_ptc_total(ArrayList<String> body_araSorgu_passenger_ptc_total) {
        this.body_araSorgu_passenger_ptc_total = body_araSorgu_passenger_ptc_total;
    }

    /**
     * Baggage entries are returned as plain strings with no unit handling.
     */
    public ArrayList<String> getBody_araSorgu_passenger_ptc_baggage() {
        return body_araSorgu_passenger_ptc_baggage;
    }

    public void setBody_araSorgu_passenger_ptc_baggage(ArrayList<String> body_araSorgu_passenger_ptc_baggage) {
        this.body_araSorgu_passenger_ptc_baggage = body_araSorgu_passenger_ptc_baggage;
    }

    /**
     * A single String that sits beside the list-valued gidis_ucak fields; it is stored separately
     * and is not derived from those lists or their sizes.
     */
    public String getBody_araSorgu_ucus_gidis_ucak() {
        return body_araSorgu_ucus_gidis_ucak;
    }

    public void setBody_araSorgu_ucus_gidis_ucak(String body_araSorgu_ucus_gidis_ucak) {
        this.body_araSorgu_ucus_gidis_ucak = body_araSorgu_ucus_gidis_ucak;
    }

    /**
     * The gidis_ucak lists from here to arvtime each describe one attribute, so a caller building
     * per-flight records has to read the same index from every list.
     */
    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_airline() {
        return body_araSorgu_ucus_gidis_ucak_airline;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_airline(ArrayList<String> body_araSorgu_ucus_gidis_ucak_airline) {
        this.body_araSorgu_ucus_gidis_ucak_airline = body_araSorgu_ucus_gidis_ucak_airline;
    }

    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_flightnum() {
        return body_araSorgu_ucus_gidis_ucak_flightnum;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_flightnum(ArrayList<String> body_araSorgu_ucus_gidis_ucak_flightnum) {
        this.body_araSorgu_ucus_gidis_ucak_flightnum = body_araSorgu_ucus_gidis_ucak_flightnum;
    }

    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_class() {
        return body_araSorgu_ucus_gidis_ucak_class;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_class(ArrayList<String> body_araSorgu_ucus_gidis_ucak_class) {
        this.body_araSorgu_ucus_gidis_ucak_class = body_araSorgu_ucus_gidis_ucak_class;
    }

    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_depairport() {
        return body_araSorgu_ucus_gidis_ucak_depairport;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_depairport(ArrayList<String> body_araSorgu_ucus_gidis_ucak_depairport) {
        this.body_araSorgu_ucus_gidis_ucak_depairport = body_araSorgu_ucus_gidis_ucak_depairport;
    }

    /**
     * Day, month and time are kept in separate lists and are never combined into a date here;
     * validation such as a day of 32 is left to whoever reads them.
     */
    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_depday() {
        return body_araSorgu_ucus_gidis_ucak_depday;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_depday(ArrayList<String> body_araSorgu_ucus_gidis_ucak_depday) {
        this.body_araSorgu_ucus_gidis_ucak_depday = body_araSorgu_ucus_gidis_ucak_depday;
    }

    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_depmonth() {
        return body_araSorgu_ucus_gidis_ucak_depmonth;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_depmonth(ArrayList<String> body_araSorgu_ucus_gidis_ucak_depmonth) {
        this.body_araSorgu_ucus_gidis_ucak_depmonth = body_araSorgu_ucus_gidis_ucak_depmonth;
    }

    /**
     * Returns the deptime list by reference, with times as raw text in whatever format the setter
     * received.
     */
    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_deptime() {
        return body_araSorgu_ucus_gidis_ucak_deptime;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_deptime(ArrayList<String> body_araSorgu_ucus_gidis_ucak_deptime) {
        this.body_araSorgu_ucus_gidis_ucak_deptime = body_araSorgu_ucus_gidis_ucak_deptime;
    }

    /**
     * Arrival airport entries are stored independently of departure ones, and nothing checks that
     * the two lists match in length.
     */
    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_arvairport() {
        return body_araSorgu_ucus_gidis_ucak_arvairport;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_arvairport(ArrayList<String> body_araSorgu_ucus_gidis_ucak_arvairport) {
        this.body_araSorgu_ucus_gidis_ucak_arvairport = body_araSorgu_ucus_gidis_ucak_arvairport;
    }

    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_arvday() {
        return body_araSorgu_ucus_gidis_ucak_arvday;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_arvday(ArrayList<String> body_araSorgu_ucus_gidis_ucak_arvday) {
        this.body_araSorgu_ucus_gidis_ucak_arvday = body_araSorgu_ucus_gidis_ucak_arvday;
    }

    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_arvmonth() {
        return body_araSorgu_ucus_gidis_ucak_arvmonth;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_arvmonth(ArrayList<String> body_araSorgu_ucus_gidis_ucak_arvmonth) {
        this.body_araSorgu_ucus_gidis_ucak_arvmonth = body_araSorgu_ucus_gidis_ucak_arvmonth;
    }

    /**
     * Last list of the gidis_ucak group; like the others it returns null until its setter is
     * called.
     */
    public ArrayList<String> getBody_araSorgu_ucus_gidis_ucak_arvtime() {
        return body_araSorgu_ucus_gidis_ucak_arvtime;
    }

    public void setBody_araSorgu_ucus_gidis_ucak_arvtime(ArrayList<String> body_araSorgu_ucus_gidis_ucak_arvtime) {
        this.body_araSorgu_ucus_gidis_ucak_arvtime = body_araSorgu_ucus_gidis_ucak_arvtime;
    }

    /**
     * The donus_ucak String mirrors the gidis_ucak one and is likewise independent of its own list
     * fields.
     */
    public String getBody_araSorgu_ucus_donus_ucak() {
        return body_araSorgu_ucus_donus_ucak;
    }

    public void setBody_araSorgu_ucus_donus_ucak(String body_araSorgu_ucus_donus_ucak) {
        this.body_araSorgu_ucus_donus_ucak = body_araSorgu_ucus_donus_ucak;
    }

    /**
     * The donus_ucak lists repeat the gidis_ucak layout with separate storage, so filling one
     * group leaves the other null or unchanged.
     */
    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_airline() {
        return body_araSorgu_ucus_donus_ucak_airline;
    }

    public void setBody_araSorgu_ucus_donus_ucak_airline(ArrayList<String> body_araSorgu_ucus_donus_ucak_airline) {
        this.body_araSorgu_ucus_donus_ucak_airline = body_araSorgu_ucus_donus_ucak_airline;
    }

    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_flightnum() {
        return body_araSorgu_ucus_donus_ucak_flightnum;
    }

    public void setBody_araSorgu_ucus_donus_ucak_flightnum(ArrayList<String> body_araSorgu_ucus_donus_ucak_flightnum) {
        this.body_araSorgu_ucus_donus_ucak_flightnum = body_araSorgu_ucus_donus_ucak_flightnum;
    }

    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_class() {
        return body_araSorgu_ucus_donus_ucak_class;
    }

    public void setBody_araSorgu_ucus_donus_ucak_class(ArrayList<String> body_araSorgu_ucus_donus_ucak_class) {
        this.body_araSorgu_ucus_donus_ucak_class = body_araSorgu_ucus_donus_ucak_class;
    }

    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_depairport() {
        return body_araSorgu_ucus_donus_ucak_depairport;
    }

    public void setBody_araSorgu_ucus_donus_ucak_depairport(ArrayList<String> body_araSorgu_ucus_donus_ucak_depairport) {
        this.body_araSorgu_ucus_donus_ucak_depairport = body_araSorgu_ucus_donus_ucak_depairport;
    }

    /**
     * Returns the donus_ucak depday list, with day text kept as given.
     */
    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_depday() {
        return body_araSorgu_ucus_donus_ucak_depday;
    }

    public void setBody_araSorgu_ucus_donus_ucak_depday(ArrayList<String> body_araSorgu_ucus_donus_ucak_depday) {
        this.body_araSorgu_ucus_donus_ucak_depday = body_araSorgu_ucus_donus_ucak_depday;
    }

    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_depmonth() {
        return body_araSorgu_ucus_donus_ucak_depmonth;
    }

    public void setBody_araSorgu_ucus_donus_ucak_depmonth(ArrayList<String> body_araSorgu_ucus_donus_ucak_depmonth) {
        this.body_araSorgu_ucus_donus_ucak_depmonth = body_araSorgu_ucus_donus_ucak_depmonth;
    }

    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_deptime() {
        return body_araSorgu_ucus_donus_ucak_deptime;
    }

    public void setBody_araSorgu_ucus_donus_ucak_deptime(ArrayList<String> body_araSorgu_ucus_donus_ucak_deptime) {
        this.body_araSorgu_ucus_donus_ucak_deptime = body_araSorgu_ucus_donus_ucak_deptime;
    }

    /**
     * The arrival group for donus_ucak shares no state with the matching gidis_ucak lists.
     */
    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_arvairport() {
        return body_araSorgu_ucus_donus_ucak_arvairport;
    }

    public void setBody_araSorgu_ucus_donus_ucak_arvairport(ArrayList<String> body_araSorgu_ucus_donus_ucak_arvairport) {
        this.body_araSorgu_ucus_donus_ucak_arvairport = body_araSorgu_ucus_donus_ucak_arvairport;
    }

    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_arvday() {
        return body_araSorgu_ucus_donus_ucak_arvday;
    }

    public void setBody_araSorgu_ucus_donus_ucak_arvday(ArrayList<String> body_araSorgu_ucus_donus_ucak_arvday) {
        this.body_araSorgu_ucus_donus_ucak_arvday = body_araSorgu_ucus_donus_ucak_arvday;
    }

    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_arvmonth() {
        return body_araSorgu_ucus_donus_ucak_arvmonth;
    }

    public void setBody_araSorgu_ucus_donus_ucak_arvmonth(ArrayList<String> body_araSorgu_ucus_donus_ucak_arvmonth) {
        this.body_araSorgu_ucus_donus_ucak_arvmonth = body_araSorgu_ucus_donus_ucak_arvmonth;
    }

    /**
     * Returns the stored arvtime list itself, so any edits through it change this object.
     */
    public ArrayList<String> getBody_araSorgu_ucus_donus_ucak_arvtime() {
        return body_araSorgu_ucus_donus_ucak_arvtime;
    }

    /**
     * Like every other setter here, this keeps the reference passed in and makes no copy, so the
     * caller and this object share one list from then on.
     */
    public void setBody_araSorgu_ucus_donus_ucak_arvtime(ArrayList<String> body_araSorgu_ucus_donus_ucak_arvtime) {
        this.body_araSorgu_ucus_donus_ucak_arvtime = body_araSorgu_ucus_donus_ucak_arvtime;
    }
}
