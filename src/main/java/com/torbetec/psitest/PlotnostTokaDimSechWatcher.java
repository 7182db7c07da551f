package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class PlotnostTokaDimSechWatcher implements TextWatcher {
    public final PlotnostToka activity;

    public PlotnostTokaDimSechWatcher(PlotnostToka plotnostToka) {
        this.activity = plotnostToka;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Recomputes only when both fields hold text, and clears the result field if either is empty.
     * Text such as "." passes this check but parses as 0.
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
