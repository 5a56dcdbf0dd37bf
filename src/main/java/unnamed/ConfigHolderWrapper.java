/*
 * Holds a required ConfigHolder8; passing null throws NullPointerException, because the
 * constructor throws null.
 */
package unnamed;

public final class ConfigHolderWrapper {

    public final ConfigHolder8 holder;

    public ConfigHolderWrapper(ConfigHolder8 holder) {
        if (holder != null) {
            this.holder = holder;
        } else {
            throw null;
        }
    }
}
