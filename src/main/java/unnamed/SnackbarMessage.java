/*
 * Contract for a snackbar's text, action label and duration, plus dismiss and action callbacks.
 */
package unnamed;

import androidx.compose.material.SnackbarDuration;

public interface SnackbarMessage {

    void dismiss();

    String getActionLabel();

    SnackbarDuration getDuration();

    String getMessage();

    void performAction();
}
