/*
 * Recalculates or clears the weight when the strand-count field changes, but only in
 * single-section mode, where count, section and length must all be non-empty before sborDannyx
 * runs. While OdnogoSech is unchecked it does nothing. In multi-section mode rasschet writes the
 * section count into this field, and that write starts no nested recalculation.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class KolVolTextWatcher  implements TextWatcher  {
    public final RaschetVesaKabelja activity;
    public KolVolTextWatcher(RaschetVesaKabelja activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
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
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
