/*
 * Exposes the default LayoutSpec and the unconfined dispatcher singleton as shared static
 * fallbacks.
 */
package unnamed;

public final class FallbackSpecs {
    public static final LayoutSpec defaultSpec;
    public static final UnconfinedDispatcher defaultLayout;

    static {
        defaultSpec = LayoutSpec.DEFAULT;
        defaultLayout = UnconfinedDispatcher.INSTANCE;
    }
}
