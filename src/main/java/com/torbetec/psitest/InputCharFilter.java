/*
 * Rejects inserted text holding any character other than digits, comma, '#' and dot; deletions
 * always pass.
 */
package com.torbetec.psitest;

import android.text.InputFilter;
import android.text.Spanned;

class InputCharFilter implements InputFilter {
    private static final String REGEX = "^[0-9,#.]+$";
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Null keeps the insertion, and the empty string drops all of it, so pasting "2a" inserts
        // nothing.
        if (source.length() == 0 || source.toString().matches(REGEX))
             {
            return null;
        }
        return "";
    }
}
