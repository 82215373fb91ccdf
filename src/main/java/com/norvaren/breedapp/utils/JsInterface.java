package com.norvaren.breedapp.utils;

/**
 * Marks an object handed to a WebView as its JavaScript interface; it declares nothing.
 */
public interface JsInterface {
}
