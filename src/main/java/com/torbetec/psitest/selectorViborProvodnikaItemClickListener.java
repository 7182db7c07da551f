/*
 * Maps a tapped row position in the calculator menu to the activity it opens. Each launch starts
 * from the menu activity with a slide-in-from-left, slide-out-to-right transition.
 */
package com.torbetec.psitest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class selectorViborProvodnikaItemClickListener implements AdapterView.OnItemClickListener
{

    /**
     * The menu activity whose startActivity and transition override are used for every launch.
     */
    public final selectorViborProvodnika selectorActivity;

    public selectorViborProvodnikaItemClickListener(selectorViborProvodnika activity) {
        selectorActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

        // The checks are independent ifs, but the positions are distinct, so at most one branch
        // runs; a position outside 0 to 5 opens nothing.
        if (position == 0) {
            // The intent is built from the application context but started through the activity,
            // so it joins the activity's task without extra flags.
            Intent calcOsnova = new Intent(selectorActivity.getApplicationContext(), RaschetOsnova.class);
            selectorActivity.startActivity(calcOsnova);
            // overridePendingTransition must follow startActivity to replace the default animation
            // for this launch, which is why every branch repeats it.
            selectorActivity.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }
        if (position == 1) {
            Intent calcNapruga = new Intent(selectorActivity.getApplicationContext(), PaschetPoterNaprugi.class);
            selectorActivity.startActivity(calcNapruga);
            selectorActivity.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }
        if (position == 2) {
            Intent calcSlabotok = new Intent(selectorActivity.getApplicationContext(), slabotok.class);
            selectorActivity.startActivity(calcSlabotok);
            selectorActivity.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }
        if (position == 3) {
            Intent calcTokPolivunil = new Intent(selectorActivity.getApplicationContext(), MaxDlitTokPolivinil.class);
            selectorActivity.startActivity(calcTokPolivunil);
            selectorActivity.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }
        if (position == 4) {
            Intent calcTokRezina = new Intent(selectorActivity.getApplicationContext(), MaxDlitTokRezina.class);
            selectorActivity.startActivity(calcTokRezina);
            selectorActivity.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }
        if (position == 5) {

            Intent calcPlotToka = new Intent(selectorActivity.getApplicationContext(), PlotnostToka.class);
            selectorActivity.startActivity(calcPlotToka);
            selectorActivity.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }
    }
}
