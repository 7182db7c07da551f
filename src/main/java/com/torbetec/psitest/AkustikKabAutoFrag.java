/*
 * Sizes a cable from two inputs as the user types. Text watchers on the two input fields call
 * sborDannyx, which parses them into napruga and mow; when both are positive, raschet derives a
 * diameter, a cross-section and an AWG gauge, and otobrajenie writes them to three output fields.
 * obnuljashki clears the outputs when either input is empty. onViewCreated finds the views, sets
 * up a banner ad and attaches the watchers, and the save and restore callbacks carry all five
 * field texts across recreation.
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
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class AkustikKabAutoFrag extends Fragment {
    /**
     * Gauge text for zero and negative gauges; below -8 it keeps its previous value, which may be
     * null.
     */
    private String AWG;
    private BannerAdView adView;
    private LinearLayout adscontainer;
    private EditText Text1;
    private EditText Text2;
    private EditText Text3;
    private EditText Text4;
    private EditText Text5;
    /**
     * Parsed from Text1; 0 when the text is not a number.
     */
    private double napruga;
    /**
     * Parsed from Text2 and truncated to a whole number; 0 when the text is not a number.
     */
    private double mow;
    /**
     * Diameter in mm, mow / napruga / 10.
     */
    private double itogD;
    /**
     * Cross-section in mm², itogD² × 0.785, roughly π/4.
     */
    private double itogS;
    /**
     * AWG gauge from itogD; 0 and below stand for the 0, 00, 000 sizes.
     */
    private int kalibrawg;
    /**
     * Rounds to at most two decimals; otobrajenie then turns a locale comma into a dot.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    private final double circleAreaFactor = 0.785;
    private View admobAds;



    /**
     * Clears the three output fields; the watchers call it when either input is empty.
     */
    private void obnuljashki() {
        this.Text3.setText("");
        this.Text4.setText("");
        this.Text5.setText("");
    }

    /**
     * Shows diameter and area with units, then the gauge: a positive value as its number, 0 to -8
     * as one to nine zeros, so -2 gives "000".
     */
    private void otobrajenie() {
        this.Text3.setText(this.Dva.format(this.itogD).replace(",", ".") + " мм");
        this.Text4.setText(this.Dva.format(this.itogS).replace(",", ".") + " мм²");
        if (this.kalibrawg > 0) {
            this.Text5.setText("" + this.kalibrawg);
        }
        int i = this.kalibrawg;
        if (i <= 0) {
            if (i == 0) {
                this.AWG = "0";
            }
            if (this.kalibrawg == -1) {
                this.AWG = "00";
            }
            if (this.kalibrawg == -2) {
                this.AWG = "000";
            }
            if (this.kalibrawg == -3) {
                this.AWG = "0000";
            }
            if (this.kalibrawg == -4) {
                this.AWG = "00000";
            }
            if (this.kalibrawg == -5) {
                this.AWG = "000000";
            }
            if (this.kalibrawg == -6) {
                this.AWG = "0000000";
            }
            if (this.kalibrawg == -7) {
                this.AWG = "00000000";
            }
            if (this.kalibrawg == -8) {
                this.AWG = "000000000";
            }
            // Runs for every gauge of 0 or less, so below -8 the field gets the stale AWG value.
            this.Text5.setText(this.AWG);
        }
    }

    /**
     * Derives all three results and displays them; only reached when both inputs are positive, so
     * the divisions stay finite. Example: napruga 12, mow 120 gives itogD 1.0, itogS 0.785, and
     * gauge (int)(-39 × ln 7.874 / ln 92 + 36) = (int)(-39 × 2.0636 / 4.5218 + 36) = (int)18.20 =
     * 18.
     */
    private void raschet() {
        try {
            this.itogD = this.mow / this.napruga / 10.0d;
        } catch (Exception unused) {
        }
        try {
            this.itogS = this.itogD * this.itogD * 0.785d;
        } catch (Exception unused2) {
        }
        try {
            // The int cast truncates toward zero, so a raw -0.9 becomes gauge 0 and a raw 18.9
            // becomes 18.
            this.kalibrawg = (int) ((Math.log(this.itogD / 0.127d) * (-39.0d)) / Math.log(92.0d) + 36.0d);
        } catch (Exception unused3) {
            this.kalibrawg = 0;
        }
        otobrajenie();
    }

    /**
     * Reads both inputs, treating text that is not a number as 0; mow is truncated, so 120.9
     * becomes 120. If either value is not positive, raschet is skipped and the outputs keep their
     * last values.
     */
    private void sborDannyx() {
        try {
            this.napruga = Double.parseDouble(this.Text1.getText().toString());
        } catch (NumberFormatException unused) {
            this.napruga = 0.0d;
        }
        try {
            this.mow = (int) Double.parseDouble(this.Text2.getText().toString());
        } catch (NumberFormatException unused2) {
            this.mow = 0.0d;
        }
        // The non-short-circuit & evaluates both comparisons; the result matches &&.
        if ((this.napruga > 0.0d) & (this.mow > 0.0d)) {
            raschet();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.akustik_wire_frag_auto, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is set only once onViewCreated runs, so it may still be null here.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Object text1;
        Object text2;
        Object text3;
        Object text4;
        Object text5;
        // A null field leaves text1 null, and a null value is then saved for that key.
        if (this.Text1 == null) {
            text1 = null;
        } else {
            try {
                text1 = this.Text1.getText();
            } catch (Exception unused) {
                return;
            }
        }
        outState.putString("Itogo", text1 == null ? null : text1.toString());
        if (this.Text2 == null) {
            text2 = null;
        } else {
            try {
                text2 = this.Text2.getText();
            } catch (Exception unused2) {
                return;
            }
        }
        outState.putString("Visota", text2 == null ? null : text2.toString());
        if (this.Text3 == null) {
            text3 = null;
        } else {
            try {
                text3 = this.Text3.getText();
            } catch (Exception unused3) {
                return;
            }
        }
        outState.putString("Dlina", text3 == null ? null : text3.toString());
        if (this.Text4 == null) {
            text4 = null;
        } else {
            try {
                text4 = this.Text4.getText();
            } catch (Exception unused4) {
                return;
            }
        }
        outState.putString("shirina", text4 == null ? null : text4.toString());
        if (this.Text5 == null) {
            text5 = null;
        } else {
            try {
                text5 = this.Text5.getText();
            } catch (Exception unused5) {
                return;
            }
        }
        outState.putString("Tulicy", text5 == null ? null : text5.toString());
    }
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.Text1 = view.findViewById(R.id.editText1);
        this.Text2 = view.findViewById(R.id.editText2);
        this.Text3 = view.findViewById(R.id.editText3);
        this.Text4 = view.findViewById(R.id.editText4);
        this.Text5 = view.findViewById(R.id.editText5);
        this.Text1.setBackgroundColor(Color.WHITE);
        this.Text2.setBackgroundColor(Color.WHITE);
        this.Text3.setBackgroundColor(Color.WHITE);
        this.Text4.setBackgroundColor(Color.WHITE);
        this.Text5.setBackgroundColor(Color.WHITE);
        this.Text1.setText("12");
        EditText editText = this.Text1;
        // Puts the cursor after the prefilled text.
        editText.setSelection(editText.length());
        // Focus goes to the second input because the first already has a default.
        this.Text2.requestFocus();
        this.adscontainer = (LinearLayout) view.findViewById(R.id.adscontainer);
        TextWatcher mTextWatcher1 = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recalculates only when both inputs have text; otherwise clears the outputs.
                if ((AkustikKabAutoFrag.this.Text1.length() > 0) & (AkustikKabAutoFrag.this.Text2.length() > 0)) {
                    AkustikKabAutoFrag.this.sborDannyx();
                } else {
                    AkustikKabAutoFrag.this.obnuljashki();
                }
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        };
        TextWatcher mTextWatcher2 = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the first watcher, attached to Text2 so either input triggers it.
                if ((AkustikKabAutoFrag.this.Text1.length() > 0) & (AkustikKabAutoFrag.this.Text2.length() > 0)) {
                    AkustikKabAutoFrag.this.sborDannyx();
                } else {
                    AkustikKabAutoFrag.this.obnuljashki();
                }
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        };

        // Ads load unless the shared flag string equals "true".
        boolean flag=Main2Activity.adsRemovedFlag.equals("true");
        // Any failure while finding or setting up the banner is swallowed, so the watchers below
        // are still attached.
        try {
            adView = view.findViewById(R.id.adView);
            if (!flag ) {
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                // Sticky banner sized for a width of 320.
                adView.setAdSize(BannerAdSize.stickySize(getActivity(),320));
                final AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e){

        }
        this.Text1.addTextChangedListener(mTextWatcher1);
        this.Text2.addTextChangedListener(mTextWatcher2);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            this.Text1.setText(savedInstanceState.getString("Itogo"));
            EditText editText = this.Text1;
            editText.setSelection(editText.length());
            this.Text2.setText(savedInstanceState.getString("Visota"));
            this.Text3.setText(savedInstanceState.getString("Dlina"));
            this.Text4.setText(savedInstanceState.getString("shirina"));
            this.Text5.setText(savedInstanceState.getString("Tulicy"));
        }
    }

}
