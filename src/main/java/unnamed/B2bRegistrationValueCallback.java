/*
 * Hands a stored set of cookie strings to the B2B registration fragment whenever the WebView
 * callback fires, ignoring the received value.
 */
package unnamed;

import android.webkit.ValueCallback;

import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.B2bRegistrationWebViewFragment;

import java.util.Arrays;

public final class B2bRegistrationValueCallback implements ValueCallback {
    public final B2bRegistrationWebViewFragment fragment;
    public final String[] cookies;

    public B2bRegistrationValueCallback(B2bRegistrationWebViewFragment b2bRegistrationWebViewFragment, String[] strArr) {
        this.fragment = b2bRegistrationWebViewFragment;
        this.cookies = strArr;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String[] strArr = this.cookies;
        // Each call passes a fresh copy, so changes the fragment makes do not reach the array held
        // here.
        this.fragment.setCookies(Arrays.copyOf(strArr, strArr.length));
    }
}
