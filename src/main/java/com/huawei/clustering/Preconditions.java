package com.huawei.clustering;

import java.util.Objects;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * arguments.
 */
final class Preconditions {

    /** Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if reference is null
     */
    static <T> T checkNotNull(T reference) {
        // Throws NullPointerException with no message.
        return Objects.requireNonNull(reference);
    }

    /** Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if expression is false
     */
    static void checkArgument(boolean expression) {
        if (!expression) {
            // Thrown without a message; only the stack trace identifies the failing check.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Static-only class; never instantiated.
     */
    private Preconditions() {};
}
