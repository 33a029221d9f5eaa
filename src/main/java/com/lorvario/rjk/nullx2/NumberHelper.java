package com.lorvario.rjk.nullx2;

/**
 * Opaque predicate and number reading for BitmapLoader.
 */
final class NumberHelper {

    private NumberHelper() {
    }

    // Always negative
    static int probe() {
        return -1;
    }

    static double readDouble(String text) {
        return Double.parseDouble(text);
    }
}
