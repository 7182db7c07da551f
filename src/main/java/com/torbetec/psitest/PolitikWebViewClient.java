/*
 * Decides where links in the policy page open: URLs with an empty host load inside the WebView,
 * and all others go to an external app.
 */
package com.torbetec.psitest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PolitikWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        try {
            // A null host throws here; the exception is swallowed and the URL takes the
            // external-app path.
            if (Uri.parse(str).getHost().length() == 0) {
                return false;
            }
        } catch (Exception ignored) {
        }
        try {
            webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException ignored) {
            // no installed app can handle the link
        }
        // Returning true keeps the WebView from loading the URL itself, even when no app could
        // open it.
        return true;
    }
}
