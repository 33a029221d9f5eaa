package com.lorvario.rjk.nullx2;

/**
 * State hashing and the opaque predicate for ImageLoadTask's state machines.
 */
final class OpaquePredicateA {

    private OpaquePredicateA() {
    }

    // Case labels are the hash of a state string xored with the switch constant
    static int code(String state) {
        return state.hashCode();
    }

    // Always positive
    static int next() {
        return 1;
    }

    static String text(String text) {
        return text;
    }
}
