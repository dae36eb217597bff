/*
 * Lets the user look up entries by typing. While no entry has been picked, each text change starts
 * a background task that posts an XML request with the typed text to Global.url and reads a JSON
 * reply. The task fills a ListView from body.k. Tapping an entry copies it into the text field and
 * closes the screen. Every way out goes through finish, which hands the current text back to the
 * caller under the key given in the gonderenKey extra.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.jaltabex.anitur.util.XLog;
import com.flurry.android.FlurryAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HavaalaniFilitreActivity extends Activity implements TextWatcher {


    @Override
    protected void onStart() {

        super.onStart();

        // Start Flurry Session
        FlurryAgent.onStartSession(this, getString(R.string.flurry));
    }

    @Override
    protected void onStop() {

        super.onStop();

        // Stop Flurry Session
        FlurryAgent.onEndSession(this);
    }

    EditText havaalaniEt = null;
    ListView havaalaniLv = null;
    Button donus = null;
    String gelen = null;
    String havaalaniResult = null;
    ArrayList<FL_MODEL> mylist = null;
    /**
     * Becomes true once an entry is tapped and is never reset, so no lookup starts after a
     * selection.
     */
    Boolean secildi = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_havaalanifilitre);

        Bundle bnd = getIntent().getExtras();
        if (bnd != null) {
            // gelen becomes the extra key for the result in finish; it stays null when no extras
            // were sent.
            gelen = bnd.getString("gonderenKey");
        }

        Button geriDonus = (Button) findViewById(R.id.havaalanifilitre_header_back_bg);
        // The header back button and the bottom button both call finish, so either one returns
        // RESULT_OK with whatever text is in the field.
        geriDonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        havaalaniEt = (EditText) findViewById(R.id.havaalanifilitre_et);
        havaalaniLv = (ListView) findViewById(R.id.havaalanifilitre_lv1);

        havaalaniEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                XLog.d("onTextChanged s", s + "");
                havaalaniLv.setVisibility(View.VISIBLE);
                // The secildi check matters because setText in the click handler fires this
                // callback again. Every qualifying keystroke starts its own task, so several may
                // run at once, and the list shows whichever one finishes last.
                if (havaalaniEt.getText().length() > 0 && !secildi) {
                    HavaalaniAsync havaalaniAsync = new HavaalaniAsync();
                    havaalaniAsync.execute();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                XLog.d("beforeTextChanged s", s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                XLog.d("afterTextChanged s", s + "");


            }
        });

        donus = (Button) findViewById(R.id.havaalanifilitre_donusButton);

        donus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();

            }
        });

    }


    @Override
    public void finish() {

        // Overrides finish so that every close path, including the item click, sends back the
        // field's current text under the key read from gonderenKey, always with RESULT_OK.
        Intent nt = new Intent();
        nt.putExtra(gelen, havaalaniEt.getText().toString());
        setResult(RESULT_OK, nt);
        super.finish();
    }


    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    String xmlAddress, xmlStr;

    /**
     * Runs on the HavaalaniAsync background thread. Builds the request from the Global account
     * values and the typed text, then posts it as a form body with a single xml field. Returns the
     * response body only for HTTP 200; any other status or any exception gives null, which the
     * task treats as no result.
     */
    private String callHavaalaniService() {
        String strResponse = null;
        xmlAddress = Global.url.toString();
        xmlStr = "xml=<?xml version=\"1.0\" encoding=\"iso-8859-9\"?>";
        xmlStr += "<xmlRequest>";
        xmlStr += "<head>";
        xmlStr += "<sistem>1</sistem>";
        xmlStr += "<site>" + Global.site + "</site>";
        xmlStr += "<user>" + Global.user + "</user>";
        xmlStr += "<password>" + Global.password + "</password>";
        xmlStr += "<key></key>";
        xmlStr += "<sistemTur>" + Global.sistemTur + "</sistemTur>";
        xmlStr += "<oprKod>" + Global.oprKod + "</oprKod>";
        xmlStr += "<buroKod>" + Global.buroKod + "</buroKod>";
        xmlStr += "<kullKod>" + Global.kullKod + "</kullKod>";
        xmlStr += "<sayac></sayac>";
        xmlStr += "<client>";
        xmlStr += "<ip></ip>";
        xmlStr += "<userAgent></userAgent>";
        xmlStr += "<userLocation></userLocation>";
        xmlStr += "<cltTxt></cltTxt>";
        xmlStr += "</client>";
        xmlStr += "<type>1</type>";
        xmlStr += "</head>";

        xmlStr += "<body>";
        xmlStr += "<adim>fltKey</adim>";
        xmlStr += "<modul>havaalani</modul>";

        xmlStr += "<parametre>";
        // The text is uppercased, passed through tr2Eng, XML-escaped and then URL-encoded, so
        // characters such as & or = cannot break out of the form field or the XML element.
        xmlStr += "<key>" + xmlFormValue(tr2Eng(havaalaniEt.getText().toString().toUpperCase())) + "</key>";
        xmlStr += "</parametre>";
        xmlStr += "</body>";
        xmlStr += "</xmlRequest>";

        HttpClient httpclient = new DefaultHttpClient();
        // convertUTF8 only turns spaces into %20, and Global.url contains none, so the address is
        // sent as it is.
        HttpPost httppost = new HttpPost(convertUTF8(xmlAddress));
        try {

            // The password is masked before the request is logged
            XLog.d("Sorgu", xmlStr.replace("<password>" + Global.password + "</password>",
                    "<password>***</password>"));

            StringEntity se = new StringEntity(xmlStr, "UTF-8");
            httppost.setEntity(se);
            se.setContentType("application/x-www-form-urlencoded");
            // Set HTTP parameters
            httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");
            HttpResponse httpresponse = httpclient.execute(httppost);

            // Only status 200 reads the entity; other statuses leave strResponse null.
            if (httpresponse.getStatusLine().getStatusCode() == 200) {
                HttpEntity resEntity = httpresponse.getEntity();
                strResponse = EntityUtils.toString(resEntity);
                XLog.d("strResponse1=", strResponse);
            }
        } catch (Exception exception) {
        }
        return strResponse;
    }

    private String xmlFormValue(String s) {
        // "&" must be replaced first, otherwise the entities made by later replacements would be
        // escaped again. Example: "A&B" becomes "A&amp;B", then "A%26amp%3BB" after URL encoding.
        String escaped = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
        try {
            // Every Java platform must support UTF-8, so the fallback branch is not reached in
            // practice.
            return URLEncoder.encode(escaped, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return escaped;
        }
    }

    /**
     * Replaces each space with %20 and copies every other character as it is; for example "a b"
     * becomes "a%20b". No other character is percent-encoded.
     */
    private String convertUTF8(String s) {
        StringBuffer sbuf = new StringBuffer();
        int len = s.length();
        for (int i = 0; i < len; i++) {
            int ch = s.charAt(i);
            if (ch == ' ') {
                sbuf.append("%20");
            } else {
                sbuf.append((char) ch);
            }
        }
        return sbuf.toString();
    }

    /**
     * Applies the chained single-character replacements to the query before it is escaped; the
     * caller passes text that is already uppercased.
     */
    public String tr2Eng(String gelenString) {
        String cevirilen = gelenString.replace("\ufffd", "G")
                .replace("\ufffd", "g").replace("\ufffd", "U").replace("\ufffd", "u")
                .replace("\ufffd", "S").replace("\ufffd", "s").replace("\ufffd", "I")
                .replace("\ufffd", "i").replace("\ufffd", "O").replace("\ufffd", "o")
                .replace("\ufffd", "C").replace("\ufffd", "c");
        return cevirilen;
    }

    /**
     * Performs one lookup. The network call and prefix trimming run in doInBackground, and the
     * list is rebuilt in onPostExecute on the UI thread. Each keystroke creates a fresh instance,
     * because an AsyncTask can be executed only once.
     */
    public class HavaalaniAsync extends AsyncTask<String, Integer, Void> {

        /** This lookup's own result, so that the next lookup's background work cannot change it. */
        String havaalaniResult = null;

        @Override
        protected Void doInBackground(String... params) {

            // Runs off the UI thread and writes the task's own field. The list is only touched
            // later, in onPostExecute.
            havaalaniResult = callHavaalaniService();
            // No response or no JSON in it: nothing to show
            if (havaalaniResult == null || havaalaniResult.indexOf("{") < 0) {
                havaalaniResult = null;
                return null;
            }
            // Drops everything before the first brace so the JSON parser sees only the object; for
            // example 'ok{"body":{}}' becomes '{"body":{}}'.
            int xmlBaslangic = havaalaniResult.indexOf("{");
            havaalaniResult = havaalaniResult.substring(xmlBaslangic);
            XLog.d("havaalaniResult2=", havaalaniResult);


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // A null result leaves the current list and adapter as they were.
            if (havaalaniResult == null) {
                return;
            }

            ArrayList<String> items = new ArrayList<>();

            try {
                JSONObject myJsonObj = new JSONObject(havaalaniResult);

                JSONObject innerObj = myJsonObj.getJSONObject("body");

                // Starts empty so that the single-value branch below can add to it.
                JSONArray havaalaniArray = new JSONArray();

                // The service may send k as an array or as one string. getJSONArray throws for a
                // plain string, and the catch wraps that string in a one-element array. If k is
                // absent, getString throws a JSONException that the outer catch handles, leaving
                // the list unchanged.
                try {
                    havaalaniArray = innerObj.getJSONArray("k");
                } catch (Exception e) {
                    String tek = innerObj.getString("k");
                    havaalaniArray.put(tek);
                }

                XLog.d("havaalaniArray.length()=", havaalaniArray.length() + "");
                for (int i = 0; i < havaalaniArray.length(); i++) {
                    XLog.d("i  ", havaalaniArray.get(i) + "");
                    items.add((String) havaalaniArray.get(i));
                }
                // A new adapter replaces the previous one after every finished lookup, so the list
                // shows only this reply's entries.
                CustomListAdapter customListAdapter = new CustomListAdapter(HavaalaniFilitreActivity.this, items);
                havaalaniLv.setAdapter(customListAdapter);

                // The listener is set again on each reply. It reads the tapped text from the list
                // rather than from items, so it matches whichever adapter is current.
                havaalaniLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        XLog.d("Sec", havaalaniLv.getItemAtPosition(position)
                                .toString());
                        // secildi must be true before setText; otherwise the text change would
                        // start another lookup while the screen is closing.
                        secildi = true;
                        havaalaniEt.setText(havaalaniLv.getItemAtPosition(position)
                                .toString());
                        havaalaniLv.setVisibility(View.GONE);
                        // finish returns the chosen entry, because the field now holds its text.
                        finish();
                    }
                });

            } catch (JSONException e) {
                // A reply that is not valid JSON, or that has no body, ends here with only a stack
                // trace, and the list keeps its previous content.
                e.printStackTrace();
            }
        }


    }


}
