package com.torbetec.psitest;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Reacts to spinner selections: it stores the position as tip, can open the Image screen for it,
 * and recalculates from both the typed value and the value returned by Risunok.
 */
class ProcheeTipListener implements AdapterView.OnItemSelectedListener {
    public final Prochee activity;

    public ProcheeTipListener(Prochee activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position 0 is drawn with its text in red.
        if (Prochee.getSpin(activity).getSelectedItemPosition() == 0) {
            try {
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.RED);
            } catch (Exception exc) {
                // The child can be missing or not be a TextView; the exception is only printed.
                exc.printStackTrace();
            }
        }
        Prochee.setTip(activity, i);
        // The single & calls Preff.getImage even when tip is 0; Image receives the tip under the
        // "result" extra.
        if (Preff.getImage(activity.getBaseContext()) &
                Prochee.getTip(activity) > 0) {
            // запускаем активити с картинкой
            Intent i1 = new Intent(activity, Image.class);
            i1.putExtra("result", Prochee.getTip(activity));
            activity.startActivity(i1);
        }
        activity.raschet();
        // raschetmow runs second, so a positive tokmow replaces raschet's figures; with tokmow 0,
        // result() writes nothing and raschet's output stays.
        Prochee.recalculate(activity);


    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
