/*
 * Preference key type whose matches accepts only non-null String values.
 */
package unnamed;

public abstract class StringSpec extends PreferenceKey<String> {
    @Override
    public final boolean matches(Object value) {
        return value instanceof String;
    }

    public StringSpec(String key) {
        super(key);
    }
}
