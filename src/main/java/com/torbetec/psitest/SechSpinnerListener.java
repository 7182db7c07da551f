/*
 * Handles the metal spinner: it sets the density po and the metal label on the activity. It then
 * recalculates or clears the weight with the same completeness check as the text watchers.
 */
package com.torbetec.psitest;

import android.view.View;
import android.widget.AdapterView;

class SechSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final RaschetVesaKabelja activity;

    public SechSpinnerListener(RaschetVesaKabelja activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.activity.spinSech.getSelectedItemPosition() == 0) {
               // Densities are 8.93 for position 0 and 2.70 for position 1. With 10 m, section 1.5
               // and 3 strands, aluminium gives 10 × 0.001 × 1.5 × 1.012 × 3 × 1.007 × 2.70 ≈ 0.12
               // kg.
               this.activity.po = 8.93;
                this.activity.tipMetala.setText(activity.getString(R.string.med));
        }
        if (this.activity.spinSech.getSelectedItemPosition() == 1) {
               this.activity.po = 2.70;
               this.activity.tipMetala.setText(activity.getString(R.string.alum));
        }
        // Single-section mode needs section, strand count and length to be non-empty.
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
        // Multi-section mode needs only the section list and the length.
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
