/*
 * Text watcher for the cos φ field that recalculates once all three input fields are non-empty and
 * otherwise clears the result. It reads the activity's fields through the activity's static
 * accessors, so emptying any one of the three fields blanks the output.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class RaschetPolnoyMownostyElectrodvigateljaCosFiWatcher implements TextWatcher {
    public final RaschetPolnoyMownostyElectrodvigatelja activity;

    public RaschetPolnoyMownostyElectrodvigateljaCosFiWatcher(RaschetPolnoyMownostyElectrodvigatelja activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence sbs, int start, int before, int count) {
        // Only emptiness is checked here; parsing, clamping to 1 and the positive-value test all
        // happen in sborDannyx.
        boolean thirdnameOk = RaschetPolnoyMownostyElectrodvigatelja.getCosFi(activity).length() > 0;
        boolean thirdname2Ok = RaschetPolnoyMownostyElectrodvigatelja.getKpd(activity).length() > 0;
        boolean thirdname3Ok = RaschetPolnoyMownostyElectrodvigatelja.getMownost(activity).length() > 0;
        if (thirdnameOk & thirdname2Ok & thirdname3Ok) {
            RaschetPolnoyMownostyElectrodvigatelja.refreshInputs(activity);
        } else RaschetPolnoyMownostyElectrodvigatelja.clearOutput(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence sbs, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable sbs) {
    }
}
