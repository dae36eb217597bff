/*
 * Holds the values of one response as plain mutable fields, each read and written only through its
 * own getter and setter pair. The scalar fields are Strings, and the repeated ones are
 * ArrayList<String> groups under the body_pnrAl_pnrKodHV_ prefix: gidis_ucak, donus_ucak and
 * pnrBilet_passenger. No method does more than store or return a reference, so the class has no
 * validation, no derived values and no required call order. Every field starts null and stays null
 * until its setter runs. The class keeps no link between the lists of one group, so any
 * index-by-index pairing is up to the code that fills and reads them.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * Declares no constructor, so only the implicit no-argument one exists and it creates no lists.
 * equals, hashCode and toString are not overridden, so two instances holding the same values still
 * compare unequal, and toString shows no field values.
 */
public class UcusBookResponse {
    /**
     * The two head_ fields are plain text and nothing here parses or checks them, so a number-like
     * value stays a String, for example "7" rather than 7.
     */
    private String head_key;
    private String head_sayac;
    /**
     * The three body_ERR_ Strings are independent of each other: setting one neither clears nor
     * checks the others.
     */
    private String body_ERR_TUR;
    private String body_ERR_KOD;
    private String body_ERR_MSJ;
    /**
     * The remaining body_pnrAl_ scalars sit beside the nested lists but have no tie to them; each
     * is just one String, or null if never set.
     */
    private String body_pnrAl_modul;
    private String body_pnrAl_odemeIslem;
    private String body_pnrAl_pnrKodDomi;
    private String body_pnrAl_pnrKodGDS;
    private String body_pnrAl_userparam;

    /**
     * First of the five gidis_ucak lists; it has no initializer, so it is null rather than empty
     * until setBody_pnrAl_pnrKodHV_gidis_ucak_nereden is called.
     */
    private ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_nereden;

    private ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_nereye;

    private ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_havaYolu;

    private ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_flightNumber;

    private ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_hvPnrKod;

    /**
     * The donus_ucak group repeats the five suffixes of the gidis_ucak group (nereden, nereye,
     * havaYolu, flightNumber, hvPnrKod) as separate lists that are again null until set.
     */
    private ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_nereden;

    private ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_nereye;

    private ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_havaYolu;

    private ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_flightNumber;

    private ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_hvPnrKod;
    /**
     * A single String, not a list, even though it shares the pnrKodHV prefix with the list groups
     * around it.
     */
    private String body_pnrAl_pnrKodHV_pnrInfo;

    /**
     * First of the nine pnrBilet_passenger lists. Each list is stored and replaced on its own, so
     * setting one never resizes or clears the other eight.
     */
    private ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_ptc;

    private ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_num;

    private ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_uyeKod;

    private ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_unv;

    private ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_ad;

    private ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_soyad;

    private ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_mail;

    private ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNo;

    private ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNoDomi;

    /**
     * The two pnrBilet_otel fields are single Strings, unlike the passenger lists before them that
     * share the pnrBilet prefix.
     */
    private String body_pnrAl_pnrKodHV_pnrBilet_otel_durum;
    private String body_pnrAl_pnrKodHV_pnrBilet_otel_odeme;
    /**
     * Date and time are kept as two separate Strings with no format checked; any combining or
     * parsing into a temporal type happens outside this class.
     */
    private String body_pnrAl_pnrKodHV_ticketDate_date;
    private String body_pnrAl_pnrKodHV_ticketDate_time;
    private String body_pnrAl_pnrKodHV_gdsMsj;
    /**
     * The three mgPar Strings are set independently; filling one does not require the others.
     */
    private String body_pnrAl_pnrKodHV_mgPar_Adi;
    private String body_pnrAl_pnrKodHV_mgPar_Soyadi;
    private String body_pnrAl_pnrKodHV_mgPar_Adres;

    /**
     * Every String getter returns the stored value as it is, which is null for any field whose
     * setter has not run yet.
     */
    public String getHead_key() {
        return head_key;
    }

