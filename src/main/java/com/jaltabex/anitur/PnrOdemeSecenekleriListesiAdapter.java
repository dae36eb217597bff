/*
 * Shows one row per payable entry of the booking's first element. Each row has its name and a line
 * formatted from the payable value, the maximum instalment and the interest cost rate at the same
 * index. The name, maxInstalment and interestCostRate lists must be at least as long as the
 * payable list.
 */
package com.jaltabex.anitur;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Payment options of a booking, one row per payable entry of item 0.
 */
public class PnrOdemeSecenekleriListesiAdapter extends KalemListesiAdapter<UcakData> {

	public PnrOdemeSecenekleriListesiAdapter(Context context, ArrayList<UcakData> liste) {
		super(context, liste, R.layout.pnr_odeme_secenekleri_row);
	}

	@Override
	protected ArrayList<String> satirlar(UcakData pnr) {
		// The payable list sets the row count, and a null list gives no rows.
		return pnr.getPayment_selections_payable();
	}

	@Override
	protected void doldur(View satir, UcakData pnr, int position) {
		((TextView) satir.findViewById(R.id.pnr_odeme_secenekleri_isim_tv)).setText(pnr.getPayment_selections_name().get(position));
		((TextView) satir.findViewById(R.id.pnr_odeme_secenekleri_bilgi_tv)).setText(context.getString(R.string.adapter_pnr_odeme_bilgi,
				pnr.getPayment_selections_payable().get(position), pnr.getPayment_selections_maxInstalment().get(position),
				pnr.getPayment_selections_interestCostRate().get(position)));
	}
}
