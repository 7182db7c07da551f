/*
 * Computes the two voltages of a capacitive divider while the user types. A single TextWatcher on
 * the voltage field and both capacitance fields calls sborDannyx on every change. sborDannyx
 * parses the three inputs and either writes both results or falls back to obnuljashki. Input and
 * result texts are written to the bundle in onSaveInstanceState and put back in
 * onViewStateRestored. A Yandex banner is loaded unless Main2Activity.adsRemovedFlag is the string
 * "true", in which case the banner view is hidden.
 */
package com.torbetec.psitest;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;

/**
 * Capacitive voltage divider, the twin of DelitelResisitor_Fragment. From the input voltage and
 * the two capacitances (in the same unit) it gives the voltage across C1, Uin*C2/(C1+C2), and
 * across C2, Uin*C1/(C1+C2).
 */
public class DelitelCondiFragment extends Fragment {

    /**
     * Napr, Emk1 and Emk2 are the inputs; Itog1 and Itog2 show the voltages across C1 and C2 and
     * are written only by code.
     */
    private EditText Napr, Emk1, Emk2, Itog1, Itog2;
    private double napr, emk1, emk2;
    private BannerAdView adView;
    /**
     * Keeps at most two decimals, so 6.666... becomes "6.67"; the decimal separator depends on the
     * default locale, which is why results replace a comma with a dot.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delitel_condi, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key here must match the one read back in onViewStateRestored.
        BundleStateSaver.saveState(Napr, outState, "Itogo");
        BundleStateSaver.saveState(Emk1, outState, "Visota");
        BundleStateSaver.saveState(Emk2, outState, "Dlina");
        BundleStateSaver.saveState(Itog1, outState, "shirina");
        BundleStateSaver.saveState(Itog2, outState, "Tulicy");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Napr = view.findViewById(R.id.delitelCondiNapr);
        Emk1 = view.findViewById(R.id.delitelCondiC1);
        Emk2 = view.findViewById(R.id.delitelCondiC2);
        Itog1 = view.findViewById(R.id.delitelCondiU1);
        Itog2 = view.findViewById(R.id.delitelCondiU2);
        Napr.setBackgroundColor(Color.WHITE);
        Emk1.setBackgroundColor(Color.WHITE);
        Emk2.setBackgroundColor(Color.WHITE);
        Itog1.setBackgroundColor(Color.WHITE);
        Itog2.setBackgroundColor(Color.WHITE);

        // The result fields are not watched, so writing them in sborDannyx does not loop back into
        // this listener.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sborDannyx();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        Napr.addTextChangedListener(watcher);
        Emk1.addTextChangedListener(watcher);
        Emk2.addTextChangedListener(watcher);
        // Puts the red hint on a fresh view before anything is typed.
        obnuljashki();

        //Баннер
        boolean adsDisabled = Main2Activity.adsRemovedFlag.equals("true");
        // Any exception while setting up the banner is swallowed, so the calculator keeps working
        // without it.
        try {
            adView = view.findViewById(R.id.adView);
            if (!adsDisabled) {
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(getActivity(), 320));
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Setting each input fires the watcher and recomputes the results; Itog1 and Itog2 are
            // then overwritten with the saved text. getString gives null for a missing key.
            Napr.setText(savedInstanceState.getString("Itogo"));
            Emk1.setText(savedInstanceState.getString("Visota"));
            Emk2.setText(savedInstanceState.getString("Dlina"));
            Itog1.setText(savedInstanceState.getString("shirina"));
            Itog2.setText(savedInstanceState.getString("Tulicy"));
        }
    }

    /**
     * Clears the results and shows the red hint asking for all three values.
     */
    private void obnuljashki() {
        // Only Itog1 carries the hint; Itog2 is just emptied.
        Itog1.setText("");
        Itog2.setText("");
        Itog1.setHintTextColor(Color.RED);
        Itog1.setHint(R.string.delitelCondi_hint);
    }

    /**
     * Unparsable input counts as 0; a zero or negative value clears the results.
     */
    private void sborDannyx() {
        try {
            // An empty field throws NumberFormatException and becomes 0, which fails the
            // positivity check below. Text such as "NaN" parses without an exception but also
            // fails every > 0 test.
            napr = Double.parseDouble(Napr.getText().toString());
        } catch (NumberFormatException e1) {napr = 0;}
        try {
            emk1 = Double.parseDouble(Emk1.getText().toString());
        } catch (NumberFormatException e1) {emk1 = 0;}
        try {
            emk2 = Double.parseDouble(Emk2.getText().toString());
        } catch (NumberFormatException e1) {emk2 = 0;}
        // All three must be strictly positive, which also keeps C1+C2 above zero. Example: 12 V
        // with C1 = 1 and C2 = 2 gives 12*2/3 = 8 V across C1 and 12*1/3 = 4 V across C2, so the
        // smaller capacitor takes the larger share.
        if ((napr > 0) & (emk1 > 0) & (emk2 > 0)) {
            String volt = getString(R.string.Volt);
            Itog1.setText(Dva.format(napr * emk2 / (emk1 + emk2)).replace(",", ".") + " " + volt);
            Itog2.setText(Dva.format(napr * emk1 / (emk1 + emk2)).replace(",", ".") + " " + volt);
        } else {
            obnuljashki();
        }
    }
}