    /**
     * String setters accept any value including null and store it unchanged; calling one again
     * overwrites the earlier value.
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

    public String getBody_ERR_TUR() {
        return body_ERR_TUR;
    }

    public void setBody_ERR_TUR(String body_ERR_TUR) {
        this.body_ERR_TUR = body_ERR_TUR;
    }

    public String getBody_ERR_KOD() {
        return body_ERR_KOD;
    }

    public void setBody_ERR_KOD(String body_ERR_KOD) {
        this.body_ERR_KOD = body_ERR_KOD;
    }

    public String getBody_ERR_MSJ() {
        return body_ERR_MSJ;
    }

    public void setBody_ERR_MSJ(String body_ERR_MSJ) {
        this.body_ERR_MSJ = body_ERR_MSJ;
    }

    public String getBody_pnrAl_modul() {
        return body_pnrAl_modul;
    }

    public void setBody_pnrAl_modul(String body_pnrAl_modul) {
        this.body_pnrAl_modul = body_pnrAl_modul;
    }

    public String getBody_pnrAl_odemeIslem() {
        return body_pnrAl_odemeIslem;
    }

    public void setBody_pnrAl_odemeIslem(String body_pnrAl_odemeIslem) {
        this.body_pnrAl_odemeIslem = body_pnrAl_odemeIslem;
    }

    public String getBody_pnrAl_pnrKodDomi() {
        return body_pnrAl_pnrKodDomi;
    }

    public void setBody_pnrAl_pnrKodDomi(String body_pnrAl_pnrKodDomi) {
        this.body_pnrAl_pnrKodDomi = body_pnrAl_pnrKodDomi;
    }

    public String getBody_pnrAl_pnrKodGDS() {
        return body_pnrAl_pnrKodGDS;
    }

    public void setBody_pnrAl_pnrKodGDS(String body_pnrAl_pnrKodGDS) {
        this.body_pnrAl_pnrKodGDS = body_pnrAl_pnrKodGDS;
    }

    public String getBody_pnrAl_userparam() {
        return body_pnrAl_userparam;
    }

    public void setBody_pnrAl_userparam(String body_pnrAl_userparam) {
        this.body_pnrAl_userparam = body_pnrAl_userparam;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's add or remove changes this
     * response. On a fresh object it returns null, so calling add on the result throws
     * NullPointerException until the setter has supplied a list.
     */
    public ArrayList<String> getBody_pnrAl_pnrKodHV_gidis_ucak_nereden() {
        return body_pnrAl_pnrKodHV_gidis_ucak_nereden;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. The parameter type is ArrayList, so a List from List.of must first be wrapped, for
     * example new ArrayList<>(List.of("A")).
     */
    public void setBody_pnrAl_pnrKodHV_gidis_ucak_nereden(ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_nereden) {
        this.body_pnrAl_pnrKodHV_gidis_ucak_nereden = body_pnrAl_pnrKodHV_gidis_ucak_nereden;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_gidis_ucak_nereye() {
        return body_pnrAl_pnrKodHV_gidis_ucak_nereye;
    }

    public void setBody_pnrAl_pnrKodHV_gidis_ucak_nereye(ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_nereye) {
        this.body_pnrAl_pnrKodHV_gidis_ucak_nereye = body_pnrAl_pnrKodHV_gidis_ucak_nereye;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_gidis_ucak_havaYolu() {
        return body_pnrAl_pnrKodHV_gidis_ucak_havaYolu;
    }

    public void setBody_pnrAl_pnrKodHV_gidis_ucak_havaYolu(ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_havaYolu) {
        this.body_pnrAl_pnrKodHV_gidis_ucak_havaYolu = body_pnrAl_pnrKodHV_gidis_ucak_havaYolu;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_gidis_ucak_flightNumber() {
        return body_pnrAl_pnrKodHV_gidis_ucak_flightNumber;
    }

    public void setBody_pnrAl_pnrKodHV_gidis_ucak_flightNumber(ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_flightNumber) {
        this.body_pnrAl_pnrKodHV_gidis_ucak_flightNumber = body_pnrAl_pnrKodHV_gidis_ucak_flightNumber;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_gidis_ucak_hvPnrKod() {
        return body_pnrAl_pnrKodHV_gidis_ucak_hvPnrKod;
    }

    public void setBody_pnrAl_pnrKodHV_gidis_ucak_hvPnrKod(ArrayList<String> body_pnrAl_pnrKodHV_gidis_ucak_hvPnrKod) {
        this.body_pnrAl_pnrKodHV_gidis_ucak_hvPnrKod = body_pnrAl_pnrKodHV_gidis_ucak_hvPnrKod;
    }

    /**
     * The donus_ucak accessors behave like the gidis_ucak ones: live list out, caller's reference
     * in, null before the first set.
     */
    public ArrayList<String> getBody_pnrAl_pnrKodHV_donus_ucak_nereden() {
        return body_pnrAl_pnrKodHV_donus_ucak_nereden;
    }

    public void setBody_pnrAl_pnrKodHV_donus_ucak_nereden(ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_nereden) {
        this.body_pnrAl_pnrKodHV_donus_ucak_nereden = body_pnrAl_pnrKodHV_donus_ucak_nereden;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_donus_ucak_nereye() {
        return body_pnrAl_pnrKodHV_donus_ucak_nereye;
    }

    public void setBody_pnrAl_pnrKodHV_donus_ucak_nereye(ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_nereye) {
        this.body_pnrAl_pnrKodHV_donus_ucak_nereye = body_pnrAl_pnrKodHV_donus_ucak_nereye;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_donus_ucak_havaYolu() {
        return body_pnrAl_pnrKodHV_donus_ucak_havaYolu;
    }

    public void setBody_pnrAl_pnrKodHV_donus_ucak_havaYolu(ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_havaYolu) {
        this.body_pnrAl_pnrKodHV_donus_ucak_havaYolu = body_pnrAl_pnrKodHV_donus_ucak_havaYolu;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_donus_ucak_flightNumber() {
        return body_pnrAl_pnrKodHV_donus_ucak_flightNumber;
    }

    public void setBody_pnrAl_pnrKodHV_donus_ucak_flightNumber(ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_flightNumber) {
        this.body_pnrAl_pnrKodHV_donus_ucak_flightNumber = body_pnrAl_pnrKodHV_donus_ucak_flightNumber;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_donus_ucak_hvPnrKod() {
        return body_pnrAl_pnrKodHV_donus_ucak_hvPnrKod;
    }

    public void setBody_pnrAl_pnrKodHV_donus_ucak_hvPnrKod(ArrayList<String> body_pnrAl_pnrKodHV_donus_ucak_hvPnrKod) {
        this.body_pnrAl_pnrKodHV_donus_ucak_hvPnrKod = body_pnrAl_pnrKodHV_donus_ucak_hvPnrKod;
    }

    /**
     * Returns a String, not a list, unlike the accessors on either side of it.
     */
    public String getBody_pnrAl_pnrKodHV_pnrInfo() {
        return body_pnrAl_pnrKodHV_pnrInfo;
    }

    public void setBody_pnrAl_pnrKodHV_pnrInfo(String body_pnrAl_pnrKodHV_pnrInfo) {
        this.body_pnrAl_pnrKodHV_pnrInfo = body_pnrAl_pnrKodHV_pnrInfo;
    }

    /**
     * The passenger list getters share the live-reference rule: removing an element through one of
     * them changes only that list, so its index positions no longer match those of the other
     * passenger lists.
     */
    public ArrayList<String> getBody_pnrAl_pnrKodHV_pnrBilet_passenger_ptc() {
        return body_pnrAl_pnrKodHV_pnrBilet_passenger_ptc;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_passenger_ptc(ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_ptc) {
        this.body_pnrAl_pnrKodHV_pnrBilet_passenger_ptc = body_pnrAl_pnrKodHV_pnrBilet_passenger_ptc;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_pnrBilet_passenger_num() {
        return body_pnrAl_pnrKodHV_pnrBilet_passenger_num;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_passenger_num(ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_num) {
        this.body_pnrAl_pnrKodHV_pnrBilet_passenger_num = body_pnrAl_pnrKodHV_pnrBilet_passenger_num;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_pnrBilet_passenger_uyeKod() {
        return body_pnrAl_pnrKodHV_pnrBilet_passenger_uyeKod;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_passenger_uyeKod(ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_uyeKod) {
        this.body_pnrAl_pnrKodHV_pnrBilet_passenger_uyeKod = body_pnrAl_pnrKodHV_pnrBilet_passenger_uyeKod;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_pnrBilet_passenger_unv() {
        return body_pnrAl_pnrKodHV_pnrBilet_passenger_unv;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_passenger_unv(ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_unv) {
        this.body_pnrAl_pnrKodHV_pnrBilet_passenger_unv = body_pnrAl_pnrKodHV_pnrBilet_passenger_unv;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_pnrBilet_passenger_ad() {
        return body_pnrAl_pnrKodHV_pnrBilet_passenger_ad;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_passenger_ad(ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_ad) {
        this.body_pnrAl_pnrKodHV_pnrBilet_passenger_ad = body_pnrAl_pnrKodHV_pnrBilet_passenger_ad;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_pnrBilet_passenger_soyad() {
        return body_pnrAl_pnrKodHV_pnrBilet_passenger_soyad;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_passenger_soyad(ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_soyad) {
        this.body_pnrAl_pnrKodHV_pnrBilet_passenger_soyad = body_pnrAl_pnrKodHV_pnrBilet_passenger_soyad;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_pnrBilet_passenger_mail() {
        return body_pnrAl_pnrKodHV_pnrBilet_passenger_mail;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_passenger_mail(ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_mail) {
        this.body_pnrAl_pnrKodHV_pnrBilet_passenger_mail = body_pnrAl_pnrKodHV_pnrBilet_passenger_mail;
    }

    public ArrayList<String> getBody_pnrAl_pnrKodHV_pnrBilet_passenger_biletNo() {
        return body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNo;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_passenger_biletNo(ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNo) {
        this.body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNo = body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNo;
    }

    /**
     * Last of the passenger lists; like the others it may be null, empty, or a different length
     * from its siblings, since nothing here compares sizes.
     */
    public ArrayList<String> getBody_pnrAl_pnrKodHV_pnrBilet_passenger_biletNoDomi() {
        return body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNoDomi;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_passenger_biletNoDomi(ArrayList<String> body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNoDomi) {
        this.body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNoDomi = body_pnrAl_pnrKodHV_pnrBilet_passenger_biletNoDomi;
    }

    /**
     * The otel accessors go back to single Strings, with null returned until their setters run.
     */
    public String getBody_pnrAl_pnrKodHV_pnrBilet_otel_durum() {
        return body_pnrAl_pnrKodHV_pnrBilet_otel_durum;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_otel_durum(String body_pnrAl_pnrKodHV_pnrBilet_otel_durum) {
        this.body_pnrAl_pnrKodHV_pnrBilet_otel_durum = body_pnrAl_pnrKodHV_pnrBilet_otel_durum;
    }

    public String getBody_pnrAl_pnrKodHV_pnrBilet_otel_odeme() {
        return body_pnrAl_pnrKodHV_pnrBilet_otel_odeme;
    }

    public void setBody_pnrAl_pnrKodHV_pnrBilet_otel_odeme(String body_pnrAl_pnrKodHV_pnrBilet_otel_odeme) {
        this.body_pnrAl_pnrKodHV_pnrBilet_otel_odeme = body_pnrAl_pnrKodHV_pnrBilet_otel_odeme;
    }

    /**
     * Hands back the date text exactly as stored; it is not combined with the separate time field.
     */
    public String getBody_pnrAl_pnrKodHV_ticketDate_date() {
        return body_pnrAl_pnrKodHV_ticketDate_date;
    }

    public void setBody_pnrAl_pnrKodHV_ticketDate_date(String body_pnrAl_pnrKodHV_ticketDate_date) {
        this.body_pnrAl_pnrKodHV_ticketDate_date = body_pnrAl_pnrKodHV_ticketDate_date;
    }

    public String getBody_pnrAl_pnrKodHV_ticketDate_time() {
        return body_pnrAl_pnrKodHV_ticketDate_time;
    }

    public void setBody_pnrAl_pnrKodHV_ticketDate_time(String body_pnrAl_pnrKodHV_ticketDate_time) {
        this.body_pnrAl_pnrKodHV_ticketDate_time = body_pnrAl_pnrKodHV_ticketDate_time;
    }

    /**
     * Plain String accessor; null until set.
     */
    public String getBody_pnrAl_pnrKodHV_gdsMsj() {
        return body_pnrAl_pnrKodHV_gdsMsj;
    }

    public void setBody_pnrAl_pnrKodHV_gdsMsj(String body_pnrAl_pnrKodHV_gdsMsj) {
        this.body_pnrAl_pnrKodHV_gdsMsj = body_pnrAl_pnrKodHV_gdsMsj;
    }

    /**
     * The mgPar getters each return their own field, with no fallback between name, surname and
     * address.
     */
    public String getBody_pnrAl_pnrKodHV_mgPar_Adi() {
        return body_pnrAl_pnrKodHV_mgPar_Adi;
    }

    public void setBody_pnrAl_pnrKodHV_mgPar_Adi(String body_pnrAl_pnrKodHV_mgPar_Adi) {
        this.body_pnrAl_pnrKodHV_mgPar_Adi = body_pnrAl_pnrKodHV_mgPar_Adi;
    }

    public String getBody_pnrAl_pnrKodHV_mgPar_Soyadi() {
        return body_pnrAl_pnrKodHV_mgPar_Soyadi;
    }

    public void setBody_pnrAl_pnrKodHV_mgPar_Soyadi(String body_pnrAl_pnrKodHV_mgPar_Soyadi) {
        this.body_pnrAl_pnrKodHV_mgPar_Soyadi = body_pnrAl_pnrKodHV_mgPar_Soyadi;
    }

    public String getBody_pnrAl_pnrKodHV_mgPar_Adres() {
        return body_pnrAl_pnrKodHV_mgPar_Adres;
    }

    /**
     * Overwrites any earlier address with the given value, null included; no other field is
     * touched.
     */
    public void setBody_pnrAl_pnrKodHV_mgPar_Adres(String body_pnrAl_pnrKodHV_mgPar_Adres) {
        this.body_pnrAl_pnrKodHV_mgPar_Adres = body_pnrAl_pnrKodHV_mgPar_Adres;
    }
}
