/*
 * Recomputes the slabotok results whenever inputDlin's text changes, including text set during
 * state restore. With all four inputs non-empty it calls collectInputs; otherwise it only clears
 * the result fields.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class slabotokDlinWatcher implements TextWatcher {
    public final slabotok slabotokActivity;

    public slabotokDlinWatcher(slabotok activity) {
        slabotokActivity = activity;
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        // Only emptiness is checked; text that is not a number still passes and parses to 0.
        if ((slabotokActivity.inputNapr.length() > 0) & (slabotokActivity.inputDlin.length() > 0) & (slabotokActivity.inputTok.length() > 0) & (slabotokActivity.inputPadnapr.length() > 0)) {
            slabotokActivity.collectInputs();
        } else {
            slabotokActivity.clearInputs();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void afterTextChanged(Editable s) {


    }
}
