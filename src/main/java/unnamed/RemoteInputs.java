/*
 * Static helper that stops the user from editing a choice before a RemoteInput reply is sent.
 */
package unnamed;

import android.app.RemoteInput;

public final class RemoteInputs {

    public static final class RemoteInputHelper {

        /**
         * setEditChoicesBeforeSending exists only from API level 29, so callers must check the
         * level first.
         */
        public static void disableEditChoices(RemoteInput.Builder builder) {
            builder.setEditChoicesBeforeSending(RemoteInput.EDIT_CHOICES_BEFORE_SENDING_DISABLED);
        }
    }
}
