/*
 * UI helpers for the payment screens, bound to the Context given at construction: Picasso image
 * loading with a placeholder, short toasts, and hiding the soft keyboard.
 */
package com.easebuzz.payment.kit;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

/**
 * Image loading, toasts and the keyboard for the payment kit's screens.
 */
public class PaymentHelper {
    private Context context;

    public PaymentHelper(Context context) {
        this.context = context;
    }

    /**
     * An empty url shows the placeholder alone. Any other url is loaded off the main thread, the
     * placeholder standing meanwhile and when the image cannot be loaded.
     */
    public void loadImage(String url, ImageView view, int placeholder) {
        if (url == null || url.length() == 0) {
            view.setImageResource(placeholder);
        } else {
            Picasso.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard(Context context, View view) {
        // This uses the Context passed in, not the stored one. A flags value of 0 asks for no
        // special hiding behaviour.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
