/*
 * An empty WebViewClient; installing it keeps link navigation inside the WebView.
 */
package com.Elnorio.Apps.Short.stories.activities;

import android.webkit.WebViewClient;

public class PageWebViewClient
        extends WebViewClient {}
