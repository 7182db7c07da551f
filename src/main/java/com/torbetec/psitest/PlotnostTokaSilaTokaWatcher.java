/*
 * Whenever the SilaToka text changes, recomputes the result if both inputs have text and otherwise
 * clears only the result field. PlotnostTokaDimSechWatcher uses the same check, so both fields
 * drive one path.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class PlotnostTokaSilaTokaWatcher implements TextWatcher {
    public final PlotnostToka activity;

    public PlotnostTokaSilaTokaWatcher(PlotnostToka activity) {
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
        // Text such as "0" passes this check, but sborDannyx then parses it and skips raschet,
        // leaving the old result.
        if ((PlotnostToka.getDimSech(activity).length() > 0) & (PlotnostToka.getSilaToka(activity).length() > 0)) {
            PlotnostToka.recalculate(activity);
        } else {
            PlotnostToka.clearInputs(activity);
        }
    }
}
