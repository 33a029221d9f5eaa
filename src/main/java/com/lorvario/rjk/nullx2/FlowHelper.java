package com.lorvario.rjk.nullx2;

/**
 * Opaque predicate for ImageLoadTask; no path that ends depends on its sign.
 */
final class FlowHelper {

    private FlowHelper() {
    }

    static int step() {
        return 1;
    }
}
