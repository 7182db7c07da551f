/*
 * Reacts to switching between single-section and multi-section mode. It hides the full-weight
 * button, resets the metal label from the metal spinner and sets the section label. The
 * strand-count field is editable only in single-section mode, since multi-section mode fills it
 * with the section count.
 */
package com.torbetec.psitest;

import android.view.View;
import android.widget.RadioGroup;

class RazneSechCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final RaschetVesaKabelja activity;

    public RazneSechCheckListener(RaschetVesaKabelja activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.fullweidg.setVisibility(View.INVISIBLE);
        if (activity.spinSech.getSelectedItemPosition() == 0)
        {
            activity.tipMetala.setText(activity.getString(R.string.med));
        }
        if (activity.spinSech.getSelectedItemPosition() == 1)
        {
            activity.tipMetala.setText(activity.getString(R.string.alum));
        }
        if (activity.OdnogoSech.isChecked())
        {
            activity.sechJill.setText(R.string.sechjil);
            activity.KolVolJil.setClickable(true);
            activity.KolVolJil.setFocusable(true);
            activity.KolVolJil.setFocusableInTouchMode(true);
            activity.SechJil.requestFocus();
        }

        if (activity.RaznogoSech.isChecked())
        {
            activity.sechJill.setText(R.string.itogjil);
            activity.KolVolJil.setClickable(false);
            activity.KolVolJil.setFocusable(false);
            activity.KolVolJil.setFocusableInTouchMode(false);
            activity.SechJil.requestFocus();

        }
            // Clears all inputs and the result, so the new mode starts from empty fields.
            activity.obnuljashkiFull();
    }
}
