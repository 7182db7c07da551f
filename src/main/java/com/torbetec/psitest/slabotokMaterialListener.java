/*
 * Recomputes the slabotok results when a spinner row is picked, since k depends on the position.
 * With any input empty, it just clears the outputs.
 */
package com.torbetec.psitest;

import android.view.View;
import android.widget.AdapterView;

class slabotokMaterialListener implements AdapterView.OnItemSelectedListener {
    public final slabotok slabotokActivity;

    public slabotokMaterialListener(slabotok activity) {
        slabotokActivity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if ((slabotokActivity.inputNapr.length() > 0) & (slabotokActivity.inputDlin.length() > 0) & (slabotokActivity.inputTok.length() > 0) & (slabotokActivity.inputPadnapr.length() > 0)) {
            slabotokActivity.collectInputs();
        } else {
            slabotokActivity.clearInputs();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
