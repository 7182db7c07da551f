/*
 * Turns two entered numbers into a third using one of twelve formulas picked by buttons, and shows
 * an optional banner ad. Each button's handler unlocks the first two fields, clears all three,
 * resets param1 and param2, stores a formula code in ind and relabels the captions. The text
 * watchers on Text1 and Text2 parse their contents into param1 and param2 on every edit and call
 * raschet. raschet runs the branch matching ind and passes the result to otobrajenie, which shows
 * it in Text3. ind, param1 and param2 are the state shared by the click handlers, the watchers and
 * raschet.
 */
package com.torbetec.psitest;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;

public class ZkonOmaPost extends Fragment {
	private EditText Text1;  
	private EditText Text2;
	private EditText Text3;
	/**
	 * Used only as the counter of the one-pass lock loop in onViewCreated.
	 */
	private int k= 0;
	/**
	 * Formula code set by the buttons, from 1 to 12. It stays 0 until the first press, and 0
	 * matches no branch in raschet, so no result can appear before a formula is chosen.
	 */
	private int ind;
	/**
	 * param1 and param2 hold the last parsed values of Text1 and Text2, or 0 when the text is not
	 * a number. The other four are scratch values that raschet overwrites on each call.
	 */
	private double param1,param2,napruga, tok, mow, sop; 	
	/**
	 * White, applied to the title caption on every button press.
	 */
	private final int MOW =  Color.rgb(255, 255, 255);
	private TextView mText;
	private TextView mText1;
	private TextView mText2;
	private TextView mText3;
	private View admobAds;
	private LinearLayout adscontainer;
	private BannerAdView adView;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
   
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState){ 
		// The layout must contain every id looked up in onViewCreated. A missing view makes
		// findViewById return null, and the first call on that view then throws.
		return inflater.inflate(R.layout.zkon_oma_main_post_activity, container, false);
	}  
	 
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) { 
		super.onViewCreated(view, savedInstanceState); 
	 
		Text1 = (EditText) view.findViewById(R.id.editText1);
		Text2 = (EditText) view.findViewById(R.id.editText2);
		Text3 = (EditText) view.findViewById(R.id.editText3);  
		mText = (TextView) view.findViewById(R.id.mText);
		mText1 = (TextView) view.findViewById(R.id.mText1);
		mText2 = (TextView) view.findViewById(R.id.mText2);
		mText3 = (TextView) view.findViewById(R.id.mText3);
		adscontainer = (LinearLayout) view.findViewById((R.id.adscontainer));
		
		Text1.setBackgroundColor(Color.WHITE); 
		Text2.setBackgroundColor(Color.WHITE);
		Text3.setBackgroundColor(Color.WHITE);

		// Input fields stay locked until a formula button is pressed
		do{ 
			
			// The body runs exactly once: k starts at 0 and becomes 1, so the while test fails
			// after the first pass. Text3 is not touched here. Text1 and Text2 lose focus-in-touch
			// so that tapping them cannot open the keyboard before a formula is chosen.
			Text1.setEnabled(false);
			Text1.setClickable(false); 
			Text1.setFocusableInTouchMode(false);
			Text2.setFocusableInTouchMode(false);
			Text2.setEnabled(false);
			Text2.setClickable(false);			
			k=k+1;}

		while( k==0);
		
		
		final Button button = view.findViewById(R.id.button); 
		button.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {
				// All twelve handlers follow this pattern: unlock both inputs, zero the
				// parameters, clear the three fields, set ind, and set the captions mText1 to
				// mText3 to name the two inputs and the result. Clearing the fields fires the text
				// watchers, which parse the empty text as 0, so raschet computes nothing and Text3
				// stays empty.
				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0;
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				// The title is stringTitle followed by the pressed button's own label. Code 1
				// selects param1 times param2.
				ind=1; mText.setText(getString(R.string.stringTitle) + button.getText().toString());
				mText1.setText(getString(R.string.stringR));
				mText2.setText(getString(R.string.stringI));
				mText3.setText(getString(R.string.stringNapr));
				mText.setTextColor(MOW);
				// getActivity() returns null when the fragment is detached. The catch swallows
				// that and any other failure, so asking for the keyboard is best effort and never
				// breaks the click.
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }
			} 
		});  
		final Button button1 = view.findViewById(R.id.button1); 
		button1.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {
				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				// Code 2 selects the square root of param1 times param2.
				ind=2; mText.setText(getString(R.string.stringTitle) + button1.getText().toString());
				mText1.setText(getString(R.string.stringU));
				mText2.setText(getString(R.string.stringI));
				mText3.setText(getString(R.string.stringNapr));
				param1=0;
				param2=0; 
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }
			}

		});  
		final Button button2 = view.findViewById(R.id.button2); 
		button2.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {

				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0;
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				// Code 3 selects param1 divided by param2.
				ind=3; mText.setText(getString(R.string.stringTitle) + button2.getText().toString());
				mText1.setText(getString(R.string.stringU));
				mText2.setText(getString(R.string.stringR));
				mText3.setText(getString(R.string.stringNapr));
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }
			}

		});  
		final Button button3 = view.findViewById(R.id.button3); 
		button3.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {

				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0;
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				// Codes do not follow button order: this fourth button uses code 10, which
				// multiplies param1 by param2.
				ind=10; mText.setText(getString(R.string.stringTitle) + button3.getText().toString());
				mText1.setText(getString(R.string.stringNapr));
				mText2.setText(getString(R.string.stringR));
				mText3.setText(getString(R.string.stringU));		
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }
			}
		});  
		final Button button4 = view.findViewById(R.id.button4); 
		button4.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {

				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0;
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				Text1.requestFocus();
				// Code 4 divides param1 by param2.
				ind=4; mText.setText(getString(R.string.stringTitle) + button4.getText().toString());
				mText1.setText(getString(R.string.stringNapr));
				mText2.setText(getString(R.string.stringI));
				mText3.setText(getString(R.string.stringR));	
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }
			}
		});  
		final Button button5 = view.findViewById(R.id.button5); 
		button5.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {

				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0;
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				Text1.requestFocus();
				// Code 7 divides param1 by the square of param2.
				ind=7; mText.setText(getString(R.string.stringTitle) + button5.getText().toString());
				mText1.setText(getString(R.string.stringU));		
				mText2.setText(getString(R.string.stringR));
				mText3.setText(getString(R.string.stringI));		
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }
			}
		});  
		final Button button6 = view.findViewById(R.id.button6); 
		button6.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {

				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0;				
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				Text1.requestFocus();
				// Code 5 divides param1 by param2.
				ind=5; mText.setText(getString(R.string.stringTitle) + button6.getText().toString());
				mText1.setText(getString(R.string.stringU));		
				mText2.setText(getString(R.string.stringNapr));
				mText3.setText(getString(R.string.stringR));		
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }
			}
		});  
		final Button button7 = view.findViewById(R.id.button7); 
		button7.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {

				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0; 
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				Text1.requestFocus();
				// Code 8 divides param1 by param2.
				ind=8; mText.setText(getString(R.string.stringTitle) + button7.getText().toString());
				mText1.setText(getString(R.string.stringNapr));		
				mText2.setText(getString(R.string.stringR));
				mText3.setText(getString(R.string.stringI));		
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }			
			}
		});  		
		final Button button8 = view.findViewById(R.id.button8); 
		button8.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {
				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0; 
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				Text1.requestFocus();
				// Code 6 takes the square root of param1 divided by param2.
				ind=6; mText.setText(getString(R.string.stringTitle) + button8.getText().toString());
				mText1.setText(getString(R.string.stringU));		
				mText2.setText(getString(R.string.stringI));
				mText3.setText(getString(R.string.stringR));			
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }			}
		});  
		final Button button9 = view.findViewById(R.id.button9); 
		button9.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {

				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0; 
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				Text1.requestFocus();
				// Code 9 divides the square of param1 by param2.
				ind=9; mText.setText(getString(R.string.stringTitle) + button9.getText().toString());
				mText1.setText(getString(R.string.stringNapr));		
				mText2.setText(getString(R.string.stringU));
				mText3.setText(getString(R.string.stringI));	
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }			}
		});  
		final Button button10 = view.findViewById(R.id.button10); 
		button10.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {

				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				Text1.requestFocus();
				// Code 11 multiplies the square of param1 by param2. Here the parameters are reset
				// after the fields are cleared rather than before; both orders leave them at 0,
				// because the watchers also store 0 for empty text.
				ind=11; mText.setText(getString(R.string.stringTitle) + button10.getText().toString());
				mText1.setText(getString(R.string.stringR));		
				mText2.setText(getString(R.string.stringI));
				mText3.setText(getString(R.string.stringU));
				param1=0;
				param2=0;				
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }			
			}
		});  		
		final Button button11 = view.findViewById(R.id.button11); 
		button11.setOnClickListener(new View.OnClickListener() { 

			@Override  
			public void onClick(View v) {

				Text1.setEnabled(true);
				Text1.setClickable(true); 
				Text2.setEnabled(true);
				Text2.setClickable(true); 
				Text1.setFocusableInTouchMode(true);
				Text2.setFocusableInTouchMode(true);
				param1=0;
				param2=0; 
				Text1.requestFocus();
				Text1.setText("");
				Text2.setText("");
				Text3.setText("");
				Text1.requestFocus();
				// Code 12 divides the square of param1 by param2.
				ind=12; mText.setText(getString(R.string.stringTitle) + button11.getText().toString());
				mText1.setText(getString(R.string.stringNapr));		
				mText2.setText(getString(R.string.stringI));
				mText3.setText(getString(R.string.stringU));	
				mText.setTextColor(MOW);
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(Text1, 0);
					} catch (Exception ignored) {
					 }			
			}
		});  		
		Text1.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {			 
			}
				public void beforeTextChanged(CharSequence s, int start, int count, int after){
				}
				public void onTextChanged(CharSequence s, int start, int before, int count){
					// Empty text, a lone minus sign, a lone dot and any other unparsable text
					// throw NumberFormatException, and the catch turns each of these into 0.
					try{param1=Double.parseDouble(s.toString());

					}
					catch (Exception e) {
						param1=0;  
					}
					// raschet runs on every keystroke, so Text3 follows the input as it is typed.
					// For a zero or negative value no branch writes anything, and Text3 keeps its
					// previous text. The next line clears Text3 only when this field is empty.
					raschet();
					if (Text1.getText().toString().equals("")) Text3.setText("");
				}
		}); 
		Text2.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {			
			}
				public void beforeTextChanged(CharSequence s, int start, int count, int after){
				}
				public void onTextChanged(CharSequence s, int start, int before, int count){
					// Mirrors the Text1 watcher, feeding param2 instead of param1.
					try{param2=Double.parseDouble(s.toString());

					}
					catch (Exception e) {
						param2=0;  
					}
					raschet();
					if (Text2.getText().toString().equals("")) Text3.setText("");
				}
		});
		// The banner is skipped only when the shared flag holds exactly the string "true".
		boolean adsFlag = Main2Activity.adsRemovedFlag.equals("true");
		// Any exception during ad setup is swallowed, so view creation still completes without a
		// banner.
		try { 
			if (!adsFlag){  
				adView = (BannerAdView) view.findViewById(R.id.adView);
				adView.setAdUnitId("R-M-324865-1");
				// Requests a sticky banner size for a width of 320, sized against the hosting
				// activity.
				adView.setAdSize(BannerAdSize.stickySize(getActivity(), 320));
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
				
			}else {
			adView = (BannerAdView) view.findViewById(R.id.adView);
			// GONE rather than INVISIBLE, so the hidden banner takes no layout space.
			adView.setVisibility(View.GONE);
			}
		}catch (Exception e){  
		}


	}


	// Computes the missing quantity for the formula selected by ind from the two entered values
	private void raschet (){ 
		// Every branch needs both parameters strictly above zero, which also keeps the divisions
		// below off zero divisors and the square roots off negative numbers. The ind values in the
		// tests are distinct and raschet never changes ind, so at most one branch runs per call.
		// The non-short-circuit & evaluates all three tests but gives the same result as &&.
		if (ind==1 & param1>0 & param2>0){ 
			tok=param1;
			sop=param2;
			napruga=tok*sop;  
			otobrajenie(napruga);

		}
		if (ind==2 & param1>0 & param2>0){ 
			mow=param2;
			sop=param1;
			// Example: param1 = 4 and param2 = 9 give the square root of 36, which is 6, shown as
			// "6".
			napruga=Math.sqrt(mow*sop);
			otobrajenie(napruga);

		}
		if (ind==3 & param1>0 & param2>0){
			tok=param2;
			mow=param1;
			// Example: param1 = 10 and param2 = 4 give 2.5.
			napruga=mow/tok;
			otobrajenie(napruga); 

		}		
		if (ind==4 & param1>0 & param2>0){
			napruga=param1;
			sop=param2;
			tok=napruga/sop;
			otobrajenie(tok); 

		}	
		if (ind==5 & param1>0 & param2>0){
			mow=param1;
			napruga=param2;
			tok=mow/napruga;
			otobrajenie(tok); 

		}	
		if (ind==6 & param1>0 & param2>0){
			mow=param1;
			sop=param2;
			// Example: param1 = 50 and param2 = 2 give the square root of 25, which is 5.
			tok=Math.sqrt(mow/sop);
			otobrajenie(tok); 

		}
		if (ind==7 & param1>0 & param2>0){
			mow=param1;
			tok=param2;
			// Example: param1 = 12 and param2 = 2 give 12 / (2 * 2) = 3.
			sop=mow/(tok*tok);
			otobrajenie(sop); 

		}		
		if (ind==8 & param1>0 & param2>0){ 
			napruga=param1;
			tok=param2;
			sop=napruga/tok;
			otobrajenie(sop); 

		}
		if (ind==9 & param1>0 & param2>0){ 
			napruga=param1;
			mow=param2;
			// Example: param1 = 10 and param2 = 4 give 100 / 4 = 25.
			sop=napruga*napruga/mow;
			otobrajenie(sop);

		}
		
		if (ind==10 & param1>0 & param2>0){ 
			napruga=param1;
			tok=param2;
			mow=napruga*tok;
			otobrajenie(mow);

		}
	
		
		if (ind==11 & param1>0 & param2>0){
			tok=param1;
			sop=param2;
			// Example: param1 = 3 and param2 = 2 give 3 * 3 * 2 = 18.
			mow=tok*tok*sop;
			otobrajenie(mow); 

		}
		
		if (ind==12 & param1>0 & param2>0){ 
			napruga=param1;
			sop=param2;
			// Example: param1 = 6 and param2 = 4 give 36 / 4 = 9.
			mow=napruga*napruga/sop;
			otobrajenie(mow);

		}

	}

	/**
	 * Writes res into Text3 with at most three fraction digits and no trailing zeros, so 1.23456
	 * becomes "1.235" and 3.0 becomes "3". DecimalFormat follows the default locale, so the
	 * replace turns a comma decimal separator into a dot. The pattern has no grouping, so no other
	 * commas can appear.
	 */
	private void otobrajenie(double res)     {

		String ss;
		DecimalFormat df = new DecimalFormat("#.###");
		ss=df.format(res).replace(",",".");		
		Text3.setText(ss);

	}  
}
