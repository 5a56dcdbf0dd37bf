/*
 * Calls finish on the capture object's a field when the dialog is cancelled; the dialog argument
 * itself is not used.
 */
package unnamed;

import android.content.DialogInterface;

public final class ScannerCancelListener implements DialogInterface.OnCancelListener {
   public final com.journeyapps.barcodescanner.b captureActivity;

   public ScannerCancelListener(com.journeyapps.barcodescanner.b captureActivity) {
      this.captureActivity = captureActivity;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.captureActivity.a.finish();
   }
}
