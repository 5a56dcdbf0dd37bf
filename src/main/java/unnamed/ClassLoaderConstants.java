package unnamed;

/**
 * DEFAULT_FLAGS is always 0 once the class is initialized.
 */
public final class ClassLoaderConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The class loader is queried during initialization; its value is not used
        ClassLoaderConstants.class.getClassLoader();
    }
}
