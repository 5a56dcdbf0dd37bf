/*
 * Builds a new CreditCardAdapter for the stored ProfileFragment on each invoke. The adapter gets
 * three callbacks bound to the fragment's ProfileViewModel methods onWalletClicked,
 * onBarcodeClicked and onMyDataClicked. Each of those methods takes one String and returns void.
 * The adapter also gets a flag that is true only when BuildFlavor.platform is Platform.Android.
 * The fragment is read on every call and not at construction, so its view model must be available
 * whenever invoke runs.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view;

import app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter.ProfileViewModel;
import app.metro.digital.leto.metro_android.helpers.BuildFlavor;
import app.metro.digital.leto.metro_android.helpers.Platform;

import kotlin.jvm.functions.Function0;

import unnamed.CreditCardAdapter;

public final class CreditCardAdapterFactory implements Function0 {
    public final ProfileFragment fragment;

    public CreditCardAdapterFactory(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The first callback's argument stores this.fragment in this local, and the other two
        // callbacks reuse it, but getViewModel is still called once per callback.
        ProfileFragment fragment;
        return new CreditCardAdapter(
                new ProfileFragment$creditCardAdapter$2$1(
                        1,
                        (fragment = this.fragment).getViewModel(),
                        ProfileViewModel.class,
                        "onWalletClicked",
                        "onWalletClicked(Ljava/lang/String;)V",
                        0),
                new ProfileFragment$creditCardAdapter$2$2(
                        1,
                        fragment.getViewModel(),
                        ProfileViewModel.class,
                        "onBarcodeClicked",
                        "onBarcodeClicked(Ljava/lang/String;)V",
                        0),
                new ProfileFragment$creditCardAdapter$2$3(
                        1,
                        fragment.getViewModel(),
                        ProfileViewModel.class,
                        "onMyDataClicked",
                        "onMyDataClicked(Ljava/lang/String;)V",
                        0),
                BuildFlavor.platform == Platform.Android);
    }
}
