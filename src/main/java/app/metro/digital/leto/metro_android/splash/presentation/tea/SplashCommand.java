/*
 * Commands that the splash store dispatches, each of which SplashCommandHandler maps to an
 * Observable of messages. Commands without data are singletons reached through INSTANCE, whose
 * equals accepts any instance of the same class. Commands with data compare their fields, so two
 * separately built commands with the same values are equal.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea;

import unnamed.ToStringHelper;

public interface SplashCommand {

    /**
     * The handler answers this command with a single Default message once the delay has passed.
     */
    public final class DelayedAnimationCompletion implements SplashCommand {
        /**
         * Stored as a long, which kotlin.time.b functions compare and print, and which the handler
         * passes through kotlin.time.b.n before waiting in milliseconds.
         */
        public final long delay;

        public DelayedAnimationCompletion(long delay) {
            this.delay = delay;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DelayedAnimationCompletion)) {
                return false;
            }
            return kotlin.time.b.m(this.delay, ((DelayedAnimationCompletion) obj).delay);
        }

        public final int hashCode() {
            kotlin.time.b.a companion = kotlin.time.b.b;
            // Hashes the raw long value, so equal raw delays always give equal hashes.
            return Long.hashCode(this.delay);
        }

        public final String toString() {
            return "DelayedAnimationCompletion(delay=" + kotlin.time.b.v(this.delay) + ")";
        }
    }

    /**
     * Asks the handler to load the local animation file for this id and orientation.
     */
    public final class GetAnimationFileContent implements SplashCommand {
        public final int animationId;
        public final boolean isLandscape;

        public GetAnimationFileContent(int animationId, boolean isLandscape) {
            this.animationId = animationId;
            this.isLandscape = isLandscape;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetAnimationFileContent)) {
                return false;
            }
            GetAnimationFileContent getAnimationFileContent = (GetAnimationFileContent) other;
            return this.animationId == getAnimationFileContent.animationId && this.isLandscape == getAnimationFileContent.isLandscape;
        }

        public final int hashCode() {
            // Combines both fields: id 5 with isLandscape true gives 1231 + 5 * 31 = 1386.
            return Boolean.hashCode(this.isLandscape) + (Integer.hashCode(this.animationId) * 31);
        }

        public final String toString() {
            return "GetAnimationFileContent(animationId=" + this.animationId + ", isLandscape=" + this.isLandscape + ")";
        }
    }

    public final class GetParamEmergencyMode implements SplashCommand {
        /**
         * Singleton, although equals also accepts any other instance of this class.
         */
        public static final GetParamEmergencyMode INSTANCE = new GetParamEmergencyMode();

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof GetParamEmergencyMode);
        }

        public final int hashCode() {
            // A fixed hash stays consistent with equals, because every instance is equal to every
            // other.
            return -1739690559;
        }

        public final String toString() {
            return "GetParamEmergencyMode";
        }
    }

    /**
     * Asks the handler for the animation saved in preferences.
     */
    public final class GetSavedWelcomeScreenAnimation implements SplashCommand {
        public static final GetSavedWelcomeScreenAnimation INSTANCE = new GetSavedWelcomeScreenAnimation();

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof GetSavedWelcomeScreenAnimation);
        }

        public final int hashCode() {
            return -2137723165;
        }

        public final String toString() {
            return "GetSavedWelcomeScreenAnimation";
        }
    }

    /**
     * Asks the handler for the user type from the local user data source.
     */
    public final class GetUserType implements SplashCommand {
        public static final GetUserType INSTANCE = new GetUserType();

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof GetUserType);
        }

        public final int hashCode() {
            return -148043617;
        }

        public final String toString() {
            return "GetUserType";
        }
    }

    /**
     * Passes the splash's visibility to SplashVisibilityFetcher through the handler.
     */
    public final class NotifySplashStateChanged implements SplashCommand {
        public final boolean isSplashVisible;

        public NotifySplashStateChanged(boolean isSplashVisible) {
            this.isSplashVisible = isSplashVisible;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another NotifySplashStateChanged that carries the same flag.
                return (obj instanceof NotifySplashStateChanged) && this.isSplashVisible == ((NotifySplashStateChanged) obj).isSplashVisible;
            }
            return true;
        }

        public final int hashCode() {
            return Boolean.hashCode(this.isSplashVisible);
        }

        public final String toString() {
            return ToStringHelper.h(new StringBuilder("NotifySplashStateChanged(isSplashVisible="), this.isSplashVisible, ')');
        }
    }

    /**
     * Makes the handler run the store's deferred update action, with no parameters carried here.
     */
    public final class UpdateWelcomeScreenAnimation implements SplashCommand {
        public static final UpdateWelcomeScreenAnimation INSTANCE = new UpdateWelcomeScreenAnimation();

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof UpdateWelcomeScreenAnimation);
        }

        public final int hashCode() {
            return -1598482469;
        }

        public final String toString() {
            return "UpdateWelcomeScreenAnimation";
        }
    }
}
