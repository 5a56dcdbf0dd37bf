/*
 * Preference key for Long values; matches accepts only boxed Long values, and rejects null and
 * Integer.
 */
package unnamed;

public abstract class LongPrefKey extends PreferenceKey<Long> {

    public LongPrefKey(String name) {
        super(name);
    }

    @Override
    public final boolean matches(Object value2) {
        return value2 instanceof Long;
    }
}
