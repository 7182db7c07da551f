/*
 * Recalculates whenever the unit spinner's selection changes, so the result follows the chosen
 * input unit. No emptiness check is made here, because sborDannyx reads empty fields as 0 and then
 * skips the calculation.
 */
package com.torbetec.psitest;

import android.view.View;
import android.widget.AdapterView;

class RaschetPolnoyMownostyElectrodvigateljaSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RaschetPolnoyMownostyElectrodvigatelja activity;

    public RaschetPolnoyMownostyElectrodvigateljaSpinnerListener(RaschetPolnoyMownostyElectrodvigatelja activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        RaschetPolnoyMownostyElectrodvigatelja.refreshInputs(activity);
    }

    /**
     * Leaves the last result shown.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
