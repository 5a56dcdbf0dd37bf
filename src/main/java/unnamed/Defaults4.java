package unnamed;

public final class Defaults4 {

    public static final int DEFAULT_VALUE;

    static {
        // Existing comment covers the class loader lookup.
        DEFAULT_VALUE = 0;
        // The class loader is looked up, but the result is not used.
        Defaults4.class.getClassLoader();
    }
}
