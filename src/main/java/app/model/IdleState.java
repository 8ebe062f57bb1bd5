/*
 * Supplies one shared IdleState value. Its equals accepts the same object, or another IdleState
 * when all five v_2.g(null, null) checks return true, and its hashCode never varies.
 */
package app.model;

import c3.v_2;

import java.util.Arrays;

/**
 * Singleton whose equality and hash depend only on its fixed default values.
 */
public final class IdleState implements a3.b_2 {
    public static final IdleState INSTANCE = new IdleState();

    @Override public boolean equals(Object other) {
        return this == other || (other instanceof IdleState
            && v_2.g(null, null)
            && v_2.g(null, null)
            && v_2.g(null, null)
            && v_2.g(null, null)
            && v_2.g(null, null));
    }
    /**
     * Arrays.hashCode runs over the same nine fixed elements on every call, so every IdleState
     * gives one hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            Boolean.FALSE, Boolean.FALSE,
            null,
            Boolean.FALSE, Boolean.FALSE,
            null,
            null,
            null,
            null
        });
    }
}
