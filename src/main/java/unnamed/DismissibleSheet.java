/*
 * A sheet that can be dismissed and that exposes the SnackbarMessage2 content it shows.
 */
package unnamed;

public interface DismissibleSheet {
    void dismiss();

    SnackbarMessage2 getContent();
}
