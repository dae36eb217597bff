/*
 * Reuses the departure adapter's rows and changes only which lists form the leg.
 */
package com.jaltabex.anitur;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Return flights of a price check; rows as in WspanPriceCheckDepartureAdapter.
 */
public class WspanPriceCheckReturnAdapter extends WspanPriceCheckDepartureAdapter {

	public WspanPriceCheckReturnAdapter(Context context, ArrayList<WspanPriceCheck> liste) {
		super(context, liste);
	}

	@Override
	protected List<ArrayList<String>> bacak(WspanPriceCheck w) {
		// Returns the same eleven lists in the same order as the departure version, taken from the
		// donus path. A reply without return flights gives empty lists and therefore no rows.
		return Arrays.asList(w.getBody_araSorgu_ucus_donus_ucak_airline(), w.getBody_araSorgu_ucus_donus_ucak_flightnum(),
				w.getBody_araSorgu_ucus_donus_ucak_class(), w.getBody_araSorgu_ucus_donus_ucak_depairport(),
				w.getBody_araSorgu_ucus_donus_ucak_depday(), w.getBody_araSorgu_ucus_donus_ucak_depmonth(),
				w.getBody_araSorgu_ucus_donus_ucak_deptime(), w.getBody_araSorgu_ucus_donus_ucak_arvairport(),
				w.getBody_araSorgu_ucus_donus_ucak_arvday(), w.getBody_araSorgu_ucus_donus_ucak_arvmonth(),
				w.getBody_araSorgu_ucus_donus_ucak_arvtime());
	}
}
