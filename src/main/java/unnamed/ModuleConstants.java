package unnamed;

public final class ModuleConstants {
    /**
     * This is assigned in the static block, not as a constant expression. Reading it therefore
     * loads the class and runs the builder.
     */
    public static final int DEFAULT_VALUE;

    // Runs the builder once when the class loads; its result is not kept.
    static {
        DEFAULT_VALUE = 0;
        JsonBuilderKt.build(new DispatchFunction7(13));
    }
}
