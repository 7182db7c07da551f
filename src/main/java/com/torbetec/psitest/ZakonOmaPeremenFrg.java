package com.torbetec.psitest;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;

/**
 * Ohm's law for alternating current, the AC tab of SelectorZakonOma: from the voltage U, the
 * active resistance R and the inductive and capacitive reactances XL and XC it shows the
 * impedance Z = sqrt(R*R + (XL - XC)^2), the current I = U / Z and cos(phi) = R / Z.
 */
public class ZakonOmaPeremenFrg extends Fragment {
	private EditText Napr, Sopr, IndSopr, EmkSopr;
	private TextView Polnoe, Tok, Cosfi;
	private BannerAdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		return inflater.inflate(R.layout.zakon_oma_peremen_frg, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Napr = view.findViewById(R.id.zop_napr);
		Sopr = view.findViewById(R.id.zop_sopr);
		IndSopr = view.findViewById(R.id.zop_xl);
		EmkSopr = view.findViewById(R.id.zop_xc);
		Polnoe = view.findViewById(R.id.zop_z);
		Tok = view.findViewById(R.id.zop_tok);
		Cosfi = view.findViewById(R.id.zop_cos);
		Napr.setBackgroundColor(Color.WHITE);
		Sopr.setBackgroundColor(Color.WHITE);
		IndSopr.setBackgroundColor(Color.WHITE);
		EmkSopr.setBackgroundColor(Color.WHITE);

		// Every field recomputes the result on each keystroke, as in ZkonOmaPost.
		TextWatcher watcher = new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) { raschet(); }
			public void afterTextChanged(Editable s) {}
		};
		Napr.addTextChangedListener(watcher);
		Sopr.addTextChangedListener(watcher);
		IndSopr.addTextChangedListener(watcher);
		EmkSopr.addTextChangedListener(watcher);
		// Runs once before any typing, so an empty form starts with the red hint.
		raschet();

		boolean adsFlag = Main2Activity.adsRemovedFlag.equals("true");
		try {
			adView = view.findViewById(R.id.adView);
			if (!adsFlag){
				adView.setAdUnitId("R-M-324865-1");
				adView.setAdSize(BannerAdSize.stickySize(getActivity(), 320));
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			}else {
				adView.setVisibility(View.GONE);
			}
		}catch (Exception e){
		}
	}

	private double chislo(EditText e) {
		// Returns -1 for empty or unparsable text. raschet treats that as missing: a clamped
		// reactance, or a rejected U or R.
		try { return Double.parseDouble(e.getText().toString()); } catch (Exception ex) { return -1; }
	}

	// An empty or unparsable reactance counts as 0; U must be positive and Z above 0.
	private void raschet() {
		double u = chislo(Napr), r = chislo(Sopr);
		// Negative or missing reactances clamp to 0. For example, with XL 8, XC 2, R 8 and U 220:
		// x = 6, Z = 10, I = 22 and cos(phi) = 0.8.
		double x = Math.max(chislo(IndSopr), 0) - Math.max(chislo(EmkSopr), 0);
		double z = Math.sqrt(r * r + x * x);
		// R = 0 still passes when XL differs from XC, giving cos(phi) = 0. An empty R reads as -1
		// and is rejected.
		if (u <= 0 || r < 0 || z == 0) {
			// Cleared result with a red hint, as itogsech does.
			Polnoe.setText("");
			Tok.setText("");
			Cosfi.setText("");
			Tok.setHintTextColor(Color.RED);
			Tok.setHint(R.string.zop_vvedite);
			return;
		}
		// Three decimals, with the locale comma swapped for a dot as elsewhere.
		DecimalFormat df = new DecimalFormat("#.###");
		Polnoe.setText(df.format(z).replace(",", "."));
		Tok.setText(df.format(u / z).replace(",", "."));
		Cosfi.setText(df.format(r / z).replace(",", "."));
	}
}
