/*
 * Recalculates or clears the weight each time the length field changes; RaschetVesaKabelja
 * registers it on DlinaKabla. It reads the activity's mode buttons and input fields directly. When
 * every field the current mode needs is non-empty it calls sborDannyx, and otherwise obnuljashki,
 * which hides the result.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class DlinaTextWatcher  implements TextWatcher  {
    public final RaschetVesaKabelja activity;
    public DlinaTextWatcher(RaschetVesaKabelja activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Single-section mode needs section, strand count and length; any empty one clears the
        // result.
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
        // Multi-section mode skips the strand count, which rasschet fills from the number of
        // '#'-separated sections.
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
