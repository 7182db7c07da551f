package com.torbetec.psitest;

import android.view.View;
import android.widget.AdapterView;

class PlotnostTokaUnitListener implements AdapterView.OnItemSelectedListener {
    public final PlotnostToka activity;

    public PlotnostTokaUnitListener(PlotnostToka plotnostToka) {
        this.activity = plotnostToka;
    }

    /**
     * Switches the DiSech label to match the unit, position 0 for area and 1 for diameter. It then
     * recalculates so the shown result uses the new unit.
     */
    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        PlotnostToka plotnostToka = this.activity;
        if (PlotnostToka.getSpin(plotnostToka).getSelectedItemPosition() == 0) {
            PlotnostToka.getDiSech(plotnostToka).setText(plotnostToka.getString(R.string.di));
        }
        if (PlotnostToka.getSpin(plotnostToka).getSelectedItemPosition() == 1) {
            PlotnostToka.getDiSech(plotnostToka).setText(plotnostToka.getString(R.string.d));
        }
        PlotnostToka.recalculate(plotnostToka);
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
