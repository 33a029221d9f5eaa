/*
 * Wraps the steps of showing a remote image as static calls: open a URL's stream, decode it into a
 * Bitmap and set that bitmap on an ImageView, while probe and check both return the constant -1.
 */
package com.lorvario.rjk.nullx2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opaque predicates, and the download, decoding and display of the image.
 */
final class BitmapLoadHelper {

    private BitmapLoadHelper() {
    }

    // Always negative
    static int probe() {
        return -1;
    }

    // Always negative
    static int check() {
        return -1;
    }

    static void load(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    static String read(String text) {
        return text;
    }

    static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    static Bitmap decodeStream(InputStream in) {
        // Returns null rather than throwing when the bytes are not a decodable image.
        return BitmapFactory.decodeStream(in);
    }
}
