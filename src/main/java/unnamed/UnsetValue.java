/*
 * UNSET is one shared instance, though the public constructor accepts any int.
 */
package unnamed;

/** Placeholder value created with -1. */
public final class UnsetValue extends ValueHolder<Object> {
    public static final UnsetValue UNSET = new UnsetValue(-1);

    public UnsetValue(int i) {
        super(i);
    }
}
