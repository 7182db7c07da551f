/*
 * Watches the relative-permeability field. When all four inputs are non-empty, the activity parses
 * and recalculates; if any is empty, the result text is cleared.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class PermeabilityInputWatcher implements TextWatcher {
    public final InduktivnostSolenoida owner;

    public PermeabilityInputWatcher(InduktivnostSolenoida owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Lengths of all four fields are tested, so this watcher reacts the same way whichever
        // field was left empty. A value that is empty, unparsable or zero produces no result,
        // because sborDannyx computes only when every input is positive.
        if ((InduktivnostSolenoida.getDiamertInput(owner).length() > 0) & (InduktivnostSolenoida.getDlinaInput(owner).length() > 0) & (InduktivnostSolenoida.getPermeabilityInput(owner).length() > 0) & (InduktivnostSolenoida.getTurnsInput(owner).length() > 0)) {
            InduktivnostSolenoida.onInputsValid(owner);
        } else {
            InduktivnostSolenoida.onInputsIncomplete(owner);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
