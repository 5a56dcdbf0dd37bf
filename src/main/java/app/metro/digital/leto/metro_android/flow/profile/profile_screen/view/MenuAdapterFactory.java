/*
 * Builds a new ProfileMenuAdapter for the stored ProfileFragment on each invoke, with one callback
 * bound to the fragment's ProfileViewModel method onMenuItemClicked, which takes a MenuItem and
 * returns void.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view;

import app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter.ProfileViewModel;

import kotlin.jvm.functions.Function0;

import unnamed.ProfileMenuAdapter;

public final class MenuAdapterFactory implements Function0 {
    public final ProfileFragment fragment;

    public MenuAdapterFactory(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched here, at invoke time, so the fragment must already have it
        // when the adapter is built.
        return new ProfileMenuAdapter(
                new ProfileFragment$menuAdapter$2$1(
                        1,
                        fragment.getViewModel(),
                        ProfileViewModel.class,
                        "onMenuItemClicked",
                        "onMenuItemClicked(Lapp/metro/digital/leto/metro_android/flow/profile/profile_screen/view/menu/MenuItem;)V",
                        0));
    }
}
