/*
 * Shows one leg of a price check. bacak gathers the eleven parallel lists of the leg, satirlar
 * picks the airline list as the source of rows, and doldur reads the same position from every list
 * to fill one row.
 */
package com.jaltabex.anitur;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Departure flights of a price check, one row per airline entry of item 0.
 */
public class WspanPriceCheckDepartureAdapter extends KalemListesiAdapter<WspanPriceCheck> {

	public WspanPriceCheckDepartureAdapter(Context context, ArrayList<WspanPriceCheck> liste) {
		super(context, liste, R.layout.wspan_price_check_row);
	}

	/**
	 * The lists of this leg: airline, flightnum, class, depairport, depday, depmonth, deptime,
	 * arvairport, arvday, arvmonth, arvtime.
	 */
	protected List<ArrayList<String>> bacak(WspanPriceCheck w) {
		// The order is fixed, because doldur reads d[0] to d[10] by these positions; the return
		// adapter overrides this method and must keep the same order.
		return Arrays.asList(w.getBody_araSorgu_ucus_gidis_ucak_airline(), w.getBody_araSorgu_ucus_gidis_ucak_flightnum(),
				w.getBody_araSorgu_ucus_gidis_ucak_class(), w.getBody_araSorgu_ucus_gidis_ucak_depairport(),
				w.getBody_araSorgu_ucus_gidis_ucak_depday(), w.getBody_araSorgu_ucus_gidis_ucak_depmonth(),
				w.getBody_araSorgu_ucus_gidis_ucak_deptime(), w.getBody_araSorgu_ucus_gidis_ucak_arvairport(),
				w.getBody_araSorgu_ucus_gidis_ucak_arvday(), w.getBody_araSorgu_ucus_gidis_ucak_arvmonth(),
				w.getBody_araSorgu_ucus_gidis_ucak_arvtime());
	}

	@Override
	protected ArrayList<String> satirlar(WspanPriceCheck w) {
		// The airline list drives the rows, so position runs over its indices.
		return bacak(w).get(0);
	}

	@Override
	protected void doldur(View satir, WspanPriceCheck w, int position) {
		List<ArrayList<String>> listeler = bacak(w);
		// Every list needs an entry at position. This holds when each ucak element has all eleven
		// children, since YanitParser adds "" for the empty ones.
		String[] d = new String[listeler.size()];
		for (int i = 0; i < d.length; i++) {
			d[i] = listeler.get(i).get(position);
		}
		((TextView) satir.findViewById(R.id.wspan_price_check_ucus_tv)).setText(d[0] + " " + d[1]);
		((TextView) satir.findViewById(R.id.wspan_price_check_sinif_tv)).setText(context.getString(R.string.adapter_sinif, d[2]));
		((TextView) satir.findViewById(R.id.wspan_price_check_rota_tv)).setText(context.getString(R.string.adapter_wspan_rota,
				d[3], d[4], d[5], saat(d[6]), d[7], d[8], d[9], saat(d[10])));
	}
}
