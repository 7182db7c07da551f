/*
 * Recalculates or clears the weight on each change of the section field. Single-section mode takes
 * one value there, and multi-section mode a '#'-separated list. Only the fields' lengths are
 * checked, not their content, so a value that fails to parse still reaches sborDannyx, which
 * treats it as 0.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class SechTextWatcher implements TextWatcher {
    public final RaschetVesaKabelja activity;
    public SechTextWatcher(RaschetVesaKabelja activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // In single-section mode all three fields must be non-empty before sborDannyx runs;
        // otherwise obnuljashki clears the result.
        if (this.activity.OdnogoSech.isChecked()) {
            boolean samo;
            boolean InputValueSechJil = this.activity.SechJil.length() > 0;
            boolean InputValueKolVolJill = this.activity.KolVolJil.length() > 0;
            boolean InputValueDlina = this.activity.DlinaKabla.length() > 0;

            samo = InputValueSechJil & InputValueKolVolJill & InputValueDlina;

            if (samo) {
                this.activity.sborDannyx();

            } else {
                this.activity.obnuljashki();
            }

        }
        // In multi-section mode the strand count is ignored, so only the section list and the
        // length are checked.
        if (this.activity.RaznogoSech.isChecked()) {

            boolean html;
            boolean InputValueSechJil = this.activity.SechJil.length() > 0;
            boolean InputValueDlina = this.activity.DlinaKabla.length() > 0;

            html = InputValueSechJil & InputValueDlina;

            if (html) {

                this.activity.sborDannyx();

            } else {
                this.activity.obnuljashki();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
