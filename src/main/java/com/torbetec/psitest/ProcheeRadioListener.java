package com.torbetec.psitest;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Shared click handler for the two radio buttons. Each branch clears the result fields, and the
 * second branch opens Risunok.
 */
class ProcheeRadioListener implements View.OnClickListener {
    public final Prochee activity;

    public ProcheeRadioListener(Prochee prochee) {
        this.activity = prochee;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = ((RadioButton) view).getId();
        Prochee prochee = this.activity;
        switch (id) {
            case R.id.radio0 /* 2131362343 */:
                // With no valid voltage yet, 220 is put into Text1. This fires ProcheeNaprugaWatcher, which
                // parses it into napruga. Gravity 48 places the toast at the top.
                if (Prochee.getNapruga(prochee) <= 0.0d) {
                    Toast toastMakeText = Toast.makeText(prochee.getApplicationContext(), prochee.getString(R.string.ACo), Toast.LENGTH_SHORT);
                    toastMakeText.setGravity(48, 0, 0);
                    toastMakeText.show();
                    Prochee.getText1(prochee).setText("220");
                    Prochee.getText2(prochee).requestFocus();
                }
                Prochee.getMText(prochee).setText(prochee.getString(R.string.mownotok));
                if (Prochee.getNapruga(prochee) > 0.0d | Prochee.getMownotok(prochee) > 0.0d) {
                    prochee.raschet();
                }
                Prochee.resetIndi(prochee);
                Prochee.getText2(prochee).setText("");
                Prochee.getText3(prochee).setText("");
                Prochee.getText4(prochee).setText("");
                Prochee.getText5(prochee).setText("");
                Prochee.getText6(prochee).setText("");
                Prochee.getText2(prochee).requestFocus();
                break;
            case R.id.radio1 /* 2131362344 */:
                // Recalculates before the fields below are cleared, so the cleared fields stay
                // empty unless the watchers run again.
                if (Prochee.getNapruga(prochee) > 0.0d | Prochee.getMownotok(prochee) > 0.0d) {
                    prochee.raschet();
                }
                Prochee.getMText(prochee).setText("");
                Prochee.getText2(prochee).setText("");
                Prochee.getText3(prochee).setText("");
                Prochee.getText4(prochee).setText("");
                Prochee.getText5(prochee).setText("");
                Prochee.getText6(prochee).setText("");
                // Empty or non-numeric text counts as 0, and that triggers the 220 default below.
                try {
                    Prochee.setNapruga(prochee, Double.parseDouble(Prochee.getText1(prochee).getText().toString()));
                } catch (Exception e) {
                    Prochee.setNapruga(prochee, 0.0d);
                }
                if (Prochee.getNapruga(prochee) <= 0.0d) {
                    Toast toastMakeText2 = Toast.makeText(prochee.getApplicationContext(), prochee.getString(R.string.ACo), Toast.LENGTH_SHORT);
                    toastMakeText2.setGravity(48, 0, 0);
                    toastMakeText2.show();
                    Prochee.getText1(prochee).setText("220");
                }
                if (Prochee.getIndi(prochee) > 0) {
                    // Request code 1 is matched in Prochee.onActivityResult, which receives
                    // tokmow.
                    prochee.startActivityForResult(new Intent(prochee, Risunok.class), 1);
                }
                break;
        }
        Prochee.resetIndi(prochee);
    }
}
