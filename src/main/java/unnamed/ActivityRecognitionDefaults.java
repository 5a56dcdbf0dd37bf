package unnamed;

/**
 * DEFAULT_TYPE is always 0. Loading this class also initializes ApiRegistry.
 */
public final class ActivityRecognitionDefaults {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        // Reading the holder's field triggers its static initialization.
        ConnectionResultCallback connectionResultCallback = ApiRegistry.API;
    }
}
