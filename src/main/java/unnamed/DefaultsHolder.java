/*
 * Interface with no methods whose shared default is an empty anonymous instance.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultsHolder DEFAULT_INSTANCE = new DefaultsHolder() {
    };
}
