/*
 * Supplies the tab fragments for a ViewPager, chosen by a key string passed in by the caller. The
 * keys "zakonoma", "maimenu", "avtoprovodka" and "delitel" each map to their own pair of fragments
 * for positions 0 and 1. The tab count is passed in separately, and any position above 1 yields
 * null.
 */
package com.torbetec.psitest;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {
    private final String fmstr;
    // Количество наших табов
    private final int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs, String fmD) {
        super(fm);
        // getCount returns this value unchanged; only positions 0 and 1 produce a fragment.
        this.mNumOfTabs = NumOfTabs;
        this.fmstr = fmD;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch(position) {
            // Case 0 has no break. An unmatched key falls into the case 1 checks, which test the
            // same key again, and then reaches default, which returns null.
            case 0:
                if (fmstr.equals("zakonoma")) {
                    return new ZkonOmaPost();
                } else if (fmstr.equals("maimenu")) {
                    return new TabFragment1(); } else
                        if (fmstr.equals("avtoprovodka")) {
                            return new SilovoyKabAutoFrag(); } else
                                if (fmstr.equals("delitel")) {
                                    return new DelitelResisitor_Fragment();
                    
                }

            case 1:
                if (fmstr.equals("zakonoma")) {
                    return new ZakonOmaPeremenFrg();
                } else  if (fmstr.equals("maimenu")) {
                    return new TabFragment3(); } else
                        if (fmstr.equals("avtoprovodka")) {
                            return new AkustikKabAutoFrag(); } else
                                if (fmstr.equals("delitel")) {
                                    return new DelitelCondiFragment(); } 
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
