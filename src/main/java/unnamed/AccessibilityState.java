/*
 * Represents an accessibility setting as one of three subclasses, each holding one immutable
 * enabled flag set in the constructor.
 */
package unnamed;

public abstract class AccessibilityState {
    public final boolean enabled;

    public AccessibilityState(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Disabled extends AccessibilityState {
        /**
         * Shared instance; the constructors are public, so only these two constants guarantee that
         * the flag matches the subclass.
         */
        public static final Disabled DISABLED = new Disabled(false);

        public Disabled(boolean enabled) {
            super(enabled);
        }
    }

    public static final class Enabled extends AccessibilityState {
        public static final Enabled ENABLED = new Enabled(true);

        public Enabled(boolean enabled) {
            super(enabled);
        }
    }

    public static final class Unknown extends AccessibilityState {

        public Unknown(boolean enabled) {
            super(enabled);
        }
    }
}
