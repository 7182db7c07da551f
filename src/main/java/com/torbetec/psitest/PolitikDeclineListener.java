/*
 * Handles the decline button: it clears the preferences returned for a null name, then closes this
 * activity and every activity below it in the task.
 */
package com.torbetec.psitest;

import android.content.Context;
import android.view.View;

class PolitikDeclineListener implements View.OnClickListener {
    public final Politik activity;

    public PolitikDeclineListener(Politik activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit().clear().apply();
        activity.finishAffinity();
    }
}
