/*
 * Turns the selected position of spin into the multiplier applied to the value from Text1 and
 * recomputes the result straight away.
 */
package com.torbetec.psitest;

import android.view.View;
import android.widget.AdapterView;

class SopconEmkostUnitListener implements AdapterView.OnItemSelectedListener {

    public final Sopcon activity;

    public SopconEmkostUnitListener(Sopcon sopcon){
        activity = sopcon;
    }

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // Positions 0 to 3 map to factors 1, 1e-6, 1e-9 and 1e-12; any other position leaves the
        // previous factor in place. The spinner's own selection is read rather than the argument
        // i.
        Sopcon.setEmkostselekt(activity, Sopcon.getSpin(activity).getSelectedItemPosition());
        if(Sopcon.getEmkostselekt(activity) == 0)
            Sopcon.setKemkosti(activity, 1.0D);
        if(Sopcon.getEmkostselekt(activity) == 1)
            Sopcon.setKemkosti(activity, 1E-06D);
        if(Sopcon.getEmkostselekt(activity) == 2)
            Sopcon.setKemkosti(activity, 1E-09D);
        if(Sopcon.getEmkostselekt(activity) == 3)
            Sopcon.setKemkosti(activity, 1E-12D);
        // For example, 100 in Text1 at position 3 becomes 1e-10, so 1000 with factor 1 gives about
        // 1,591,549, shown as 1.592 with the megaohm suffix.
        activity.raschet();
    }

    @Override
    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
