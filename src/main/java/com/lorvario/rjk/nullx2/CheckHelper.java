package com.lorvario.rjk.nullx2;

/**
 * Opaque predicate for BitmapLoader.
 */
final class CheckHelper {

    private CheckHelper() {
    }

    // Always positive
    static int probe() {
        return 1;
    }
}
