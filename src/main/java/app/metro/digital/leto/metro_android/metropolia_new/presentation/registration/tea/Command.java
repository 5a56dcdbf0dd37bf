/*
 * Defines the commands that the registration reducer asks to run; CommandProcessor receives them
 * and CommandHandler turns each one into an RxJava Observable. Four commands are singletons
 * reached through INSTANCE, while EnrollInMetropolia is created anew each time it is issued and is
 * matched by type.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea;

public interface Command {

    /**
     * No equals is overridden, so equality is identity and CommandHandler's equals check matches
     * only INSTANCE itself; any second instance would fall through to Unreachable.fail().
     */
    final class AcceptNotificationPermissions implements Command {
        public static final AcceptNotificationPermissions INSTANCE = new AcceptNotificationPermissions();
    }

    /**
     * Every instance equals every other and the hash is constant, so equality depends only on the
     * type; the class carries no fields.
     */
    final class EnrollInMetropolia implements Command {
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EnrollInMetropolia)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(true);
        }

        public String toString() {
            return "EnrollInMetropolia(isDigitalCustomer=true)";
        }
    }

    /**
     * Equality is by type with a constant hash to match, so any instance is handled the same as
     * INSTANCE.
     */
    final class GetMetropoliaVisualElements implements Command {
        public static final GetMetropoliaVisualElements INSTANCE = new GetMetropoliaVisualElements();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetMetropoliaVisualElements)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -678075368;
        }

        public String toString() {
            return "GetMetropoliaVisualElements";
        }
    }

    /**
     * As with AcceptNotificationPermissions, equality is identity, so callers must send INSTANCE
     * for CommandHandler to recognise it.
     */
    final class LoadNotifications implements Command {
        public static final LoadNotifications INSTANCE = new LoadNotifications();
    }

    final class UpdateMetropoliaImageCache implements Command {
        public static final UpdateMetropoliaImageCache INSTANCE = new UpdateMetropoliaImageCache();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateMetropoliaImageCache)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -678589251;
        }

        public String toString() {
            return "UpdateMetropoliaImageCache";
        }
    }
}
