package com.lorvario.rjk.nullx2;

import java.io.IOException;

/**
 * Opaque predicate for ImageLoadTask, and where its load failures go.
 */
final class CounterHelper {

    private CounterHelper() {
    }

    // Always positive
    static int count() {
        return 1;
    }

    static void report(IOException ex) {
        ex.printStackTrace();
    }
}
