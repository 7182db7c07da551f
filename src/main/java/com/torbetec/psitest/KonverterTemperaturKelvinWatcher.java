/*
 * Forwards edits in the Kelvin field to KonverterTemperatur through its static accessors, so the
 * other three scales follow the typed value. Only onTextChanged acts.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class KonverterTemperaturKelvinWatcher implements TextWatcher {
    public final KonverterTemperatur activity;

    public KonverterTemperaturKelvinWatcher(KonverterTemperatur activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
    int before, int count)   {

        // Triggers a full reparse and conversion unless the edit starts at 0 and does not lengthen
        // the text, as when clearing the field.
        boolean textWasChanged = start > 0 || count > before; // текст был только что добавлен к элементу
        if (textWasChanged) KonverterTemperatur.collectInput(activity);


        boolean onePairFull = KonverterTemperatur.getGradusCelsija(activity).length() == 0 || KonverterTemperatur.getFarengeit(activity).length() == 0
                || KonverterTemperatur.getKelvin(activity).length() == 0 || KonverterTemperatur.getMeojour(activity).length() == 0 ;

        // A shrinking edit while any field is empty resets all four fields.
        if (before > count && onePairFull) { // текст был удалён
            KonverterTemperatur.resetFields(activity);
        };


    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }
    @Override
    public void afterTextChanged(Editable s)
    {
    }
}
