/*
 * Holds a Navigator, stored in the field mapped, and a CardInteractor. The constructor rejects a
 * null for either.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CardInteractor;
import unnamed.Navigator;

public final class OtpVerificationDependencies {
    public final CardInteractor cardInteractor;
    public final Navigator mapped;

    public OtpVerificationDependencies(Navigator navigator, CardInteractor cardInteractor) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(cardInteractor, "cardInteractor");
        this.mapped = navigator;
        this.cardInteractor = cardInteractor;
    }
}
