/*
 * Shows the privacy-policy text from resources in a text view, with a button that closes the
 * screen.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Konfidicialnost extends Activity {

    private TextView mText;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {  //Политика Конфиденциальности
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konfidicialnost);

        mText = findViewById(R.id.text);
        mText.setText(getResources().getString(R.string.konfi));


        final Button butt = findViewById(R.id.button15);
        butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Returns to the previous screen without passing back a result.
                finish();//закрываем экран
            }
        });
    }
}
