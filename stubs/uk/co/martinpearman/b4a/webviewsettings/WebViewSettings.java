// Stand-in for the WebViewSettings library (written from this app's calls): a WebView's settings.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebView;

/**
 * Each setter forwards directly to the given WebView's WebSettings.
 */
public class WebViewSettings {
    public void setSupportZoom(WebView webView, boolean enabled) {
        webView.getSettings().setSupportZoom(enabled);
    }

    public void setUseWideViewPort(WebView webView, boolean enabled) {
        webView.getSettings().setUseWideViewPort(enabled);
    }

    public void setLoadWithOverviewMode(WebView webView, boolean enabled) {
        webView.getSettings().setLoadWithOverviewMode(enabled);
    }
}
