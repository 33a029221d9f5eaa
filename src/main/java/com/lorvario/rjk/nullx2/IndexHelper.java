package com.lorvario.rjk.nullx2;

/**
 * Opaque predicates and number reading for BitmapLoader and ImageLoadTask.
 */
final class IndexHelper {

    private IndexHelper() {
    }

    // Always negative
    static int probe() {
        return -1;
    }

    // Always negative
    static int index() {
        return -1;
    }

    static float readFloat(String text) {
        return Float.parseFloat(text);
    }
}
