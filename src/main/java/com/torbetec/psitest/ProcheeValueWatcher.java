package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher on Text2, the value field. It reads the voltage from Text1 again on every edit.
 */
class ProcheeValueWatcher implements TextWatcher {
    public final Prochee activity;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    public ProcheeValueWatcher(Prochee prochee) {
        this.activity = prochee;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Prochee prochee = this.activity;
        // Both values are parsed in one try block, so if either one fails to parse, both are set
        // to 0.
        try {
            Prochee.setMownotok(prochee, Double.parseDouble(charSequence.toString()));
            Prochee.setNapruga(prochee, Double.parseDouble(Prochee.getText1(prochee).getText().toString()));
        } catch (Exception e) {
            Prochee.setMownotok(prochee, 0.0d);
            Prochee.setNapruga(prochee, 0.0d);
        }
        prochee.raschet();
        // Clearing Text2 empties the outputs but keeps mText.
        if (Prochee.getText2(prochee).getText().toString().equals("")) {
            Prochee.getText3(prochee).setText("");
            Prochee.getText4(prochee).setText("");
            Prochee.getText5(prochee).setText("");
            Prochee.getText6(prochee).setText("");
        }
    }
}
