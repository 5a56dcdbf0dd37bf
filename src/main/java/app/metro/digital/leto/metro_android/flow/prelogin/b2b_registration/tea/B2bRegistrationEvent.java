/*
 * Defines the messages the B2B registration flow can produce: one carrying cookie strings, and two
 * stateless singletons for completion and failure. Each singleton compares equal to any instance
 * of its own class and returns a fixed hash code, so a second instance still matches INSTANCE in
 * equality checks and hash-based collections. toString on the singletons returns the bare class
 * name.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea;

import java.util.Arrays;

import unnamed.ToStringHelper;

public interface B2bRegistrationEvent {

    public final class InitCookieManager implements B2bRegistrationEvent {
        /**
         * The array is kept as passed, so later changes to the caller's array show through this
         * event.
         */
        public final String[] cookies;

        public InitCookieManager(String[] strArr) {
            this.cookies = strArr;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof InitCookieManager) {
                    InitCookieManager initCookieManager = (InitCookieManager) obj;
                    if (this.cookies.equals(initCookieManager.cookies)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash comes from the array's contents, so two arrays with the same strings give
            // the same value.
            return Arrays.hashCode(this.cookies);
        }

        @Override
        public final String toString() {
            // Renders the contents with Arrays.toString, giving for example
            // InitCookieManager(cookies=[a, b]) for the array {"a", "b"}.
            return ToStringHelper.appendAndClose(new StringBuilder("InitCookieManager(cookies="), Arrays.toString(this.cookies), ')');
        }
    }

    public final class OnRegistrationCompleted implements B2bRegistrationEvent {
        /**
         * Shared instance to reuse instead of constructing new ones.
         */
        public static final OnRegistrationCompleted INSTANCE = new OnRegistrationCompleted();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnRegistrationCompleted)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed value, so every instance hashes alike, consistent with equals accepting any
            // instance.
            return -1545797599;
        }

        @Override
        public final String toString() {
            return "OnRegistrationCompleted";
        }
    }

    public final class OnRegistrationFailed implements B2bRegistrationEvent {
        public static final OnRegistrationFailed INSTANCE = new OnRegistrationFailed();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnRegistrationFailed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed value, so every instance hashes alike, consistent with equals accepting any
            // instance.
            return -958608857;
        }

        @Override
        public final String toString() {
            return "OnRegistrationFailed";
        }
    }
}
