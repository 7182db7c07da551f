/*
 * Displays a cross-section passed in through the fragment arguments. Once the checkbox is ticked,
 * it recomputes a section from length, power factor, a percentage set on the seek bar and the
 * current or power given in the arguments. The two edit-text watchers and the seek bar all lead
 * into raschet, which reads the material and voltage back out of the text of Sdlina and pjat, so
 * onCheckedChanged must have filled those views first. The result is floored at the passed
 * section, raised to the next value of a fixed ladder and written to dva by otobrajenie, or
 * cleared by obnuljashi. onSaveInstanceState stores the text of the views and the checkbox and
 * seek bar state, and onViewStateRestored puts them back.
 */
package com.torbetec.psitest;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.DecimalTextFormatter;

public class itogsech extends Fragment implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * Unit suffix appended after param in the summaries; it stays empty when kef is neither 1 nor
	 * 2.
	 */
	private String Indi="";
	/**
	 * Inputs and result of raschet. cosfi keeps its last good value when its field holds
	 * unparsable text, while dlina falls back to 0. ro and U start at 0 and keep their previous
	 * values when the view text matches none of the expected strings.
	 */
	private double  cosfi,dlina,I,U,Sdlin,ro,sechen,param;
    private Awg awg;
	private EditText cos,dlinnn,Sdlina,tok,
					dva,tri,chetire,odin,pjat;
	private SeekBar polzun;
	private CheckBox chekbox;
	private TextView mText1,mText2,mText3,mText4,mText5,mText6,mText7,mText8,mText9,mText10;
	private Button spravka;
	private String metodstr,naprugasrt,tipstr,chtoizvezntostr;
    /**
     * Two-decimal formatter used for every number shown; commas in its output are replaced by dots
     * because the default locale may use a comma separator.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    private final NumberFormat Odin = new DecimalFormat("#.#");
	/**
	 * kef selects how param becomes the current in raschet; procent is the percentage divisor and
	 * starts at 1, so the first calculation never divides by zero.
	 */
	private int kef,procent=1;

		 /**
		  * Bundle keys, each paired with one view or control: onSaveInstanceState writes under a
		  * key and onViewStateRestored reads the same key, so both uses must stay in step.
		  */
		 static final String S_KEY_EDITOR_ITOGSECH_1 = "Itogo";
		 static final String S_KEY_EDITOR_ITOGSECH_2 = "Visota";
		 static final String S_KEY_EDITOR_ITOGSECH_3 = "Dlina";
		 static final String S_KEY_EDITOR_ITOGSECH_4 = "shirina";
		 static final String S_KEY_EDITOR_ITOGSECH_5 = "Tulicy";
		 static final String S_KEY_EDITOR_ITOGSECH_6 = "Tvnutri";
		 static final String S_KEY_EDITOR_ITOGSECH_7 = "KolTv";
		 static final String S_KEY_EDITOR_ITOGSECH_8 = "OstTech";
		 static final String S_KEY_EDITOR_ITOGSECH_9 = "mega";
		 static final String S_KEY_EDITOR_ITOGSECH_10 = "gigabit";
		 static final String S_KEY_EDITOR_ITOGSECH_11 = "gigabayr";
		 static final String S_KEY_EDITOR_ITOGSECH_12 = "giga";
		 static final String S_KEY_EDITOR_ITOGSECH_13 = "giagbitdva";
		 static final String S_KEY_EDITOR_ITOGSECH_14 = "terrabit";
		 static final String S_KEY_EDITOR_ITOGSECH_15 = "teraa";
		 static final String S_KEY_EDITOR_ITOGSECH_16 = "terrabait";
		 static final String S_KEY_EDITOR_ITOGSECH_17 = "Itogoit";
		 static final String S_KEY_EDITOR_ITOGSECH_18 = "Visotait";
		 static final String S_KEY_EDITOR_ITOGSECH_19 = "Dlinait";
		 static final String S_KEY_EDITOR_ITOGSECH_20 = "shirinait";
		 static final String S_KEY_EDITOR_ITOGSECH_21 = "Tulicyit";




	/**
	 * Binds views, hides the optional inputs until the checkbox is ticked, reads the arguments and
	 * wires the two text watchers. With no arguments, every string defaults to "1", sechen and
	 * param to 1.0, and kef to 1; with arguments, a missing key gives null for strings and 0 for
	 * numbers.
	 */
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		chekbox = view.findViewById(R.id.chekbox);
		polzun =  view.findViewById(R.id.polzun);
		polzun.setOnSeekBarChangeListener(this);
		// Hidden until onCheckedChanged shows it, so the percentage can only change after the
		// checkbox is ticked.
		polzun.setVisibility(View.INVISIBLE);
