/*
 * Builds a full HTML page around a fragment by plain string joining.
 */
package com.norvaren.breedapp.utils;

/**
 * Wraps an HTML fragment for a WebView: the given font size, images no wider than the page.
 */
public class HtmlUtils {

    /**
     * html is inserted without escaping, so any markup in it renders. fontSize is in CSS pixels,
     * so 13 gives font-size:13px.
     */
    public static String formatHtml(String html, int fontSize) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>body{font-size:" + fontSize + "px;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + html + "</body></html>";
    }
}
