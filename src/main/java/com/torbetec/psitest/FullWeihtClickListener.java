/*
 * Passes clicks on the full-weight button to fullWeiht, which opens the insulation calculator for
 * the current length.
 */
package com.torbetec.psitest;

import android.view.View;

class FullWeihtClickListener implements View.OnClickListener {

    public final RaschetVesaKabelja activity;

    public FullWeihtClickListener(RaschetVesaKabelja activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fullWeiht();
    }

}
