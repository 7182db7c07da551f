/*
 * Reparses Text1 into the activity's raw value on every keystroke and triggers a recompute.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class SopconEmkostWatcher implements TextWatcher {

    public final Sopcon activity;

    public SopconEmkostWatcher(Sopcon sopcon1){
        activity = sopcon1;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        try
        {

                // Reads the field itself rather than the callback argument; parseDouble accepts
                // surrounding whitespace and exponent forms such as 2.2e-3.
                Sopcon.setEmkost(activity, Double.parseDouble(Sopcon.getText1(activity).getText().toString()));

            
        }catch(NumberFormatException numberformatexception)
        {
            // Empty or unparsable text throws, and the value becomes 0, so raschet's positivity
            // check leaves Text3 unchanged.
            Sopcon.setEmkost(activity, 0.0D);
        }
        // An emptied field clears the result explicitly, since a zero input never overwrites
        // Text3.
        if(Sopcon.getText1(activity).getText().length() == 0)
            Sopcon.getText3(activity).setText("");
        activity.raschet();
    }
}
