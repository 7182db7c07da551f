/*
 * Collects four numbers from text fields, checks them, and returns a computed current to the
 * calling activity. A button click parses the fields into napruga, mownost, cos and kpd and shows
 * a top-aligned toast for each failed check. Only when every check passes does it derive itogmow
 * and tokit, put tokit in the result intent under "result", set RESULT_OK and finish. The indi
 * field carries the pass or fail state across the checks of one click and is reset afterwards. The
 * text of the four fields is saved to and restored from the instance-state bundle under matching
 * keys.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import unnamed.BundleStateSaver;

public class Risunok extends Activity {
    /**
     * Parsed values from the four inputs; each becomes 0 when its field's text does not parse as a
     * double.
     */
    private double napruga;
    private double tokit;
    private double mownost;
    private double cos;
    private double kpd;
    private EditText Text1;
    private EditText Text2;
    private EditText Text3;
    private EditText Text4;
    // 2 while all inputs are valid, 0 once a check fails
    private int indi=2;
    /**
     * mownost times 1000 divided by kpd, computed only after all checks pass and then used as the
     * numerator for tokit.
     */
    private double itogmow;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.risunok);
        // Stretches the window to full screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Text1 = (EditText) findViewById(R.id.input1);
        Text2 = (EditText) findViewById(R.id.input2);
        Text3 = (EditText) findViewById(R.id.input3);
        Text4 = (EditText) findViewById(R.id.input4);
        Text1.setBackgroundColor(Color.WHITE);
        Text2.setBackgroundColor(Color.WHITE);
        Text3.setBackgroundColor(Color.WHITE);
        Text4.setBackgroundColor(Color.WHITE);
        // Focus and keyboard go to the first field; a failure to show the keyboard is ignored so
        // the screen still opens.
        Text1.requestFocus();
        try {
            ((InputMethodManager) getSystemService("input_method")).showSoftInput(Text1, 0);
        } catch (Exception ignored) {
        }
        ((Button) findViewById(R.id.btnprinyat)).setOnClickListener(new View.OnClickListener() {
            public final Risunok activity = Risunok.this;

            @Override
            public void onClick(View view) {
                // Text that does not parse becomes 0, which the non-positive checks below then
                // reject, so bad text gets the same toast as an explicit zero.
                try {
                    activity.napruga = Double.parseDouble(activity.Text1.getText().toString());
                } catch (NumberFormatException ignored) {
                    activity.napruga = 0;
                }
                try {
                    activity.mownost = Double.parseDouble(activity.Text2.getText().toString());
                } catch (NumberFormatException ignored) {
                    activity.mownost = 0;
                }
                try {
                    activity.cos = Double.parseDouble(activity.Text3.getText().toString());
                } catch (NumberFormatException ignored) {
                    activity.cos = 0;
                }
                try {
                    activity.kpd = Double.parseDouble(activity.Text4.getText().toString());
                } catch (NumberFormatException ignored) {
                    activity.kpd = 0;
                }
                // The checks run one after another with no early exit, so one click can queue
                // several toasts; any failure sets indi to 0.
                if (activity.mownost <= 0) {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Strahovka2), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    activity.indi=0;
                }
                if (activity.napruga <= 0) {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Strahovka8), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    activity.indi=0;
                }
                if (activity.cos <= 0) {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Strahovka5), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    activity.indi=0;
                }
                if (activity.kpd <= 0) {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), R.string.Strahovka6, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    activity.indi=0;
                }
                // A cos above 1 is rejected and its field is rewritten to 1, so the user must
                // press the button again before the corrected value is used.
                if (activity.cos > 1) {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.StrahovkaCOS), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    activity.indi=0;
                    activity.Text3.setText("1");
                }
                if (activity.kpd > 1) {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.StrahovkaKPD), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    activity.indi=0;

                    activity.Text4.setText("1");
                    activity.indi=0;
                }
                // Example: mownost 10 and kpd 0.8 give itogmow 12500; with napruga 400 and cos 0.9
                // the divisor is sqrt(3) times 360, about 623.54, so tokit is about 20.05.
                if(activity.indi==2){
                    try{
                        activity.itogmow = ((activity.mownost * 1000) / activity.kpd);
                    }catch (Exception e){}

                    // three-phase current: I = P / (sqrt(3) * U * cos)
                    try{
                        activity.tokit = (activity.itogmow / (Math.sqrt(3) * activity.napruga * activity.cos));
                    }catch (Exception e){}

                    try{
                        ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.Text2.getWindowToken(), 0);
                    }catch (Exception e){}
                    Intent intent = new Intent(activity, Prochee.class);
                    // tokit travels as a double extra under "result", which the caller receives
                    // through its activity-result callback.
                    intent.putExtra("result", activity.tokit);
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                }
                // Resets indi for the next click, whether or not this click passed.
                activity.indi=2;
            }
        });
    }


    @Override
    public void onRestoreInstanceState(@NonNull Bundle state) {
        super.onRestoreInstanceState(state);
        Text1.setText(state.getString("Itogo"));
        Text2.setText(state.getString("Visota"));
        Text3.setText(state.getString("Dlina"));
        Text4.setText(state.getString("shirina"));
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the text of each field under the key that onRestoreInstanceState reads back.
        super.onSaveInstanceState(outState);
        BundleStateSaver.saveText(Text1, outState, "Itogo");
        BundleStateSaver.saveText(Text2, outState, "Visota");
        BundleStateSaver.saveText(Text3, outState, "Dlina");
        BundleStateSaver.saveText(Text4, outState, "shirina");
    }
}
