/*
 * Handles the agree button: it marks the policy accepted, returns RESULT_OK with an intent
 * carrying the "Eula" value, and closes the page.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PolitikAgreeListener implements View.OnClickListener {
    public final Politik activity;

    public PolitikAgreeListener(Politik activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // setEula must run before getEula, or the extra would carry 0.
        Politik.setEula(activity);
        Intent intent = new Intent(activity, Main2Activity.class);
        intent.putExtra("Eula", Politik.getEula(activity));
        // The intent carries "Eula" set to 2 for the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
