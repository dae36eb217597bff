/*
 * Fills each payment-option row from parallel odeGrup lists of the first element: the description,
 * the first-to-last instalment range, and an optional maturity line. The description list sets the
 * row count, so the other lists are read at the same index and need at least as many entries.
 */
package com.jaltabex.anitur;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Payment options, one row per odeGrup option of item 0, in list order.
 */
public class OdemeSecenekleriListesiAdapter extends KalemListesiAdapter<UcakOdeSecenekleri> {

	public OdemeSecenekleriListesiAdapter(Context context, ArrayList<UcakOdeSecenekleri> liste) {
		super(context, liste, R.layout.odeme_secenekleri_row);
	}

	@Override
	protected ArrayList<String> satirlar(UcakOdeSecenekleri o) {
		return o.getOdeGrup_aciklama();
	}

	@Override
	protected void doldur(View satir, UcakOdeSecenekleri o, int position) {
		((TextView) satir.findViewById(R.id.odeme_secenekleri_aciklama_tv)).setText(o.getOdeGrup_aciklama().get(position));
		((TextView) satir.findViewById(R.id.odeme_secenekleri_taksit_tv)).setText(context.getString(R.string.adapter_taksit_aralik,
				o.getOdeGrup_ilkTaksit().get(position), o.getOdeGrup_sonTaksit().get(position)));
		// durum "1" uses adapter_vade_farki and "2" uses adapter_vade_indirim, each with the rate.
		// Any other value leaves the text empty.
		String durum = o.getOdeGrup_vadeDurum().get(position);
		String oran = o.getOdeGrup_vadeOran().get(position);
		String vade = "";
		if ("1".equals(durum)) {
			vade = context.getString(R.string.adapter_vade_farki, oran);
		} else if ("2".equals(durum)) {
			vade = context.getString(R.string.adapter_vade_indirim, oran);
		}
		TextView vadeTv = (TextView) satir.findViewById(R.id.odeme_secenekleri_vade_tv);
		vadeTv.setText(vade);
		// Visibility is set in both directions because rows are recycled, so a row never keeps a
		// previous option's maturity line.
		vadeTv.setVisibility(vade.length() == 0 ? View.GONE : View.VISIBLE);
	}
}
