/*
 * Text watcher for the shaft power field that triggers recalculation when the cos φ, efficiency
 * and power fields are all non-empty, and blanks the result as soon as any of them is empty. All
 * field access goes through the activity's static accessors.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class RaschetPolnoyMownostyElectrodvigateljaMownostWatcher implements TextWatcher {
    public final RaschetPolnoyMownostyElectrodvigatelja activity;

    public RaschetPolnoyMownostyElectrodvigateljaMownostWatcher(RaschetPolnoyMownostyElectrodvigatelja activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence sbs, int start, int before, int count) {
        // Emptiness is the only test made here; sborDannyx then decides whether the parsed values
        // are usable.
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
