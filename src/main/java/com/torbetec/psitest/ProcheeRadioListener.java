/*
 * Handles clicks on both radio buttons of Prochee. radio0 sets the mode label and clears the
 * fields so the user can type a value into Text2. radio1 clears the fields, makes sure a voltage
 * is present and opens Risunok, whose result reaches Prochee.onActivityResult under request code
 * 1. Both paths reset indi afterwards.
 */
package com.torbetec.psitest;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class ProcheeRadioListener implements View.OnClickListener {
    public final Prochee activity;

    public ProcheeRadioListener(Prochee activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.radio0 /* 2131362343 */:
                // With no valid voltage yet, 220 is put into Text1. This fires ProcheeNaprugaWatcher,
                // which parses it into napruga.
                if (Prochee.getNapruga(activity) <= 0.0d) {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.ACo), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    Prochee.getText1(activity).setText("220");
                    Prochee.getText2(activity).requestFocus();
                }
                Prochee.getMText(activity).setText(activity.getString(R.string.mownotok));
                // The | evaluates both sides; raschet runs when either input is positive.
                if (Prochee.getNapruga(activity) > 0.0d | Prochee.getMownotok(activity) > 0.0d) {
                    activity.raschet();
                }
                Prochee.resetIndi(activity);
                // Clearing Text2 fires ProcheeValueWatcher, whose failed parse of the empty text
                // sets both mownotok and napruga to 0.
                Prochee.getText2(activity).setText("");
                Prochee.getText3(activity).setText("");
                Prochee.getText4(activity).setText("");
                Prochee.getText5(activity).setText("");
                Prochee.getText6(activity).setText("");
                Prochee.getText2(activity).requestFocus();
                break;
            case R.id.radio1 /* 2131362344 */:
                if (Prochee.getNapruga(activity) > 0.0d | Prochee.getMownotok(activity) > 0.0d) {
                    activity.raschet();
                }
                Prochee.getMText(activity).setText("");
                Prochee.getText2(activity).setText("");
                Prochee.getText3(activity).setText("");
                Prochee.getText4(activity).setText("");
                Prochee.getText5(activity).setText("");
                Prochee.getText6(activity).setText("");
                try {
                    // napruga is read again from Text1 because clearing Text2 just above zeroed it
                    // through ProcheeValueWatcher.
                    Prochee.setNapruga(activity, Double.parseDouble(Prochee.getText1(activity).getText().toString()));
                } catch (Exception e) {
                    Prochee.setNapruga(activity, 0.0d);
                }
                if (Prochee.getNapruga(activity) <= 0.0d) {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.ACo), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    // As in the radio0 branch, this default voltage reaches napruga through the
                    // Text1 watcher before Risunok starts.
                    Prochee.getText1(activity).setText("220");
                }
                // indi never drops below 1 in Prochee, so Risunok opens on every radio1 click.
                if (Prochee.getIndi(activity) > 0) {
                    activity.startActivityForResult(new Intent(activity, Risunok.class), 1);
                }
                break;
        }
        Prochee.resetIndi(activity);
    }
}
