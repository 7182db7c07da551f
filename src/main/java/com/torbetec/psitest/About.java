/*
 * Shows the about screen: it fills the text view from a string resource and makes the back button
 * open the Politik activity.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class About extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
        TextView betaversion = findViewById(R.id.tv_text);
        betaversion.setText(getResources().getString(R.string.text23));
        ((Button) findViewById(R.id.button_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Starts Politik with a new intent and does not call finish(), so this activity is
                // not closed here.
                About.this.startActivity(new Intent(About.this, Politik.class));
            }
        });
    }
}
