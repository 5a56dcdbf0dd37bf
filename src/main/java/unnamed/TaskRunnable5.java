/*
 * Runs one of seven actions chosen by kind, casting the stored object s to the type that action
 * needs, so a mismatched s throws ClassCastException. The actions are: log inactivity and call
 * finish, set a ListenerHolder flag, conditionally act on FirebaseMessaging, set the map
 * container's bottom padding in the address picker, invalidate a view, scroll promotions to the
 * top, or, for any other kind, call getCurrencyIso4217Code.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;

import com.appsflyer.internal.AFe1qSDK;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TaskRunnable5 implements Runnable {

    public final int kind;
    public final Object s;

    public TaskRunnable5(int kind, Object s) {
        this.kind = kind;
        this.s = s;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                com.journeyapps.barcodescanner.b scannerTimer = (com.journeyapps.barcodescanner.b) this.s;
                Log.d("b", "Finishing due to inactivity");
                scannerTimer.a.finish();
                return;
            case 2:
                ((ListenerHolder) this.s).setFlag(true);
                return;
            case 3:
                FirebaseMessaging messaging = (FirebaseMessaging) this.s;
                if (messaging.f.a()) {
                    messaging.g();
                }

                return;
            case 4:
                MapAddressPickerDialogFragment pickerFragment = (MapAddressPickerDialogFragment) this.s;
                KProperty<Object>[] pickerProperties = MapAddressPickerDialogFragment.$$delegatedProperties;
                View bottomSheet = ((MapAddressPickerBinding) pickerFragment.binding).bottomSheetLayout.bottomSheet;
                View headerContainer = ((MapAddressPickerBinding) pickerFragment.binding).bottomSheetLayout.headerContainer;
                // Visible sheet height plus the fragment's bottomOffset, clamped at 0. Example:
                // height 500, padding 100 and offset -50 give 350.
                int bottomOffsetDelta = bottomSheet.getMeasuredHeight() - bottomSheet.getPaddingBottom() + pickerFragment.bottomOffset;
                if (bottomOffsetDelta < 0) {
                    bottomOffsetDelta = 0;
                }

                // Never pad more than the space left above the bottom sheet.
                if (headerContainer.getTop() > 0 && ((MapAddressPickerBinding) pickerFragment.binding).mapContainer.getHeight() > 0) {
                    // Reached only when both the header top and the map height are positive.
                    int maxAvailableSpace = ((MapAddressPickerBinding) pickerFragment.binding).mapContainer.getHeight();
                    int h = headerContainer.getTop();
                    // Example: map height 1000, sheet top 600 and header top 100 leave 300, so a
                    // delta of 350 is cut to 300.
                    int spaceAboveSheet = maxAvailableSpace - (bottomSheet.getTop() + h);
                    if (spaceAboveSheet < 0) {
                        spaceAboveSheet = 0;
                    }

                    bottomOffsetDelta = Math.min(bottomOffsetDelta, spaceAboveSheet);
                }

                ((MapAddressPickerBinding) pickerFragment.binding).mapContainer.setPadding(0, 0, 0, bottomOffsetDelta);
                return;
            case 5:
                ((androidx.media3.ui.d) this.s).invalidate();
                return;
            case 6:
                PromotionsFragment promotionsFragment = (PromotionsFragment) this.s;
                KProperty<Object>[] promotionsProperties = PromotionsFragment.$$delegatedProperties;
                promotionsFragment.scrollToTop();
                return;
            // Any kind outside 1 to 6, including 0, lands here and expects s to be an AFe1qSDK.
            default:
                ((AFe1qSDK) this.s).getCurrencyIso4217Code();
        }
    }
}
