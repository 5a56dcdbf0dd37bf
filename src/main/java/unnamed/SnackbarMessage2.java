/*
 * Supplies the text and duration of a single Material 3 snackbar.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public interface SnackbarMessage2 {
    SnackbarDuration getDuration();
    String getText();
}
