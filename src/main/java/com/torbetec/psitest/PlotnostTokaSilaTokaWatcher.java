package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class PlotnostTokaSilaTokaWatcher implements TextWatcher {
    public final PlotnostToka activity;

    public PlotnostTokaSilaTokaWatcher(PlotnostToka plotnostToka) {
        this.activity = plotnostToka;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Same rule as the watcher on DimSech, applied to SilaToka: if both fields are non-empty it
     * recalculates, otherwise it empties the result field.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        PlotnostToka plotnostToka = this.activity;
        if ((PlotnostToka.getDimSech(plotnostToka).length() > 0) & (PlotnostToka.getSilaToka(plotnostToka).length() > 0)) {
            PlotnostToka.recalculate(plotnostToka);
        } else {
            PlotnostToka.clearInputs(plotnostToka);
        }
    }
}
