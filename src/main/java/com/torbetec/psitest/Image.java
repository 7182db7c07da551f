/*
 * Shows a full-screen view that picks one of four caption strings and asset images according to
 * the int extra "result", and closes when the back button is pressed. Values 1 to 4 each load a
 * matching PNG from the assets into the image view; any other value leaves both views as laid out.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class Image extends Activity {
private int indi;
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity);
        // Makes the window fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (getIntent() != null) {
            Bundle arg = getIntent().getExtras();
            // With no extras, the index defaults to 1. With extras but no "result" key, getInt
            // returns 0, which matches none of the branches below.
            indi = arg != null ? arg.getInt("result") : 1;
        }
        Drawable draw;
        TextView info;
        ImageView image;
        InputStream stream;
        AssetManager assManager = getAssets();
        info = findViewById(R.id.info);
        // A missing or unreadable asset is ignored, which leaves the caption set but the image
        // empty.
        if(indi==1){info.setText(R.string.n1);try{
            stream = assManager.open("Pue6/images/zvezda2.png");
            draw = Drawable.createFromStream(stream, null);
            image = findViewById(R.id.Ima);
            image.setImageDrawable(draw);
        }catch(IOException ignored){}}
        if(indi==2){info.setText(R.string.n2);try{
            stream = assManager.open("Pue6/images/zvezda1.png");
            draw = Drawable.createFromStream(stream, null);
            image = findViewById(R.id.Ima);
            image.setImageDrawable(draw);
        }catch(IOException ignored){}}
        if(indi==3){ info.setText(R.string.n3);try {
            stream = assManager.open("Pue6/images/zvezda3.png");
            draw = Drawable.createFromStream(stream, null);
            image = findViewById(R.id.Ima);
            image.setImageDrawable(draw);
        } catch (IOException ignored) {}}
        if(indi==4){info.setText(R.string.n4);try{
            stream = assManager.open("Pue6/images/zvezda4.png");
            draw = Drawable.createFromStream(stream, null);
            image = findViewById(R.id.Ima);
            image.setImageDrawable(draw);
        }catch(IOException ignored){}}

        // Back only finishes this activity, returning to whichever screen launched it.
        Button back = findViewById(R.id.back);
        back.setOnClickListener(new Button.OnClickListener() {
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }
        );
    }
}
