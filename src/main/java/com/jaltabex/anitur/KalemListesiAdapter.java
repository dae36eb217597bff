/*
 * Shared ListView adapter in which only the first element of the given list matters. A subclass
 * picks one of that element's lists through satirlar; its size sets the row count. The subclass
 * then fills each row through doldur with that element and the row index. Rows inflate the layout
 * id given to the constructor and are reused when the ListView recycles them. saat is a static
 * helper that other screens also use to print times.
 */
package com.jaltabex.anitur;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Base of the adapters whose rows are the entries of one list of item 0 of the list handed in.
 * A null or empty list, a null item 0 or a null row list gives 0 rows.
 */
public abstract class KalemListesiAdapter<T> extends BaseAdapter {

	protected final Context context;
	private final ArrayList<T> liste;
	private final int satirLayout;

	protected KalemListesiAdapter(Context context, ArrayList<T> liste, int satirLayout) {
		this.context = context;
		this.liste = liste;
		this.satirLayout = satirLayout;
	}

	/** The list of the item with one entry per row. */
	protected abstract ArrayList<String> satirlar(T kalem);

	/** Shows the values of the item at position in the row. */
	protected abstract void doldur(View satir, T kalem, int position);

	/**
	 * Only element 0 is ever read, and any later elements are ignored.
	 */
	private T kalem() {
		return liste == null || liste.isEmpty() ? null : liste.get(0);
	}

	@Override
	public int getCount() {
		T kalem = kalem();
		// satirlar is called twice here, so it has to return the same list on both calls.
		if (kalem == null || satirlar(kalem) == null) {
			return 0;
		}
		return satirlar(kalem).size();
	}

	@Override
	public Object getItem(int position) {
		// The ListView asks only for positions below getCount, so kalem() is non-null whenever
		// this runs.
		return satirlar(kalem()).get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View satir = convertView;
		if (satir == null) {
			satir = LayoutInflater.from(context).inflate(satirLayout, parent, false);
		}
		doldur(satir, kalem(), position);
		return satir;
	}

	/** "HHmm" as "HH:mm"; other text is returned unchanged. */
	static String saat(String hhmm) {
		// Example: "0905" becomes "09:05", while "09:05", "905" and null come back as given.
		if (hhmm != null && hhmm.length() == 4 && hhmm.indexOf(':') < 0) {
			return hhmm.substring(0, 2) + ":" + hhmm.substring(2);
		}
		return hhmm;
	}
}
