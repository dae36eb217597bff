/*
 * Shows a booking's SSR texts as list rows. The txt list returned by satirlar is also the list
 * doldur reads, so each row shows that entry as it is, with no format string and no other field.
 */
package com.jaltabex.anitur;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * SSR lines of a booking, one row per txt entry of item 0.
 */
public class UcakDataSsrListesiAdapter extends KalemListesiAdapter<UcakData> {

	public UcakDataSsrListesiAdapter(Context context, ArrayList<UcakData> liste) {
		super(context, liste, R.layout.ucak_data_ssr_row);
	}

	@Override
	protected ArrayList<String> satirlar(UcakData pnr) {
		return pnr.getSsrData_ssr_txt();
	}

	@Override
	protected void doldur(View satir, UcakData pnr, int position) {
		((TextView) satir.findViewById(R.id.ucak_data_ssr_tv)).setText(pnr.getSsrData_ssr_txt().get(position));
	}
}
