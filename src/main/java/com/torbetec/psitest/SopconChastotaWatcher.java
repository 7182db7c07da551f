/*
 * Reparses Text2 into the activity's raw value on every keystroke and triggers a recompute.
 */
package com.torbetec.psitest;

import android.text.Editable;
import android.text.TextWatcher;

class SopconChastotaWatcher implements TextWatcher {

    public final Sopcon activity;

    public SopconChastotaWatcher(Sopcon sopcon1){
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
                // surrounding whitespace and exponent forms such as 5e3.
                Sopcon.setChastota(activity, Double.parseDouble(Sopcon.getText2(activity).getText().toString()));

            
        }catch(NumberFormatException numberformatexception)
        {
            // Empty or unparsable text throws, and the value becomes 0, which raschet refuses to
            // display.
            Sopcon.setChastota(activity, 0.0D);
        }
        // Because raschet leaves Text3 untouched for a zero input, an emptied field has to clear
        // the result here.
        if(Sopcon.getText2(activity).getText().length() == 0)
            Sopcon.getText3(activity).setText("");
        activity.raschet();
    }
}
