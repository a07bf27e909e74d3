/*
 * Shows a titled web page whose title resource, address and Up arrow all come from the starting
 * Intent's extras.
 */
package de.branemex.scoutrx2.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import de.branemex.scoutrx2.R;

/**
 * Shows one legal or help page (StaticContent) in a web view. Extras: "title", the page's string
 * resource; "url", the page to load; "backEnabled", whether the toolbar offers the Up arrow.
 */
public class StaticContentActivity extends ScoutBaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_BACK_ENABLED = "backEnabled";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_content);

        // A missing title extra gives -1, which is passed on to getLocaleString unchanged.
        int title = getIntent().getIntExtra(EXTRA_TITLE, -1);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Defaults to false, so the Up arrow appears only when the caller asks for it.
        boolean backEnabled = getIntent().getBooleanExtra(EXTRA_BACK_ENABLED, false);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(backEnabled);
        setTitle(getLocaleString(title));

        WebView webView = findViewById(R.id.webview);
        // The page loads once, in onCreate; nothing reloads it when the activity resumes.
        webView.loadUrl(url);
    }
}
