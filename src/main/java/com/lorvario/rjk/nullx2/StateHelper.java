package com.lorvario.rjk.nullx2;

/**
 * State hashing and the opaque predicate for BitmapLoader's state machines.
 */
final class StateHelper {

    private StateHelper() {
    }

    // Case labels are the hash of a state string xored with the switch constant
    static int hash(String state) {
        return state.hashCode();
    }

    // Always positive
    static int probe() {
        return 1;
    }
}
