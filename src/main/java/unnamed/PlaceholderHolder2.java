package unnamed;

/**
 * Holds one static Object instance that is equal only to itself under Object's equals.
 */
public final class PlaceholderHolder2 {

    public static final Object placeholder = new Object() {
    };
}
