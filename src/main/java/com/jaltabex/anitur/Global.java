/*
 * Keeps process-wide values in public static fields that any class can read or overwrite: objects
 * handed between screens, device and location details, a Double with related strings, service
 * addresses and the account values sent in each request header. No instance is needed. The one
 * method inserts slashes into an eight-character string.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

public class Global {

    public static String reklamKey = "YOUR_AD_UNIT_ID";

    /**
     * Shared slots that start null, so any reader must check for null before using them.
     */
    public static UcusGen ucusGen = null;
    public static UcusDis ucusDis = null;
    public static UcusIc ucusIcGidis = null;
    public static UcusIc ucusIcDonus = null;
    public static ArrayList<UcusIc> ucusIcDonusListe = null;

    /**
     * Location and device details default to 0.0 and empty strings until some code stores other
     * values.
     */
    public static double lat = 0.0;
    public static double lon = 0.0;
    public static String LocationProvider = "";
    public static String adresLine = "";
    public static String postCode = "";
    public static String countryName = "";
    public static String osBuildBrand = "";
    public static String osBuildModel = "";
    public static String osBuildSerial = "";
    public static String osBuildDisplay = "";
    public static String osBuildFingerPrint = "";
    public static String dispWidth = "";
    public static String dispHeight = "";

    public static WspanPriceCheck wspanPriceCheck = null;
    public static ArrayList<NameEntry> nameEntry = null;
    public static UcusBookResponse ucusBookResponse = null;

    /**
     * Boxed Double starting at 0.0, while the three strings after it start null.
     */
    public static Double ucakTutar = 0.0;
    public static String ucakTutarCur = null;
    public static String ilkUcusTarihi = null;
    public static String sonUcusTarihi = null;
    /**
     * Base address that HavaalaniFilitreActivity posts its lookup requests to.
     */
    public static String url = "https://booking.example/app/webout/R12/php/wsUcRezSocket_http.php?";//Üst XML WebServisin Bulundugu Adres

    public static String havalaniUrl = "https://booking.example/app/webout/R12/php/wsUcRezSocket_http.php?";

    public static String SatinAlmaBanka3dUrl = "https://booking.example/app/framework/domiAdmin/domiTasi.php?";
    public static String SatinAlmaUrlOk = "https://booking.example/app/framework/domiAdmin/3dOkay.php?";
    public static String SatinAlmaUrlFail = "https://booking.example/app/framework/domiAdmin/3dFail.php?";

    public static String OdemeTamamlamaBanka3dUrl = "https://portal.example/app/framework/domiAdmin/domiTasi.php?";
    public static String OdemeTamamlamaUrlOk = "https://portal.example/app/framework/domiAdmin/3dOkay.php?";
    public static String OdemeTamamlamaUrlFail = "https://portal.example/app/framework/domiAdmin/3dFail.php?";
    public static String w_getPnr2S = "https://portal.example/app/webout/R12/php/w_getPnr2S.php?";
    public static String maiUcusAralUrl = "https://portal.example/app/webout/R12/php/w_mail2.php?";
    public static String maiUcusRezUrl = "https://portal.example/app/webout/R12/php/w_mail3.php?";

    public static String maiPnrBiletlUrl = "https://portal.example/app/webout/R12/php/w_mail3.php?";

    /**
     * site, user, password, sistemTur, oprKod, buroKod and kullKod are copied into the head of
     * each request that callHavaalaniService builds.
     */
    public static String site = "014001";

    public static String user = "demo_user";

    public static String password = "YOUR_PASSWORD";

    public static String sistemTur = "admin";

    public static String oprKod = "014001";

    public static String buroKod = "000196";

    public static String kullKod = "002169";

    public static String iataKod = "000196";

    /**
     * When the third character is not a slash, splits the first eight characters as two, two and
     * four and joins them with slashes: "12345678" becomes "12/34/5678". When it already is a
     * slash, the result is null. Inputs shorter than three characters, or shorter than eight
     * without a slash, throw StringIndexOutOfBoundsException.
     */
    public static String tarihNormalToKesmeFormat(String s) {
        String donenString = null;
        if (!s.substring(2, 3).equals("/")) {
            donenString = s.substring(0, 2) + "/" + s.substring(2, 4) + "/" + s.substring(4, 8);
        }
        return donenString;
    }

}
