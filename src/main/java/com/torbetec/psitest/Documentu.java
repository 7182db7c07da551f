/*
 * Shows a list of four document titles on a dark background; tapping a row starts the matching
 * document activity with a slide animation. Each row position maps to exactly one branch in
 * onListItemClick.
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

/**
 * Selector for the document screens. The row index in titles selects the screen opened in
 * onListItemClick.
 */
public class Documentu extends ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep this order in step with the position branches below.
        String[] titles = {getString(R.string.PUE),
                getString(R.string.PTEEP),
                getString(R.string.PravilaRabotySpersonalom),
                getString(R.string.OprotiviPojarnoyRejime)};

        ListView listView = getListView();
        // The dividers use the laticeRevers colour and are 4 pixels high.
        ColorDrawable b = new ColorDrawable(getResources().getColor(R.color.laticeRevers));
        listView.setDivider(b);
        listView.setDividerHeight(4);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.fushka_selectora, titles);
        setListAdapter(adapter);
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#0c0e33"));
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // These are separate ifs, but at most one can match; a position outside 0..3 starts
        // nothing.
        if (position == 0) {
            startActivity(new Intent(Documentu.this, PUE.class));
            // The transition override applies to the activity that was just started.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        if (position == 1) {
            startActivity(new Intent(Documentu.this, PTEEP.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        if (position == 2) {
            startActivity(new Intent(Documentu.this, PravilaRabotySpersonalom.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        if (position == 3) {
            startActivity(new Intent(Documentu.this, OprotiviPojarnoRejime.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
