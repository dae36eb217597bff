/*
 * Holds eight string values and fifteen string lists for one record, with nothing but a getter and
 * a setter for each field. There is no constructor, so every field starts as null and stays null
 * until its setter is called. Readers must either fill a field first or handle null. Setters keep
 * the reference they are given and getters return that same reference, so this object and its
 * callers share any list passed in or read out.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

public class UcakOdeSecenekleri {

    /**
     * Any string, including null or a repeated value, is accepted; nothing here checks format or
     * uniqueness.
     */
    private String key;
    private String odePaket;
    private String iata_adi;
    private String iata_kod;

    /**
     * This field and the three after it are plain strings with no validation. A setter call simply
     * replaces the previous value.
     */
    private String odeSart;
    private String odeIsmi;
    private String ucdFileBanka;
    private String ucdFileBanka3p;

    /**
     * Each list is a separate field, and nothing in the class keeps their sizes equal or their
     * entries lined up. Code that reads several of these lists at one shared index depends on
     * whoever filled them.
     */
    private ArrayList<String> odeGrup_odeModul;
    private ArrayList<String> odeGrup_odePaketKod;
    private ArrayList<String> odeGrup_odeSartKod;
    private ArrayList<String> odeGrup_odeIsimKod;
    private ArrayList<String> odeGrup_odeIsimRec;
    private ArrayList<String> odeGrup_odeTur;

    /**
     * These three lists follow the same rules as the others: they start null, are set by reference
     * and are never copied.
     */
    private ArrayList<String> odeGrup_ucd;
    private ArrayList<String> odeGrup_ucdRecNo;
    private ArrayList<String> odeGrup_ucdTip;

    /**
     * These six lists are grouped apart from the ones above, but the class treats them no
     * differently. Their entries are strings, so any number-like values must be parsed by the
     * caller.
     */
    private ArrayList<String> odeGrup_aciklama;
    private ArrayList<String> odeGrup_ilkTaksit;
    private ArrayList<String> odeGrup_sonTaksit;
    private ArrayList<String> odeGrup_vadeDurum;
    private ArrayList<String> odeGrup_vadeOran;
    private ArrayList<String> odeGrup_img;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getOdePaket() {
        return odePaket;
    }

    public void setOdePaket(String odePaket) {
        this.odePaket = odePaket;
    }

    public String getIata_adi() {
        return iata_adi;
    }

    public void setIata_adi(String iata_adi) {
        this.iata_adi = iata_adi;
    }

    public String getIata_kod() {
        return iata_kod;
    }

    public void setIata_kod(String iata_kod) {
        this.iata_kod = iata_kod;
    }

    public String getOdeSart() {
        return odeSart;
    }

    public void setOdeSart(String odeSart) {
        this.odeSart = odeSart;
    }

    public String getOdeIsmi() {
        return odeIsmi;
    }

    public void setOdeIsmi(String odeIsmi) {
        this.odeIsmi = odeIsmi;
    }

    public String getUcdFileBanka() {
        return ucdFileBanka;
    }

    public void setUcdFileBanka(String ucdFileBanka) {
        this.ucdFileBanka = ucdFileBanka;
    }

    public String getUcdFileBanka3p() {
        return ucdFileBanka3p;
    }

    public void setUcdFileBanka3p(String ucdFileBanka3p) {
        this.ucdFileBanka3p = ucdFileBanka3p;
    }

    /**
     * Returns the stored list itself, not a copy. For example, a caller that adds one entry to the
     * returned list changes this object's list from size n to n+1.
     */
    public ArrayList<String> getOdeGrup_odeModul() {
        return odeGrup_odeModul;
    }

    /**
     * Keeps the caller's list, so later changes the caller makes to it show up here. Passing null
     * puts the field back to its unset state.
     */
    public void setOdeGrup_odeModul(ArrayList<String> odeGrup_odeModul) {
        this.odeGrup_odeModul = odeGrup_odeModul;
    }

    public ArrayList<String> getOdeGrup_odePaketKod() {
        return odeGrup_odePaketKod;
    }

    public void setOdeGrup_odePaketKod(ArrayList<String> odeGrup_odePaketKod) {
        this.odeGrup_odePaketKod = odeGrup_odePaketKod;
    }

    public ArrayList<String> getOdeGrup_odeSartKod() {
        return odeGrup_odeSartKod;
    }

    public void setOdeGrup_odeSartKod(ArrayList<String> odeGrup_odeSartKod) {
        this.odeGrup_odeSartKod = odeGrup_odeSartKod;
    }

    public ArrayList<String> getOdeGrup_odeIsimKod() {
        return odeGrup_odeIsimKod;
    }

    public void setOdeGrup_odeIsimKod(ArrayList<String> odeGrup_odeIsimKod) {
        this.odeGrup_odeIsimKod = odeGrup_odeIsimKod;
    }

    /**
     * Like every list getter, this returns null if the setter has not been called yet.
     */
    public ArrayList<String> getOdeGrup_odeIsimRec() {
        return odeGrup_odeIsimRec;
    }

    public void setOdeGrup_odeIsimRec(ArrayList<String> odeGrup_odeIsimRec) {
        this.odeGrup_odeIsimRec = odeGrup_odeIsimRec;
    }

    public ArrayList<String> getOdeGrup_odeTur() {
        return odeGrup_odeTur;
    }

    public void setOdeGrup_odeTur(ArrayList<String> odeGrup_odeTur) {
        this.odeGrup_odeTur = odeGrup_odeTur;
    }

    public ArrayList<String> getOdeGrup_ucd() {
        return odeGrup_ucd;
    }

    public void setOdeGrup_ucd(ArrayList<String> odeGrup_ucd) {
        this.odeGrup_ucd = odeGrup_ucd;
    }

    public ArrayList<String> getOdeGrup_ucdRecNo() {
        return odeGrup_ucdRecNo;
    }

    public void setOdeGrup_ucdRecNo(ArrayList<String> odeGrup_ucdRecNo) {
        this.odeGrup_ucdRecNo = odeGrup_ucdRecNo;
    }

    public ArrayList<String> getOdeGrup_ucdTip() {
        return odeGrup_ucdTip;
    }

    public void setOdeGrup_ucdTip(ArrayList<String> odeGrup_ucdTip) {
        this.odeGrup_ucdTip = odeGrup_ucdTip;
    }

    public ArrayList<String> getOdeGrup_aciklama() {
        return odeGrup_aciklama;
    }

    public void setOdeGrup_aciklama(ArrayList<String> odeGrup_aciklama) {
        this.odeGrup_aciklama = odeGrup_aciklama;
    }

    public ArrayList<String> getOdeGrup_ilkTaksit() {
        return odeGrup_ilkTaksit;
    }

    public void setOdeGrup_ilkTaksit(ArrayList<String> odeGrup_ilkTaksit) {
        this.odeGrup_ilkTaksit = odeGrup_ilkTaksit;
    }

    public ArrayList<String> getOdeGrup_sonTaksit() {
        return odeGrup_sonTaksit;
    }

    public void setOdeGrup_sonTaksit(ArrayList<String> odeGrup_sonTaksit) {
        this.odeGrup_sonTaksit = odeGrup_sonTaksit;
    }

    public ArrayList<String> getOdeGrup_vadeDurum() {
        return odeGrup_vadeDurum;
    }

    public void setOdeGrup_vadeDurum(ArrayList<String> odeGrup_vadeDurum) {
        this.odeGrup_vadeDurum = odeGrup_vadeDurum;
    }

    public ArrayList<String> getOdeGrup_vadeOran() {
        return odeGrup_vadeOran;
    }

    /**
     * Stores the list as given. If the same list is passed to two setters, both fields share it.
     */
    public void setOdeGrup_vadeOran(ArrayList<String> odeGrup_vadeOran) {
        this.odeGrup_vadeOran = odeGrup_vadeOran;
    }

    public ArrayList<String> getOdeGrup_img() {
        return odeGrup_img;
    }

    /**
     * This is the last setter, and it follows the same reference rule as the rest: the field and
     * the caller share one list.
     */
    public void setOdeGrup_img(ArrayList<String> odeGrup_img) {
        this.odeGrup_img = odeGrup_img;
    }
}
