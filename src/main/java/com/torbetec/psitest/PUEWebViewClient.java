package com.torbetec.psitest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressWarnings("NullableProblems")
public class PUEWebViewClient extends WebViewClient {
	public PUEWebViewClient(PUE pue) {}

	@Override  
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
	    // A URL with no host makes getHost return null, so length() throws; the catch sends such
	    // URLs down the external path.
	    try {
	        // Local, allow
	        if (Uri.parse(url).getHost().length() == 0)
	        {
	            return false;
	        }
	    }
	    catch (Exception e)
	    {
	        // No host, open externally
	    }
	    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    try {
	        view.getContext().startActivity(i);
	    }
	    catch (ActivityNotFoundException e)
	    {
	        // No app can handle this link
	    }
	    // Returns true even when no app took the link, so the WebView does not load non-local URLs
	    // itself.
	    return true;
	}
}
