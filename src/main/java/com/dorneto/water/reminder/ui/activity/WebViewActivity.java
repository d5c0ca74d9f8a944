/*
 * Opens the page whose address arrives in the ARGUMENT_URL intent extra in a WebView with
 * JavaScript enabled.
 */
package com.dorneto.water.reminder.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrato.water.reminder.tracker.R;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Extra key under which callers put the page address in the launching intent.
     */
    public static final String ARGUMENT_URL = "URL";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_acticity);
        try {
            webView = findViewById(R.id.webview);
            // Clears the cache and history before loading, so the page is fetched fresh and back
            // history starts empty. Any failure during setup is only logged, leaving the page
            // blank.
            webView.clearCache(true);
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            String url = getIntent().getStringExtra(ARGUMENT_URL);
            webView.loadUrl(url);
        } catch (Exception e) {
            Log.e("Error ", e.toString());
        }
    }
}
