/*
 * Computes a cable cross-section, diameter and AWG gauge from four inputs and a spinner choice,
 * and shows a banner ad unless ads are marked removed. Each edit to the four input fields, and
 * each spinner change, runs the same check. When all four are filled, sborDannyx parses them,
 * picks the coefficient and tests the drop ratio; rasschet then derives the results into shared
 * fields and otobrajenie formats them. Otherwise the three result fields are cleared. Inputs,
 * results and labels are saved and restored through bundle keys that match the view ids.
 */
package com.torbetec.psitest;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;

import unnamed.BundleStateSaver;
import unnamed.DecimalTextFormatter;


public class SilovoyKabAutoFrag extends Fragment {
	private Spinner spin;
	/**
	 * Shared working values: sborDannyx fills napr, dlin, mowno, padnapr and k; rasschet derives
	 * sechen and diam from them; otobrajenie reads the results.
	 */
	private double napr, padnapr, dlin, mowno, diam, sechen, k;
	private EditText Text1;
	private EditText Text2;
	private EditText Text3;
	private EditText Text4;
	private EditText Text5;
	private EditText Text6;
	private EditText Diam;
	private double kalibrawg;
	private int tip;
	private View admobAds;
	private TextView mText2;
	private TextView mText3;
	private TextView mText4;
	private TextView mText5;
	private BannerAdView adView;
	/**
	 * ARGB colours for the result text: black when the ratio is accepted, red when it is rejected.
	 */
	private final int Red=0xffff0000,Black=0xff000000;
	private String AWG;
	private double percentage;
	private LinearLayout adscontainer;
	
	
	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	                        ) {
		
		return inflater.inflate(R.layout.fragment_psi1auto, container, false);
	}
	
	@Override
	public void onViewCreated(
			@NonNull View view,
			Bundle savedInstanceState
	                         ) {
		super.onViewCreated(view, savedInstanceState);
		spin = view.findViewById(R.id.psidrop1auto);
		ArrayAdapter < CharSequence > adapter = ArrayAdapter.createFromResource(getActivity().getApplicationContext(), R.array.dir2, R.layout.spinner_layout2);
		adapter.setDropDownViewResource(R.layout.spinner_layout);
		spin.setAdapter(adapter);
		adscontainer = view.findViewById(R.id.adscontainer);
		Text1 = view.findViewById(R.id.Visota);
		Text2 = view.findViewById(R.id.Dlina);
		Text3 = view.findViewById(R.id.shirina);
		Text4 = view.findViewById(R.id.Tulicy);
		Text5 = view.findViewById(R.id.Tvnutri);
		Text6 = view.findViewById(R.id.KolTv);
		Diam = view.findViewById(R.id.OstTech);
		mText2 = view.findViewById(R.id.mega);
		mText3 = view.findViewById(R.id.gigabit);
		mText4 = view.findViewById(R.id.terrabit);
		mText5 = view.findViewById(R.id.teraa);
		Text1.setBackgroundColor(Color.WHITE);
		Text2.setBackgroundColor(Color.WHITE);
		Text3.setBackgroundColor(Color.WHITE);
		Text4.setBackgroundColor(Color.WHITE);
		Text5.setBackgroundColor(Color.WHITE);
		Text6.setBackgroundColor(Color.WHITE);
		Diam.setBackgroundColor(Color.WHITE);
		mText2.setText(getString(R.string.razmer1));
		mText3.setText(getString(R.string.pros));
		mText4.setText(getString(R.string.doyst));
		mText5.setText(getString(R.string.povt));
		// These defaults are set before the watchers below are attached, so they do not start a
		// calculation.
		Text2.setText("");
		Text5.setText("");
		Text4.setText("1");
		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(
					AdapterView < ? > parentView,
					View selectedItemView,
					int position,
					long id
			                          ) {
				boolean relax;
				// The non-short-circuit & still requires all four inputs to be non-empty; the same
				// test is repeated in each text watcher.
				relax=
						(Text1.length() > 0)&(Text2.length() > 0)&(Text3.length() > 0)&(Text4.length() > 0);
				
				if (relax) {
					sborDannyx();
				} else {
					obnuljashki();
				}
			}
			
			public void onNothingSelected(AdapterView < ? > parentView) {
			}
			
		});
		Text1.addTextChangedListener(new android.text.TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(
					CharSequence s,
					int start,
					int count,
					int after
			                             ) {
			}
			
			public void onTextChanged(
					CharSequence s,
					int start,
					int before,
					int count
			                         ) {
				boolean relax;
				relax=
						(Text1.length() > 0)&(Text2.length() > 0)&(Text3.length() > 0)&(Text4.length() > 0);
				
				if (relax) {
					sborDannyx();
				} else {
					obnuljashki();
				}
			}
			
		});
		Text2.addTextChangedListener(new android.text.TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(
					CharSequence s,
					int start,
					int count,
					int after
			                             ) {
			}
			
			public void onTextChanged(
					CharSequence s,
					int start,
					int before,
					int count
			                         ) {
				boolean relax;
				relax=
						(Text1.length() > 0)&(Text2.length() > 0)&(Text3.length() > 0)&(Text4.length() > 0);
				if (relax) {
					sborDannyx();
				} else {
					obnuljashki();
				}
			}
			
		});
		Text3.addTextChangedListener(new android.text.TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(
					CharSequence s,
					int start,
					int count,
					int after
			                             ) {
			}
			
			public void onTextChanged(
					CharSequence s,
					int start,
					int before,
					int count
			                         ) {
				boolean relax;
				
				relax=
						(Text1.length() > 0)&(Text2.length() > 0)&(Text3.length() > 0)&(Text4.length() > 0);
				
				if (relax) {
					sborDannyx();
				} else {
					obnuljashki();
				}
			}
			
		});
		Text4.addTextChangedListener(new android.text.TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(
					CharSequence s,
					int start,
					int count,
					int after
			                             ) {
			}
			
			public void onTextChanged(
					CharSequence s,
					int start,
					int before,
					int count
			                         ) {
				boolean relax;
				relax=
						(Text1.length() > 0)&(Text2.length() > 0)&(Text3.length() > 0)&(Text4.length() > 0);
				
				if (relax) {
					sborDannyx();
				} else {
					obnuljashki();
				}
			}
			
		});
		// Only the exact text "true" hides the banner, and any exception while setting the banner
		// up is swallowed so the calculator keeps working.
		boolean adsrem = Main2Activity.adsRemovedFlag.equals("true");
		try {
			if (!adsrem) {
				adView = view.findViewById(R.id.adView);
				adView.setAdUnitId("YOUR_AD_UNIT_ID");
				adView.setAdSize(BannerAdSize.stickySize(getActivity(), 320));
				AdRequest adRequest = new AdRequest.Builder()
						.build();
				adView.loadAd(adRequest);
			} else {
				adView = view.findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
			}
		} catch (Exception ignored) {
		}
	}
	
	@Override
	public void onCreate(
			Bundle savedState
	                    ) {
		super.onCreate(savedState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onSaveInstanceState(
			Bundle outState
	                               ) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones read back in onViewStateRestored.
		outState.putInt("Itogo", spin.getSelectedItemPosition());
		BundleStateSaver.saveText(Text1,outState,"Visota");
		BundleStateSaver.saveText(Text2,outState,"Dlina");
		BundleStateSaver.saveText(Text3,outState,"shirina");
		BundleStateSaver.saveText(Text4,outState,"Tulicy");
		BundleStateSaver.saveText(Text5,outState,"Tvnutri");
		BundleStateSaver.saveText(Text6,outState,"KolTv");
		BundleStateSaver.saveText(Diam,outState,"OstTech");
		DecimalTextFormatter.saveText(mText2,outState,"mega");
		DecimalTextFormatter.saveText(mText3,outState,"gigabit");
		DecimalTextFormatter.saveText(mText4,outState,"terrabit");
		DecimalTextFormatter.saveText(mText5,outState,"teraa");
	}
	
	@Override
	public void onViewStateRestored(
			@Nullable Bundle savedState
	                               ) {
		super.onViewStateRestored(savedState);
		// Restoring Text1 to Text4 fires their watchers and recomputes the results; the saved
		// result texts are set afterwards, so they are what finally shows.
		if (savedState != null) {
			
			spin.setSelection(savedState.getInt("Itogo"));
			Text1.setText(savedState.getString("Visota"));
			Text2.setText(savedState.getString("Dlina"));
			Text3.setText(savedState.getString("shirina"));
			Text4.setText(savedState.getString("Tulicy"));
			Text5.setText(savedState.getString("Tvnutri"));
			Text6.setText(savedState.getString("KolTv"));
			Diam.setText(savedState.getString("OstTech"));
			mText2.setText(savedState.getString("mega"));
			mText3.setText(savedState.getString("gigabit"));
			mText4.setText(savedState.getString("terrabit"));
			mText5.setText(savedState.getString("teraa"));
		}
	}
	
	private void sborDannyx() {//Чтение полей ввода и проверка допустимого падения напряжения
		// Unparsable text, such as a lone "." or "-", becomes 0 instead of throwing.
		try {
			napr = Double.parseDouble(Text1.getText().toString());
		} catch (NumberFormatException eer) {
			napr = 0;
		}
		try {
			dlin = Double.parseDouble(Text2.getText().toString());
		} catch (NumberFormatException eer) {
			dlin = 0;
		}
		try {
			mowno = Double.parseDouble(Text3.getText().toString());
		} catch (NumberFormatException eer) {
			mowno = 0;
		}
		try {
			padnapr = Double.parseDouble(Text4.getText().toString());
		} catch (NumberFormatException eer) {
			padnapr = 0;
		}
		// k is set only for positions 0 to 2. Any other position keeps the previous k, which is
		// 0.0 before the first match; a k of 0 makes sechen 0 and leads to info.
		tip = spin.getSelectedItemPosition();
		if (tip == 0) {
			k = 0.0175;
		}
		if (tip == 1) {
			k = 0.0281;
		}
		if (tip == 2) {
			k = 0.015;
		}
		try {
			// Drop as a percentage of napr: padnapr 4.4 and napr 220 give 2, which passes. Double
			// division does not throw, so a napr of 0 gives Infinity or NaN; both fail the ≤ 10
			// test and go to potety.
			percentage = ((padnapr / napr) * 100);
		} catch (NumberFormatException eer) {
			percentage = 0;
		}
		if (percentage <= 10) {
			Text5.setTextColor(Black);
			Text6.setTextColor(Black);
			Diam.setTextColor(Black);
			rasschet();
		} else {
			potety();
		}
	}
	
	/**
	 * Worked example: napr 220, dlin 50, mowno 1000, padnapr 4.4 and k 0.0175 give sechen =
	 * (1000/220)·100·0.0175/4.4 ≈ 1.81, diam = √(1.81/0.785) ≈ 1.52, and kalibrawg ≈ 14.6,
	 * truncated to 14.
	 */
	public void rasschet() {
		try {
			sechen = ((mowno / napr) * (dlin * 2) * k / padnapr);
		} catch (NumberFormatException eer) {
			sechen = 0;
		}
		try {
			// Diameter from sechen taken as a circle area, with 0.785 standing in for π/4.
			diam = Math.sqrt(sechen / 0.785);
		} catch (NumberFormatException eer) {
			diam = 0;
		}
		try {
			// AWG diameter formula n = 36 − 39·log92(d/0.127); the int cast truncates toward zero,
			// so −0.7 becomes 0.
			kalibrawg = (int) ((Math.log(diam / 0.127) * (-39) / Math.log(92)) + 36);
		} catch (Exception ee) {
			kalibrawg = 0;
		}
		
		// NaN fails both > 0 tests and infinity is excluded explicitly, so a zero padnapr or zero
		// k ends in info and cleared fields rather than a displayed value.
		if (sechen > 0 & diam > 0 & !Double.isInfinite(sechen)) {
			otobrajenie();
		} else {
			info();
			obnuljashki();
		}
	}
	
	private void info() {
		Toast toast = Toast.makeText(getActivity().getApplicationContext(),
				getString(R.string.pasvp), Toast.LENGTH_SHORT);
		toast.show();
	}
	
	private void potety() {
		Toast toast = Toast.makeText(getActivity().getApplicationContext(),
				getString(R.string.jgk), Toast.LENGTH_SHORT);
		toast.show();
		// A rejected ratio only recolours the three results, which keep whatever values they last
		// showed.
		Text5.setTextColor(Red);
		Text6.setTextColor(Red);
		Diam.setTextColor(Red);
	}
	
	private void obnuljashki() {
		Text5.setText("");
		Text6.setText("");
		Diam.setText("");
	} // очистка полей с данными
	
	private void otobrajenie() {
		// DecimalFormat follows the default locale, so a comma separator is replaced with a dot;
		// up to two decimals are kept, so 1.8078 becomes "1.81".
		DecimalFormat formatter_sech = new DecimalFormat("#.##");
		Text5.setText(formatter_sech.format(sechen).replace(",", ".") + " " + "мм" + "" + "\u00B2");
		formatter_sech = new DecimalFormat("#.##");
		Diam.setText(formatter_sech.format(diam).replace(",", ".") + " " + "мм");        // AWG расчёт
		if (kalibrawg > 0) {
			Text6.setText("" + (int) kalibrawg);
		}
		// Zero and negative gauges are written as runs of zeros: 0 gives "0", −1 gives "00", down
		// to −8, which gives nine zeros. Below −8, AWG keeps its earlier value, which is null
		// before any match.
		if (kalibrawg <= 0) {
			if (kalibrawg == 0) {
				AWG = "0";
			}
			if (kalibrawg == -1) {
				AWG = "00";
			}
			if (kalibrawg == -2) {
				AWG = "000";
			}
			if (kalibrawg == -3) {
				AWG = "0000";
			}
			if (kalibrawg == -4) {
				AWG = "00000";
			}
			if (kalibrawg == -5) {
				AWG = "000000";
			}
			if (kalibrawg == -6) {
				AWG = "0000000";
			}
			if (kalibrawg == -7) {
				AWG = "00000000";
			}
			if (kalibrawg == -8) {
				AWG = "000000000";
			}
			Text6.setText(AWG);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the banner whether it was loaded or only hidden.
		if (adView!=null) adView.destroy();
	}						//Удаление рекламы
}
