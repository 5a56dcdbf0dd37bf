/*
 * Empty case of Optional: getValue always returns null and it prints as None; NONE is the shared
 * instance.
 */
package unnamed;

public final class NoneOption extends Optional {
    public static final NoneOption NONE = new NoneOption();

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
