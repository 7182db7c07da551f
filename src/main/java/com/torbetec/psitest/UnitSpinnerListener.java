/*
 * Handles the length-unit spinner and feeds the recalculation path shared with the other
 * listeners. After mojetel changes, it checks the fields the current mode needs and calls
 * sborDannyx or obnuljashki.
 */
package com.torbetec.psitest;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selecting a unit sets the length multiplier mojetel: position 0 (mm) gives 0.000001, position 1
 * (m) gives 0.001, so that mm² × length × g/cm³ comes out in kg. The weight is then recalculated.
 */
class UnitSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RaschetVesaKabelja activity;
    public UnitSpinnerListener(RaschetVesaKabelja activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.activity.edinicy.getSelectedItemPosition() == 0) {
            // Switching units with the same typed number scales the result by 1000: 2500 mm gives
            // 2500 × 0.000001 = 0.0025, while 2500 m gives 2.5.
            this.activity.mojetel = 0.000001;
        }
        if (this.activity.edinicy.getSelectedItemPosition() == 1) {
            this.activity.mojetel = 0.001;
        }

        // Single-section mode: section, strand count and length must all be non-empty; an empty
        // one clears the result.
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
        // Multi-section mode: only the section list and the length count, since rasschet fills in
        // the strand count.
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
    public void onNothingSelected(AdapterView adapterView) {

    }
}
