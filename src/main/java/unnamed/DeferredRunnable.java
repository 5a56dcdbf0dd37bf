/*
 * Runs one of three deferred actions against a target object. The kind given at construction picks
 * the action, and the target is cast to the type that action needs. Kind 0 acts on an object from
 * the barcode scanner library, kind 1 invokes a Kotlin function, and any other kind clears the
 * padding of a map address picker's content view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // If the kind and the target type don't match, the cast fails with a ClassCastException.
        switch (kind) {
            case 0:
                com.journeyapps.barcodescanner.b captureManager = (com.journeyapps.barcodescanner.b) obj;
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                // The intent carries the extra TIMEOUT set to true, and result code 0 is set
                // before a() is called.
                captureManager.a.setResult(0, intent);
                captureManager.a();
                return;
            case 1:
                Function0 function0 = (Function0) obj;
                function0.invoke();
                return;
            default:
                MapAddressPickerDialogFragment mapAddressPickerDialogFragment = (MapAddressPickerDialogFragment) obj;
                fg5<Object>[] delegatedProperties = MapAddressPickerDialogFragment.$$delegatedProperties;
                ViewBinding viewBindingHolder = ((BaseBindingFragment) mapAddressPickerDialogFragment).binding;
                // getClass makes a missing binding fail with a NullPointerException before the
                // cast.
                viewBindingHolder.getClass();
                ((MapAddressPickerBinding) viewBindingHolder).contentView.setPadding(0, 0, 0, 0);
                return;
        }
    }
}
