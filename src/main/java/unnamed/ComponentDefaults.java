/*
 * Provides one shared default instance that holds a fresh value holder.
 */
package unnamed;

public interface ComponentDefaults {
    ComponentDefaults DEFAULT = new ComponentDefaults() {
        public final ValueHolder holder = new ValueHolder();
    };
}
