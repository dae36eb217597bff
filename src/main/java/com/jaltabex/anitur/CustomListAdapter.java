/*
 * Backs a ListView with one row per string of the list passed in, in list order. Each row inflates
 * custom_list_row only when no recycled view is offered, and otherwise just has its text replaced.
 */
package com.jaltabex.anitur;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Airport rows of HavaalaniFilitreActivity; getItem returns the airport text of the row.
 */
public class CustomListAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * Held by reference, not copied, so the row count and every row text are read from this list
	 * on each call.
	 */
	private final ArrayList<String> liste;

	public CustomListAdapter(Context context, ArrayList<String> liste) {
		this.context = context;
		this.liste = liste;
	}

	@Override
	public int getCount() {
		return liste.size();
	}

	@Override
	public Object getItem(int position) {
		return liste.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View satir = convertView;
		// A recycled row already has the layout, so only a null convertView is inflated. Passing
		// false leaves attaching the view to the ListView.
		if (satir == null) {
			satir = LayoutInflater.from(context).inflate(R.layout.custom_list_row, parent, false);
		}
		TextView havaalaniTv = (TextView) satir.findViewById(R.id.custom_list_row_tv);
		havaalaniTv.setText(liste.get(position));
		return satir;
	}
}
