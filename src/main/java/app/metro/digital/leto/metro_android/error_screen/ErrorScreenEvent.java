/*
 * Side effects the error screen emits, as three field-less singleton classes: close with a refresh
 * result, plain close, and open the support dialog. Each equals any instance of its own class and
 * returns a fixed hash code, so instances behave as values in equality checks and hash-based
 * collections. toString gives the bare class name.
 */
package app.metro.digital.leto.metro_android.error_screen;

public interface ErrorScreenEvent {
    final class CloseWithRefreshResult implements ErrorScreenEvent {
        public static final CloseWithRefreshResult INSTANCE = new CloseWithRefreshResult();

        @Override
        public final boolean equals(Object other) {
            // The reference check is a shortcut. Any other instance of this class is equal too,
            // because the class has no fields to compare.
            if (this == other) return true;
            if (!(other instanceof CloseWithRefreshResult)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is a per-class constant, so every instance hashes alike, as equals
            // requires.
            return -1076491716;
        }

        @Override
        public final String toString() {
            return "CloseWithRefreshResult";
        }
    }

    final class OnClose implements ErrorScreenEvent {
        public static final OnClose INSTANCE = new OnClose();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OnClose)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 2012729847;
        }

        @Override
        public final String toString() {
            return "OnClose";
        }
    }

    final class OpenSupportDialog implements ErrorScreenEvent {
        public static final OpenSupportDialog INSTANCE = new OpenSupportDialog();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenSupportDialog)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1092228331;
        }

        @Override
        public final String toString() {
            return "OpenSupportDialog";
        }
    }
}
