/*
 * Defines the two profile navigation commands, one for the authorized and one for the unauthorized
 * profile screen, each with a shared instance. Neither class holds state, so equality goes by type
 * alone: any two instances of the same command are equal, hash alike and print the same name.
 */
package app.metro.digital.leto.metro_android.flow.profile.router;

public interface ProfileRouterCommand {
    public static final class OpenAuthorizedProfileScreen implements ProfileRouterCommand {
        public static final OpenAuthorizedProfileScreen instance = new OpenAuthorizedProfileScreen();

        @Override
        public final boolean equals(Object other) {
            // Any other instance of this class counts as equal as well, so a command made apart
            // from the shared instance still matches it.
            if (this == other) return true;
            if (!(other instanceof OpenAuthorizedProfileScreen)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode in line with equals, which treats every instance of
            // this class as the same.
            return 76022485;
        }

        @Override
        public final String toString() {
            return "OpenAuthorizedProfileScreen";
        }
    }

    public static final class OpenUnauthorizedProfileScreen implements ProfileRouterCommand {
        public static final OpenUnauthorizedProfileScreen instance = new OpenUnauthorizedProfileScreen();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenUnauthorizedProfileScreen)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // As with the other command, the hash is fixed because every instance of this class is
            // equal to every other.
            return 948647260;
        }

        @Override
        public final String toString() {
            return "OpenUnauthorizedProfileScreen";
        }
    }
}
