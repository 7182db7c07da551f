/*
 * Reacts to the unit spinner by switching the DiSech label to the di resource for position 0
 * (area) or d for position 1 (diameter). It then recomputes, so the same typed number is read with
 * the new unit.
 */
package com.torbetec.psitest;

import android.view.View;
import android.widget.AdapterView;

class PlotnostTokaUnitListener implements AdapterView.OnItemSelectedListener {
    public final PlotnostToka activity;

    public PlotnostTokaUnitListener(PlotnostToka activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        if (PlotnostToka.getSpin(activity).getSelectedItemPosition() == 0) {
            PlotnostToka.getDiSech(activity).setText(activity.getString(R.string.di));
        }
        if (PlotnostToka.getSpin(activity).getSelectedItemPosition() == 1) {
            PlotnostToka.getDiSech(activity).setText(activity.getString(R.string.d));
        }
        // Runs even with empty inputs; sborDannyx then parses zeros and skips the calculation.
        PlotnostToka.recalculate(activity);
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
