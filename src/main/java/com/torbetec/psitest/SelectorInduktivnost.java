/*
 * Lists four inductance-related calculators and opens the chosen one. onCreate fills the built-in
 * list of this ListActivity from an array of titles and styles it. onListItemClick maps the tapped
 * position to an activity, so the title order and the position checks must match.
 */
package com.torbetec.psitest;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class SelectorInduktivnost extends ListActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third title is a fixed Russian string rather than a resource, so it does not change
        // with the app language.
        String[] titles = {getString(R.string.fragment_title_indProv),
                getString(R.string.fragment_title_indSol),
                "Сопротивление индуктивности переменному току",
                getString(R.string.fragment_title_convSinu)};

        ListView listView = getListView();
        // Same divider colour and 4-pixel height as the other selector lists.
        ColorDrawable b = new ColorDrawable(getResources().getColor(R.color.laticeRevers));
        listView.setDivider(b);
        listView.setDividerHeight(4);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.fushka_selectora, titles);

        setListAdapter(adapter);
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#0c0e33"));
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // Positions run 0 to 3 in title order; any other position starts nothing.
        if (position ==0) {
            startActivity(new Intent(SelectorInduktivnost.this, InduktivnostProvodnika.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
        if (position ==1) {
            startActivity(new Intent(SelectorInduktivnost.this, InduktivnostSolenoida.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
        if (position ==2) {
            startActivity(new Intent(SelectorInduktivnost.this, SoprotivIndukPeremenToky.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
        // The last row opens the same sine/cosine converter that the converter list also offers.
        if (position ==3) {
            startActivity(new Intent(SelectorInduktivnost.this, ConverteCosSinTg.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
    }


}
