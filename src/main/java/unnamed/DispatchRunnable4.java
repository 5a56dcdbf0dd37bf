/*
 * Runnable that carries a kind code, a target and one argument, and on run casts both to the types
 * that kind expects before calling into them. Kind 0 turns a scanned barcode into a BarcodeScanned
 * action dispatched on the fragment's view model. Kind 1 passes the string argument and false to
 * the target. Any other kind hands product info to a billing helper.
 */
package unnamed;

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment;

import com.google.android.gms.vision.barcode.Barcode;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

public final class DispatchRunnable4 implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public DispatchRunnable4(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object argument = this.argument;
    Object target = this.target;
    switch (kind) {
      default:
        io.appmetrica.analytics.billing.impl.j.a((io.appmetrica.analytics.billing.impl.j) target, (ProductInfo) argument);
        return;
      case 1: {
        ((com.google.firebase.crashlytics.internal.common.a) target).c((String) argument, Boolean.FALSE);
        return;
      }
      case 0: {
        BarcodeSearchFragment fragment = (BarcodeSearchFragment) target;
        Barcode barcode = (Barcode) argument;
        BaseViewModel viewModel = fragment.getViewModel();
        String displayValue = barcode.displayValue;
        // The scan counts as a product scan only when the fragment's navigation argument type
        // equals 2; every other type value sends false.
        boolean isProductScan = ((BarcodeSearchFragmentArgs) fragment.args.getValue()).type == 2;
        viewModel.dispatch(new BarcodeScanned(displayValue, isProductScan), true);
        return;
      }
    }
  }
}
