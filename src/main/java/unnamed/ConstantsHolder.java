package unnamed;

/**
 * Holds DEFAULT_FLAGS, zero; the static block only fetches its class loader.
 */
public final class ConstantsHolder {
    public static final int DEFAULT_FLAGS = 0;

    static {
        ConstantsHolder.class.getClassLoader();
    }
}
