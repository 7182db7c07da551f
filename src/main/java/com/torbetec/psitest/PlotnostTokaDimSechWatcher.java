/*
 * Whenever the DimSech text changes, recomputes the result if both inputs have text and otherwise
 * clears only the result field. PlotnostTokaSilaTokaWatcher does the same check, so an edit to
 * either field follows one path.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class PlotnostTokaDimSechWatcher implements TextWatcher {
    public final PlotnostToka activity;

    public PlotnostTokaDimSechWatcher(PlotnostToka activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only emptiness is checked here; sborDannyx still skips the calculation unless both
        // parsed values are positive.
        if ((PlotnostToka.getDimSech(activity).length() > 0) & (PlotnostToka.getSilaToka(activity).length() > 0)) {
            PlotnostToka.recalculate(activity);
        } else {
            PlotnostToka.clearInputs(activity);
        }
    }
}
