/*
 * Watches Text2: each change parses it into mownotok, reads the voltage again from Text1, and
 * reruns raschet.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class ProcheeValueWatcher implements TextWatcher {
    public final Prochee activity;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    public ProcheeValueWatcher(Prochee activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            // Both values share one try, so a bad entry in either field sets both to 0; raschet
            // then gives 0 or NaN, and result() writes nothing.
            Prochee.setMownotok(activity, Double.parseDouble(charSequence.toString()));
            Prochee.setNapruga(activity, Double.parseDouble(Prochee.getText1(activity).getText().toString()));
        } catch (Exception e) {
            Prochee.setMownotok(activity, 0.0d);
            Prochee.setNapruga(activity, 0.0d);
        }
        activity.raschet();
        // An emptied Text2 clears the output fields but, unlike ProcheeNaprugaWatcher, keeps the
        // mode label in mText.
        if (Prochee.getText2(activity).getText().toString().equals("")) {
            Prochee.getText3(activity).setText("");
            Prochee.getText4(activity).setText("");
            Prochee.getText5(activity).setText("");
            Prochee.getText6(activity).setText("");
        }
    }
}
