/*
 * Help screen that chooses one of three text resources from the integer extra "requestCode" and
 * closes when its button is pressed.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Spravocos extends Activity   {


    /**
     * Stays 0 when there is no extras bundle; for 0 or any value other than 1 to 3, the text view
     * keeps its layout text.
     */
    private int Kod=0;// ожидается код возврата
 
    /** Called when the activity is first created. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.spravocos);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                Kod = bundle.getInt("requestCode");
            }
        }
        TextView tv = findViewById(R.id.textView1);
        if(Kod == 1){
        	tv.setText(getResources().getString(R.string.spravocos1));
        }
        if(Kod == 2){
        	tv.setText(getResources().getString(R.string.spravocos2));
        }
        if(Kod == 3){
        	tv.setText(getResources().getString(R.string.spravocos3));
        }

       
        
        Button btnQuit = findViewById(R.id.button1);
        // Finishing returns to the calling activity without setting any result.
        btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        }
        
    
    
}
