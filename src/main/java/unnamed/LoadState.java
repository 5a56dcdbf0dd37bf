/*
 * Describes the status of a load as in progress, success or failure. The first two carry no data
 * and are shared through the success and inProgress constants, while each Failure holds its cause.
 */
package unnamed;

public interface LoadState {

    public static final Status.Success success = new Status.Success();
    public static final Status.InProgress inProgress = new Status.InProgress();

    abstract class Status {

        public static final class InProgress extends Status {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends Status {
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }

        public static final class Failure extends Status {

            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            @Override
            public final String toString() {
                // cause must be non-null here; a cause without a message prints as FAILURE (null).
                return "FAILURE (" + cause.getMessage() + ")";
            }
        }
    }
}
