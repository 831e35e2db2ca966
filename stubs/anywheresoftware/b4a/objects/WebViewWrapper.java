// Stand-in for the B4A core library's WebViewWrapper (written from this app's calls, not the
// library's source): raises <eventName>_pagefinished(url) when a page has loaded.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        // JavaScript stays off here, as in a plain Android WebView, while B4A's WebView enables it
        // by default.
        getObject().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent(WebViewWrapper.this, eventName + "_pagefinished", url);
            }
        });
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }
}
