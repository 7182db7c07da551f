/*
 * Watches the voltage field Text1: each change parses the text into napruga, or 0 when it is empty
 * or not a number, and reruns raschet.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class ProcheeNaprugaWatcher implements TextWatcher {
    public final Prochee activity;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    public ProcheeNaprugaWatcher(Prochee activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            Prochee.setNapruga(activity, Double.parseDouble(charSequence.toString()));
        } catch (Exception e) {
            Prochee.setNapruga(activity, 0.0d);
        }
        activity.raschet();
        // result() never writes empty strings, and with napruga 0 raschet leaves the outputs
        // untouched, so an emptied Text1 clears them and the mText label here.
        if (Prochee.getText1(activity).getText().toString().equals("")) {
            Prochee.getText3(activity).setText("");
            Prochee.getText4(activity).setText("");
            Prochee.getText5(activity).setText("");
            Prochee.getText6(activity).setText("");
            Prochee.getMText(activity).setText("");
        }
    }
}
