/*
 * Shows a booking's flight segments as list rows. satirlar hands the base adapter the airline
 * list, and doldur fills the row at each position by reading the same index from the booking's
 * other flight lists.
 */
package com.jaltabex.anitur;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Flights of a booking, one row per airline entry of item 0.
 */
public class UcakDataFlightListesiAdapter extends KalemListesiAdapter<UcakData> {

	public UcakDataFlightListesiAdapter(Context context, ArrayList<UcakData> liste) {
		super(context, liste, R.layout.ucak_data_flight_row);
	}

	@Override
	protected ArrayList<String> satirlar(UcakData pnr) {
		return pnr.getFlightData_flight_airline();
	}

	/**
	 * Nine parallel lists are read at position, so each must be at least as long as the airline
	 * list or get throws IndexOutOfBoundsException. Both times pass through saat before
	 * formatting; the date is used as it is.
	 */
	@Override
	protected void doldur(View satir, UcakData pnr, int position) {
		((TextView) satir.findViewById(R.id.ucak_data_flight_ucus_tv)).setText(context.getString(R.string.adapter_ucus,
				pnr.getFlightData_flight_airline().get(position), pnr.getFlightData_flight_flightNo().get(position),
				pnr.getFlightData_flight_origin().get(position), pnr.getFlightData_flight_destination().get(position)));
		((TextView) satir.findViewById(R.id.ucak_data_flight_tarih_tv)).setText(context.getString(R.string.adapter_ucus_tarih,
				pnr.getFlightData_flight_depDate().get(position), saat(pnr.getFlightData_flight_depTime().get(position)),
				saat(pnr.getFlightData_flight_arrTime().get(position))));
		((TextView) satir.findViewById(R.id.ucak_data_flight_durum_tv)).setText(context.getString(R.string.adapter_ucus_durum,
				pnr.getFlightData_flight_class().get(position), pnr.getFlightData_flight_status().get(position)));
	}
}
