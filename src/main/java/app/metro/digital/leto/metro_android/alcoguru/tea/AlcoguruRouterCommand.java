/*
 * Defines the two commands the alcoguru router can issue; neither carries data, and each is used
 * through its INSTANCE singleton.
 */
package app.metro.digital.leto.metro_android.alcoguru.tea;

public interface AlcoguruRouterCommand {

    public static final class GetAuthorizationStatus implements AlcoguruRouterCommand {
        public static final GetAuthorizationStatus INSTANCE = new GetAuthorizationStatus();

        /**
         * Equality is by type alone, so any instance equals INSTANCE; the fixed hash code keeps
         * hashCode consistent with that.
         */
        @Override
        public final boolean equals(Object obj) {
            return obj instanceof GetAuthorizationStatus;
        }

        @Override
        public final int hashCode() {
            return -621462522;
        }

        @Override
        public final String toString() {
            return "GetAuthorizationStatus";
        }
    }

    public static final class GetInAppStoryConfig implements AlcoguruRouterCommand {
        public static final GetInAppStoryConfig INSTANCE = new GetInAppStoryConfig();

        /**
         * As with GetAuthorizationStatus, equality is by type and the hash is a fixed constant.
         */
        @Override
        public final boolean equals(Object obj) {
            return obj instanceof GetInAppStoryConfig;
        }

        @Override
        public final int hashCode() {
            return 1377194976;
        }

        @Override
        public final String toString() {
            return "GetInAppStoryConfig";
        }
    }
}
