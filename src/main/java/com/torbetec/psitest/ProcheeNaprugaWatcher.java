package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher on Text1, the voltage field. It runs on every edit.
 */
class ProcheeNaprugaWatcher implements TextWatcher {
    public final Prochee activity;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    public ProcheeNaprugaWatcher(Prochee prochee) {
        this.activity = prochee;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Prochee prochee = this.activity;
        try {
            // Unparsable text, including an empty field, sets napruga to 0.
            Prochee.setNapruga(prochee, Double.parseDouble(charSequence.toString()));
        } catch (Exception e) {
            Prochee.setNapruga(prochee, 0.0d);
        }
        prochee.raschet();
        // An empty voltage field clears all outputs and the mode label mText.
        if (Prochee.getText1(prochee).getText().toString().equals("")) {
            Prochee.getText3(prochee).setText("");
            Prochee.getText4(prochee).setText("");
            Prochee.getText5(prochee).setText("");
            Prochee.getText6(prochee).setText("");
            Prochee.getMText(prochee).setText("");
        }
    }
}
