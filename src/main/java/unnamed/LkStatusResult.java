/*
 * Models the outcome of an LK status lookup as either the shared Empty instance or a Success
 * carrying the status flag. Success compares by value, so two results with the same flag are equal
 * and hash alike.
 */
package unnamed;

public abstract class LkStatusResult {
    /**
     * Empty is a singleton without its own equals, so it compares by identity.
     */
    public static final class Empty extends LkStatusResult {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Success extends LkStatusResult {
        public final boolean lkStatus;

        public Success(boolean lkStatus) {
            this.lkStatus = lkStatus;
        }

        @Override
        public final boolean equals(Object other) {
            // Identity is checked first; otherwise only another Success with the same lkStatus is
            // equal.
            if (this != other) {
                if (other instanceof Success) {
                    Success that = (Success)other;
                    if (this.lkStatus == that.lkStatus) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.lkStatus);
        }

        @Override
        public final String toString() {
            return "Success(lkStatus=" + this.lkStatus + ')';
        }
    }
}
