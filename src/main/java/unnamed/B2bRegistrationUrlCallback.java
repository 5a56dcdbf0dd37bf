/*
 * Reloads the registration page in the fragment's web view each time a value arrives, unless the
 * fragment has flagged the next reload to be skipped. The received value itself is not read.
 */
package unnamed;

import android.webkit.ValueCallback;

import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.B2bRegistrationWebViewFragment;

public final class B2bRegistrationUrlCallback implements ValueCallback {
   public final B2bRegistrationWebViewFragment fragment;

   public B2bRegistrationUrlCallback(B2bRegistrationWebViewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onReceiveValue(Object value) {
      B2bRegistrationWebViewFragment fragment = this.fragment;
      // A pending skip consumes this callback without reloading the page.
      if (fragment.skipNextReload) {
         fragment.skipNextReload = false;
         return;
      }
      // When no binding is available, the callback returns without loading anything and leaves
      // skipNextReload untouched.
      B2bRegistrationViewBinding binding = (B2bRegistrationViewBinding) FragmentBindings.bindingOrNull(fragment);
      if (binding != null) {
         binding.webView.loadUrl("https://registration.shop.example/?ref=mobileapp");
      }
   }
}
