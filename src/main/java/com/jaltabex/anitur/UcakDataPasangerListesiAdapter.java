/*
 * Shows a booking's passengers as list rows. satirlar gives the ptc list to the base adapter, and
 * doldur writes one text per row, formatted from title, name, surname and ptc at that position.
 */
package com.jaltabex.anitur;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Passengers of a booking, one row per ptc entry of item 0.
 */
public class UcakDataPasangerListesiAdapter extends KalemListesiAdapter<UcakData> {

	public UcakDataPasangerListesiAdapter(Context context, ArrayList<UcakData> liste) {
		super(context, liste, R.layout.ucak_data_passenger_row);
	}

	@Override
	protected ArrayList<String> satirlar(UcakData pnr) {
		return pnr.getPassengerData_passenger_ptc();
	}

	/**
	 * Title, name and surname are read at the same position as ptc, so each must be at least as
	 * long as the ptc list or get throws.
	 */
	@Override
	protected void doldur(View satir, UcakData pnr, int position) {
		((TextView) satir.findViewById(R.id.ucak_data_passenger_tv)).setText(context.getString(R.string.adapter_yolcu,
				pnr.getPassengerData_passenger_title().get(position), pnr.getPassengerData_passenger_name().get(position),
				pnr.getPassengerData_passenger_surname().get(position), pnr.getPassengerData_passenger_ptc().get(position)));
	}
}
