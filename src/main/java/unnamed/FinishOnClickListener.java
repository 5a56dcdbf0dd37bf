/*
 * Dialog click listener that calls finish on the host's a field for any button; it ignores both
 * the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final com.journeyapps.barcodescanner.b host;

    public FinishOnClickListener(com.journeyapps.barcodescanner.b bVar) {
        this.host = bVar;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.host.a.finish();
    }
}
