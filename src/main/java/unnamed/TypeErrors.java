package unnamed;

/**
 * The navigation arguments' failure for a type that a bundle can't hold: always throws
 * UnsupportedOperationException with the given message.
 */
public final class TypeErrors {
    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
