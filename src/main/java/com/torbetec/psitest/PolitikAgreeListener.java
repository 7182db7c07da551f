package com.torbetec.psitest;

import android.content.Intent;
import android.view.View;

class PolitikAgreeListener implements View.OnClickListener {
    public final Politik activity;

    public PolitikAgreeListener(Politik politik) {
        this.activity = politik;
    }

    @Override
    public void onClick(View view) {
        Politik politik = this.activity;
        Politik.setEula(politik);
        Intent intent = new Intent(politik, Main2Activity.class);
        intent.putExtra("Eula", Politik.getEula(politik));
        // -1 equals Activity.RESULT_OK. The intent carries "Eula" set to 2 for the caller.
        politik.setResult(-1, intent);
        politik.finish();
    }
}
