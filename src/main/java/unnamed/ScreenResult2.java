/*
 * Result type for a screen, with one variant, CloseWithResult, which carries a non-null
 * ActionType.
 */
package unnamed;

import app.metro.digital.leto.metro_android.pre_permission.domain.model.ActionType;

public interface ScreenResult2 {
    final class CloseWithResult implements ScreenResult2 {
        public final ActionType actionType;

        public CloseWithResult(ActionType actionType) {
            // A null actionType fails here through getClass().
            actionType.getClass();
            this.actionType = actionType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CloseWithResult)) {
                return false;
            }
            // Action types are compared with ==, so two results holding the same ActionType
            // instance are equal and hash alike.
            return this.actionType == ((CloseWithResult) other).actionType;
        }

        @Override
        public final int hashCode() {
            return this.actionType.hashCode();
        }

        @Override
        public final String toString() {
            return "CloseWithResult(actionType=" + this.actionType + ")";
        }
    }
}
