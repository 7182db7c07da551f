/*
 * Lists four converters and opens the chosen one when tapped. onCreate fills the built-in list of
 * this ListActivity with resource titles and styles the dividers and background. onListItemClick
 * turns the tapped position into an activity launch, so reordering the titles means reordering the
 * checks.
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

public class SelekctorKonverter extends ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] titles ={getString(R.string.fragment_title_conv),
                getString(R.string.fragment_title_DecibelWata),
                getString(R.string.fragment_title_tempRazn),
                getString(R.string.fragment_title_convSinu)};

        ListView listView = getListView();
        // Same divider colour and 4-pixel height as the app's other selector lists.
        ColorDrawable b = new ColorDrawable(getResources().getColor(R.color.laticeRevers));
        listView.setDivider(b);
        listView.setDividerHeight(4);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.fushka_selectora,titles);
        setListAdapter(adapter);
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#0c0e33"));

    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // Positions run 0 to 3 in title order; only one check can match, and any other position
        // does nothing.
        if (position ==0) {
            startActivity(new Intent(SelekctorKonverter.this, PowerToTok.class));
            // The slide animation must follow startActivity to replace that launch's default
            // transition.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
        if (position ==1) {
            startActivity(new Intent(SelekctorKonverter.this, Decibel.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
        if (position ==2) {
            startActivity(new Intent(SelekctorKonverter.this, KonverterTemperatur.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
        if (position ==3) {
            startActivity(new Intent(SelekctorKonverter.this, ConverteCosSinTg.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
    }



}