//It's Text View
		mText1 = view. findViewById(R.id.it);
		mText2 = view. findViewById(R.id.iv);
		mText3 = view. findViewById(R.id.it0);
		mText4 = view. findViewById(R.id.it1);
		mText5 = view. findViewById(R.id.it2);
		mText8 = view. findViewById(R.id.it5);
		mText7 = view. findViewById(R.id.it6);
		mText9 = view.findViewById(R.id.i0);
		mText10 = view.findViewById(R.id.i5);
		spravka = view.findViewById(R.id.f);
		cos = view.findViewById(R.id.b5);
		dlinnn = view.findViewById(R.id.b6);
		Sdlina = view.findViewById(R.id.b4);
		tok = view.findViewById(R.id.b6_2);
		mText6 = view.findViewById(R.id.it6_2);
		odin= view.findViewById(R.id.v);
		dva = view.findViewById(R.id.v_1);
		tri= view.findViewById(R.id.v_2);
		 chetire= view.findViewById(R.id.v_3);
		 pjat= view.findViewById(R.id.v_4);

		chekbox.setOnCheckedChangeListener(this);
		spravka.setVisibility(View.INVISIBLE);
		tok.setVisibility(View.INVISIBLE);
		dlinnn.setVisibility(View.INVISIBLE);
		cos.setVisibility(View.INVISIBLE);
		Sdlina.setVisibility(View.INVISIBLE);

		cos.setBackgroundColor(Color.WHITE);
		dlinnn.setBackgroundColor(Color.WHITE);
		Sdlina.setBackgroundColor(Color.WHITE);
		tok.setBackgroundColor(Color.WHITE);
		mText6.setBackgroundColor(Color.WHITE);
		odin.setBackgroundColor(Color.WHITE);
		dva.setBackgroundColor(Color.WHITE);
		tri.setBackgroundColor(Color.WHITE);
		chetire.setBackgroundColor(Color.WHITE);
		pjat.setBackgroundColor(Color.WHITE);

		awg = new Awg();

		Bundle arguments = getArguments();

		metodstr       = arguments != null ?   arguments.getString("Prokalda") : "1";
		naprugasrt     = arguments != null ?  arguments.getString("Set")         : "1";
		tipstr         = arguments != null ?    arguments.getString("Tip")        : "1";
		chtoizvezntostr= arguments != null ?  arguments.getString("Chto")     : "1";
		sechen         = arguments != null ?    arguments.getDouble("Sech")     : 1.0;
		kef            = arguments != null ?    arguments.getInt("Kef")          : 1;
		param          = arguments != null ?    arguments.getDouble("Znach")     : 1.0;

		// kef 1 means param is already the current; kef 2 means raschet converts it, and the
		// matching unit suffix is chosen here.
		if (kef==1)Indi=getString(R.string.s5);
		if (kef==2)Indi=getString(R.string.s9);

		odin.setText(metodstr);
		dva.setText(naprugasrt);
		tri.setText(tipstr);
		// The "#.##" pattern drops trailing zeros, so param 3.0 shows as "3" and 2.5 as "2.5".
		chetire.setText(chtoizvezntostr+" = "+ Dva.format(param).replace(",",".")+ Indi);
		pjat.setText(Dva.format(sechen).replace(",",".")+getString(R.string.mmm));

		mText10.setText(getString(R.string.procenprod));
		mText10.setTextColor(Color.WHITE);
		cos.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Unparsable text, including an empty field, leaves cosfi at its previous value.
				try{cosfi = Double.parseDouble(s.toString());} catch (Exception e) { }
				// A power factor above 1 is replaced by "1"; setText fires this watcher again,
				// which parses 1 before the outer call goes on to recompute.
				if(cosfi>1){
					Toast toast = Toast.makeText(getActivity().getApplicationContext(), R.string.error9 ,Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 0);
					toast.show();
					cos.setText("1");
					cos.setSelection(cos.length());
				}
				// A result needs both fields filled; otherwise dva is cleared and shows the red
				// hint.
				if(cos.length() > 0 & dlinnn.length() > 0)raschet(); else obnuljashi(); }
			public void afterTextChanged(Editable s) { }});

		dlinnn.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				try{ dlina= Double.parseDouble(s.toString()); } catch (Exception e) { dlina=0; }
				if(cos.length() > 0 & dlinnn.length() > 0)raschet(); else obnuljashi(); }
			public void afterTextChanged(Editable s) { }});

		spravka.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in1 = new Intent(getActivity().getApplicationContext(), Spravocos.class);
				in1.putExtra("requestCode", 1);
				startActivity(in1);
			}
		});
	}
	/**
	 * Restoring the checkbox first runs onCheckedChanged, which rewrites most labels; the later
	 * setText calls then put the saved text back over them. Setting cos and dlinnn also fires
	 * their watchers, so raschet can run mid-restore before dva gets its saved text at the end.
	 */
	public void onViewStateRestored(Bundle savedState) {
		super.onViewStateRestored(savedState);
		// Restore UI state from the savedInstanceState.
		// This bundle has also been passed to onCreate.
		if (savedState != null) {
			chekbox.setChecked( savedState.getBoolean(S_KEY_EDITOR_ITOGSECH_1));
			polzun.setProgress( savedState.getInt(S_KEY_EDITOR_ITOGSECH_2));
			mText1.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_3));
			mText2.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_4));
			mText3.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_5));
			mText4.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_6));
			mText5.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_7));
			mText8.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_8));
			mText7.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_9));
			mText9.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_10));
			mText10.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_11));
			cos.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_12));
			dlinnn.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_13));
			Sdlina.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_14));
			tok.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_15));
			mText6.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_16));
			odin.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_17));
			dva.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_18));
			tri.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_19));
			chetire.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_20));
			pjat.setText(savedState.getString(S_KEY_EDITOR_ITOGSECH_21));
		}
	}

	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance, and so fields such as cosfi, dlina and procent, across
		// configuration changes; onCreateView and onViewCreated still rebuild the views and reread
		// the arguments.
		setRetainInstance(true);

	}
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.itogsech, container, false);
	}
	/**
	 * Only the ticked state is handled, and the checkbox is then disabled, so this layout change
	 * is one-way for the user. Sdlina receives tipstr and pjat receives naprugasrt, and raschet
	 * compares exactly those texts against resource strings to pick ro and U.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked){
			Sdlina.setVisibility(View.VISIBLE);
			tok.setVisibility(View.VISIBLE);
			polzun.setVisibility(View.VISIBLE);
			spravka.setVisibility(View.VISIBLE);

			chetire.setVisibility(View.INVISIBLE);
			mText10.setVisibility(View.INVISIBLE);
			tri.setVisibility(View.INVISIBLE);
			cos.setVisibility(View.VISIBLE);
			dlinnn.setVisibility(View.VISIBLE);
			dlinnn.requestFocus();

			mText1.setText(getString(R.string.chetire));
			odin.setText(Dva.format(sechen).replace(",",".")+getString(R.string.mmm)+" *");
			// With no length yet, dva gets the red hint instead of a copy of the passed section.
			if(dlinnn.length() > 0)
				dva.setText(Dva.format(sechen).replace(",",".")+getString(R.string.mmm)+" *");
			else obnuljashi();
			mText3.setText(getString(R.string.visota));
			mText4.setText(getString(R.string.powerfactor));
			mText5.setText(getString(R.string.length));
			tri.setText("");
			mText2.setText(getString(R.string.chetyre));
			mText2.clearFocus();
			mText7.setText(getString(R.string.stext));
			mText9.setText(getString(R.string.otvet));
			Sdlina.setText(tipstr);
			pjat.setText(naprugasrt);
			mText8.setText(getString(R.string.procenprod));
			mText8.setTextColor(Color.WHITE);
			mText7.setTextColor(Color.WHITE);
			mText9.setTextColor(Color.WHITE);
			tok.setText(chtoizvezntostr + " = " + Dva.format(param).replace(",", ".") + Indi);
			chekbox.setEnabled(false);
			tri.setClickable(true);
			tri.setFocusableInTouchMode(true);
			tri.setFocusable(true);
			tri.requestFocus();
		}
		}
    /**
     * Derives the current, then the section as ro·dlina·cosfi·I·100/(procent·U), multiplied by
     * 1.73 at 380 and by 2 at 220. When pjat matches neither voltage string, U keeps its old
     * value; if that is neither 220 nor 380, no branch runs and dva is left unchanged.
     */
    private void raschet() {
		if(procent < 1)procent=1;

		if(Sdlina.getText().toString().equals(getString(R.string.od)))ro=0.0175;
		if(Sdlina.getText().toString().equals(getString(R.string.al)))ro=0.0271;

		if(pjat.getText().toString().equals(getString(R.string.m220)))U=220.0;
		if(pjat.getText().toString().equals(getString(R.string.m380)))U=380.0;

		if(kef==1)I=param;
		// For kef 2, param is multiplied by 1000 and divided by U, or by U·1.73 at 380; for
		// example, param 5 at 380 gives 5000/657.4 ≈ 7.61.
		if(kef==2 & U == 220 )try{I=(param * 1000.0) / U ;} catch (Exception e) { I=0;}
		if(kef==2 & U == 380 )try{I=(param * 1000.0) / (U * 1.73);} catch (Exception e) {I=0;}

		if(U == 380) {
			// Example: ro 0.0175, dlina 50, cosfi 1, I 10 and procent 1 give
			// 0.0175·1.73·50·10·100/380 ≈ 3.98, which the ladder below raises to 4.0.
			try {Sdlin = ro * 1.73 * dlina * cosfi * I * 100.0 / procent / U;} catch (Exception e) {Sdlin = 0;}
			// The result is never below the passed section, and a passed section of 0 forces 0,
			// which ends in obnuljashi.
			if (Sdlin < sechen)Sdlin = sechen;
			if (sechen == 0)Sdlin = 0;
			// Each step raises a value strictly between two sizes to the upper one. Exact sizes
			// and values up to 2.5 pass through unchanged. The steps run in ascending order, so a
			// value moves at most once.
			if ((Sdlin < 4.0) & (Sdlin > 2.5))Sdlin = 4.0;
			if ((Sdlin < 6.0) & (Sdlin > 4.0))Sdlin = 6.0;
			if ((Sdlin < 8.0) & (Sdlin > 6.0))Sdlin = 8.0;
			if ((Sdlin < 10.0) & (Sdlin > 8.0))Sdlin = 10.0;
			if ((Sdlin < 10.0) & (Sdlin > 8.0))Sdlin = 10.0;
			if ((Sdlin < 16.0) & (Sdlin > 10.0))Sdlin = 16.0;
			if ((Sdlin < 25.0) & (Sdlin > 16.0))Sdlin = 25.0;
			if ((Sdlin < 35.0) & (Sdlin > 25.0))Sdlin = 35.0;
			if ((Sdlin < 50.0) & (Sdlin > 35.0))Sdlin = 50.0;
			if ((Sdlin < 70.0) & (Sdlin > 50.0))Sdlin = 70.0;
			if ((Sdlin < 95.0) & (Sdlin > 70.0))Sdlin = 95.0;
			if ((Sdlin < 120.0) & (Sdlin > 95.0))Sdlin = 120.0;
			if ((Sdlin < 150.0) & (Sdlin > 120.0))Sdlin = 150.0;
			if ((Sdlin < 185.0) & (Sdlin > 150.0))Sdlin = 185.0;
			if ((Sdlin < 240.0) & (Sdlin > 185.0))Sdlin = 240.0;
			if ((Sdlin < 300.0) & (Sdlin > 240.0))Sdlin = 300.0;
			if ((Sdlin < 400.0) & (Sdlin > 300.0))Sdlin = 400.0;
			// Above 400 a warning toast is shown, but the value is still displayed, marked by
			// otobrajenie with two stars.
			if(Sdlin> 400)axtung();
			if (Sdlin>0)	otobrajenie(); else obnuljashi();
		}
		if(U == 220) {
			// Example: I 10, dlina 50, ro 0.0175, cosfi 1 and procent 1 give
			// 10·2·50·0.0175·100/220 ≈ 7.95, raised to 8.0. With procent 5 the result is ≈ 1.59,
			// which stays as is unless sechen is larger.
			try {Sdlin = I * 2 * dlina * ro * cosfi * 100.0 / (U * procent);} catch (Exception e) {Sdlin = 0;}
			if (Sdlin < sechen)Sdlin = sechen;
			if (sechen == 0)Sdlin = 0;
			// The single-phase ladder has an extra 3.0 step.
			if ((Sdlin < 3.0) & (Sdlin > 2.5))Sdlin = 3.0;
			if ((Sdlin < 4.0) & (Sdlin > 3.0))Sdlin = 4.0;
			if ((Sdlin < 6.0) & (Sdlin > 4.0))Sdlin = 6.0;
			if ((Sdlin < 8.0) & (Sdlin > 6.0))Sdlin = 8.0;
			if ((Sdlin < 10.0) & (Sdlin > 8.0))Sdlin = 10.0;
			if ((Sdlin < 16.0) & (Sdlin > 10.0))Sdlin = 16.0;
			if ((Sdlin < 25.0) & (Sdlin > 16.0))Sdlin = 25.0;
			if ((Sdlin < 35.0) & (Sdlin > 25.0))Sdlin = 35.0;
			if ((Sdlin < 50.0) & (Sdlin > 35.0))Sdlin = 50.0;
			if ((Sdlin < 70.0) & (Sdlin > 50.0))Sdlin = 70.0;
			if ((Sdlin < 95.0) & (Sdlin > 70.0))Sdlin = 95.0;
			if ((Sdlin < 120.0) & (Sdlin > 95.0))Sdlin = 120.0;
			if ((Sdlin < 150.0) & (Sdlin > 120.0))Sdlin = 150.0;
			if ((Sdlin < 185.0) & (Sdlin > 150.0))Sdlin = 185.0;
			if ((Sdlin < 240.0) & (Sdlin > 185.0))Sdlin = 240.0;
			if ((Sdlin < 300.0) & (Sdlin > 240.0))Sdlin = 300.0;
			if ((Sdlin > 300.0) & (Sdlin < 400.0))Sdlin = 400.0;
			if(Sdlin> 400)axtung();
			if (Sdlin>0)otobrajenie(); else obnuljashi();
		}

	}
	/**
	 * Toast at the top of the screen quoting the oversized section with up to two decimals between
	 * the error strings.
	 */
	private void axtung() {
		Toast toast = Toast.makeText(getActivity().getApplicationContext(),
				getString(R.string.error3)+"\n"+ Dva.format(Sdlin).replace(",",".") +getString(R.string.mmm)+
						getString(R.string.error4)+"\n"+getString(R.string.errorec),Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.show();
	}
	/**
	 * Writes Sdlin to dva with one star, or with two stars above 400; for example, 8.0 is shown as
	 * "8" followed by the unit string and " *".
	 */
	private void otobrajenie() {
    	dva.setText(Dva.format(Sdlin).replace(",",".")+
				       getString(R.string.mmm)+" *");
		if (Sdlin>400)dva.setText( Dva.format(Sdlin).replace(",",".")+
				                         getString(R.string.mmm)+" **");
    }
	/**
	 * Clears the result and shows the red error hint in its place.
	 */
	private void obnuljashi() {
    	dva.setText("");
	    dva.setHintTextColor(Color.RED);
	    dva.setHint(R.string.error5);
	}
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 0 is mapped to 1 so the percentage divisor is never zero, so 0 and 1 both give
		// 1. Unlike the watchers, this recomputes only when both fields are filled and never
		// clears dva otherwise.
		procent=progress<1?progress+1:progress;
		mText4.setText( getString(R.string.procent)+procent+" (%)");
		if(cos.length() > 0 & dlinnn.length() > 0)raschet();
	}
	@Override public void onStartTrackingTouch(SeekBar seekBar) {}
	@Override public void onStopTrackingTouch(SeekBar seekBar) {}
	/**
	 * Stores the checkbox and seek bar state and the text of each view under the keys that
	 * onViewStateRestored reads back.
	 */
	public void onSaveInstanceState(Bundle savedState) {
		super.onSaveInstanceState(savedState);
		savedState.putBoolean(S_KEY_EDITOR_ITOGSECH_1, chekbox.isChecked());
		savedState.putInt(S_KEY_EDITOR_ITOGSECH_2, polzun.getProgress());
		DecimalTextFormatter.putText(mText1,savedState,S_KEY_EDITOR_ITOGSECH_3);
		DecimalTextFormatter.putText(mText2,savedState,S_KEY_EDITOR_ITOGSECH_4);
		DecimalTextFormatter.putText(mText3,savedState,S_KEY_EDITOR_ITOGSECH_5);
		DecimalTextFormatter.putText(mText4,savedState,S_KEY_EDITOR_ITOGSECH_6);
		DecimalTextFormatter.putText(mText5,savedState,S_KEY_EDITOR_ITOGSECH_7);
		DecimalTextFormatter.putText(mText8,savedState,S_KEY_EDITOR_ITOGSECH_8);
		DecimalTextFormatter.putText(mText7,savedState,S_KEY_EDITOR_ITOGSECH_9);
		DecimalTextFormatter.putText(mText9,savedState,S_KEY_EDITOR_ITOGSECH_10);
		DecimalTextFormatter.putText(mText10,savedState,S_KEY_EDITOR_ITOGSECH_11);
		BundleStateSaver.putText(cos,savedState,S_KEY_EDITOR_ITOGSECH_12);
		BundleStateSaver.putText(dlinnn,savedState,S_KEY_EDITOR_ITOGSECH_13);
		BundleStateSaver.putText(Sdlina,savedState,S_KEY_EDITOR_ITOGSECH_14);
		BundleStateSaver.putText(tok,savedState,S_KEY_EDITOR_ITOGSECH_15);
		DecimalTextFormatter.putText(mText6,savedState,S_KEY_EDITOR_ITOGSECH_16);
		BundleStateSaver.putText(odin,savedState,S_KEY_EDITOR_ITOGSECH_17);
		BundleStateSaver.putText(dva,savedState,S_KEY_EDITOR_ITOGSECH_18);
		BundleStateSaver.putText(tri,savedState,S_KEY_EDITOR_ITOGSECH_19);
		BundleStateSaver.putText(chetire,savedState,S_KEY_EDITOR_ITOGSECH_20);
		BundleStateSaver.putText(pjat,savedState,S_KEY_EDITOR_ITOGSECH_21);
	}

}
