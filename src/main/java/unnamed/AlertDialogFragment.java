/*
 * Supplies the dialog for a support-library dialog fragment: a preassigned dialog is returned
 * unchanged, otherwise an empty AlertDialog is built once from the fragment's context and cached.
 * Cancellation is passed on to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends androidx.fragment.app.DialogFragment {

    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Read once into a local so the null check and the call use the same value.
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog existingDialog = this.dialog;
        if (existingDialog == null) {
            this.setShowsDialog(false);
            if (this.alertDialog == null) {
                Context context = this.getContext();
                // Throws if the fragment has no context, as when it is not attached.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            // Later calls return the same cached AlertDialog.
            return this.alertDialog;
        }
        return existingDialog;
    }
}
