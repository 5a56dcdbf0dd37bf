/*
 * Shared instance of a TypeBasedParser whose getTargetClass always reports null; the kind value is
 * passed straight to the superclass.
 */
package unnamed;

public final class EmptyClassProvider extends TypeBasedParser implements KeyedSizeCalculator {
    public static final EmptyClassProvider instance = new EmptyClassProvider(3);

    @Override
    public final Class<?> getTargetClass() {
        return null;
    }

    public EmptyClassProvider(int kind) {
        super(kind);
    }
}
