/*
 * Full-screen privacy policy page that loads a bundled HTML asset into a WebView and offers agree
 * and decline buttons. The default locale's language picks the texts: ru, uk, be or kk get the
 * Russian asset and labels, and any other language gets the English ones. PolitikAgreeListener and
 * PolitikDeclineListener handle the buttons, and PolitikWebViewClient decides where tapped links
 * open. The static setEula and getEula give the agree listener access to the private eula field.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import java.util.Locale;

public class Politik extends Activity {

    /**
     * Stays 0 until setEula sets it to 2 on agreement.
     */
    private int eula;
    /**
     * Message for onBackPressed, in the same language as the page.
     */
    private String info;

    // -----------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.privacy_policy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String url;
        String ok;
        String no;

        if ((Locale.getDefault().getLanguage().equals("ru")) |
                (Locale.getDefault().getLanguage().equals("uk")) |
                (Locale.getDefault().getLanguage().equals("be")) |
                (Locale.getDefault().getLanguage().equals("kk"))) {

            info = "Ознакомьтесь с политикой конфиденциальности";
            url = "file:///android_asset/Politik/privacy_policy_ru.html";
            ok = "Принимаю";
            no = "Не принимаю";

        } else {

            info = "View Privacy Policy";
            url = "file:///android_asset/Politik/privacy_policy_en.html";
            ok = "Agree";
            no = "Disagree";
        }

        Button mOkButton = (Button) findViewById(R.id.btnAgree);
        mOkButton.setText(ok);

        mOkButton.setOnClickListener(new PolitikAgreeListener(this));

        Button mNoButton = (Button) findViewById(R.id.btnDontAgree);
        mNoButton.setText(no);

        mNoButton.setOnClickListener(new PolitikDeclineListener(this));

        WebView wv;
        wv = (WebView) findViewById(R.id.webView);

        wv.setWebViewClient(new PolitikWebViewClient());

        wv.getSettings().setBuiltInZoomControls(true);

        wv.loadUrl(url);
    }


// -----------------------------------------------------------------
    public static void setEula(Politik politik) {

        politik.eula = 2;

    }

// -----------------------------------------------------------------
    @Override
    public void onBackPressed() {

        // super is not called, so back does not close the page; it only shows info as a toast.
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

// -----------------------------------------------------------------
    public static int getEula(Politik politik) {

        return politik.eula;

    }

}
