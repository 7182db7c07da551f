/*
 * TextWatcher whose onTextChanged throws a NullPointerException through "throw null", so attaching
 * it makes the first text change crash; the other callbacks do nothing.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class UnusedTextWatcher1 implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i,
                                  int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i,
                              int i1, int i2) {
        throw null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
