/*
 * Turns the selected position of spin2 into the multiplier applied to the value from Text2 and
 * recomputes the result straight away.
 */
package com.torbetec.psitest;

import android.view.View;
import android.widget.AdapterView;

class SopconChastotaUnitListener implements AdapterView.OnItemSelectedListener {

    public final Sopcon activity;

    public SopconChastotaUnitListener(Sopcon sopcon1){
        activity = sopcon1;
    }

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // Positions 0 to 3 map to factors 1, 1e3, 1e6 and 1e9; any other position leaves the
        // previous factor in place. The spinner's own selection is read rather than the argument
        // i.
        Sopcon.setChastotaselekt(activity, Sopcon.getSpin2(activity).getSelectedItemPosition());
        if(Sopcon.getChastotaselekt(activity) == 0)
            Sopcon.setKchastoty(activity, 1.0D);
        if(Sopcon.getChastotaselekt(activity) == 1)
            Sopcon.setKchastoty(activity, 1000D);
        if(Sopcon.getChastotaselekt(activity) == 2)
            Sopcon.setKchastoty(activity, 1000000D);
        if(Sopcon.getChastotaselekt(activity) == 3)
            Sopcon.setKchastoty(activity, 1E+09D);
        // For example, with 1 at factor 1e-6 and 50 in Text2, position 1 gives 1/(1e-6·50,000·2π)
        // ≈ 3.183 with the ohm suffix.
        activity.raschet();
    }

    @Override
    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
