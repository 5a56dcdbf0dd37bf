/*
 * Failure helpers that always throw with the given message: the require pair throws
 * IllegalArgumentException, the check pair IllegalStateException, and checkIndex
 * IndexOutOfBoundsException.
 */
package unnamed;

public final class Checks {
    public static final void require(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * The Void return lets a caller use the call as an expression.
     */
    public static final Void requireFailure(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void check(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void checkFailure(String str) {
        throw new IllegalStateException(str);
    }

    public static final void checkIndex(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
