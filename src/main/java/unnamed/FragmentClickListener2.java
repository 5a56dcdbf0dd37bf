/*
 * Handles clicks for many different fragments with one listener class: type selects a branch in
 * onClick, and target is cast to the fragment class that branch expects. Most branches forward a
 * message or a call to the fragment's model or presenter. The rest navigate, show a dialog, ask
 * for a permission or close the screen. A listener built with a type whose branch expects another
 * fragment class fails with ClassCastException when clicked.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.app_review.ui.RateAppDialogFragment;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.metropolia_invite_friends.InviteMetropolisFriendsBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view.ReplaceOldNumberFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.presenter.SignUpVariantPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view.SignUpVariantFragment;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view.FeedbackEmailFragment;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditDeliveryTimeFragment;
import app.metro.digital.leto.metro_android.products_filter.ui.attributes.AttributeFilterSelectionFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingPresenter;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;
import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment;

import kotlin.Pair;

import www.metro.com.R;

public final class FragmentClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 7 and 10 to 16 have their own branches; any other value, 8 and 9 included,
     * reaches the default branch.
     */
    public final int type;
    /**
     * Held as a strong reference, so the fragment stays reachable for as long as a view holds this
     * listener.
     */
    public final Fragment target;

    public FragmentClickListener2(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AttributeFilterSelectionFragment attributeFilterSelectionFragment = (AttributeFilterSelectionFragment) this.target;
                DelegatedProperty<Object>[] properties = AttributeFilterSelectionFragment.propertyReferences;
                // This branch makes no UI change itself; it only dispatches
                // AttributeFilterClickMsg to the model's events.
                attributeFilterSelectionFragment.getModel().events.dispatch(AttributeFilterClickMsg.INSTANCE);
                return;
            }
            case 1: {
                EditDeliveryTimeFragment editDeliveryTimeFragment = (EditDeliveryTimeFragment) this.target;
                DelegatedProperty<Object>[] properties = EditDeliveryTimeFragment.propertyReferences;
                // Going back is left entirely to the fragment's goBack, and no event or result is
                // sent.
                editDeliveryTimeFragment.goBack();
                return;
            }
            case 2: {
                FavoriteProductsFragment favoriteProductsFragment = (FavoriteProductsFragment) this.target;
                DelegatedProperty<Object>[] properties = FavoriteProductsFragment.propertyReferences;
                // Only emits OpenFilterClicked on the model's event stream; opening the filter is
                // left to whatever consumes that stream.
                favoriteProductsFragment.getModel().events.onNext(FavoritesMsg.UiAction.OpenFilterClicked.INSTANCE);
                return;
            }
            case 3: {
                FeedbackEmailFragment feedbackEmailFragment = (FeedbackEmailFragment) this.target;
                // A null view skips the whole branch, including the state change.
                if (view != null) {
                    // The state is set to false before the dialog is created, so it changes even
                    // if showing the dialog fails later.
                    feedbackEmailFragment.viewModel.setState(false);
                    String string = feedbackEmailFragment.getString(R.string.rules_header_label);
                    String string2 = feedbackEmailFragment.getString(R.string.rules_text_label);
                    RulesInfoDialogFragment rulesInfoDialogFragment = new RulesInfoDialogFragment();
                    // Title and description come from the fragment's string resources; extra_links
                    // is passed as null.
                    rulesInfoDialogFragment.setArguments(BundleBuilder.bundleOf(new Pair("extra_title", string), new Pair("extra_description", string2), new Pair("extra_links", null)));
                    // The child fragment manager ties the dialog to this fragment, and the tag
                    // lets the dialog be found again by that name.
                    rulesInfoDialogFragment.show(feedbackEmailFragment.getChildFragmentManager(), "RulesSignUpFragment");
                    return;
                }
                return;
            }
            case 4: {
                HotLineFragment hotLineFragment = (HotLineFragment) this.target;
                DelegatedProperty<Object>[] properties = HotLineFragment.propertyReferences;
                hotLineFragment.goBack();
                return;
            }
            case 5: {
                HubFragment hubFragment = (HubFragment) this.target;
                DelegatedProperty<Object>[] properties = HubFragment.propertyReferences;
                // Emits HubClickMsg on the hub model's events; nothing else happens in this
                // branch.
                hubFragment.getModel().events.onNext(HubClickMsg.INSTANCE);
                return;
            }
            case 6: {
                IndividualEmailFragment individualEmailFragment = (IndividualEmailFragment) this.target;
                DelegatedProperty<Object>[] properties = IndividualEmailFragment.propertyReferences;
                // The click starts loading the gift terms through the presenter instead of opening
                // anything directly.
                individualEmailFragment.getPresenter().loadGiftTerms();
                return;
            }
            case 7: {
                Fragment inviteMetropolisFriendsBottomSheetDialogFragment = (InviteMetropolisFriendsBottomSheetDialogFragment) this.target;
                DelegatedProperty<Object>[] properties = InviteMetropolisFriendsBottomSheetDialogFragment.propertyReferences;
                // Pick a contact when the permission is granted, otherwise ask for it
                if (PermissionHelper.checkSelfPermission(inviteMetropolisFriendsBottomSheetDialogFragment.requireActivity(), "android.permission.READ_CONTACTS") == 0) {
                    // The pick intent targets the contacts content URI, and request code 980 comes
                    // back with the picked contact to the fragment's activity-result callback.
                    inviteMetropolisFriendsBottomSheetDialogFragment.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 980);
                } else {
                    // The user's answer arrives, with code 982, in the fragment's
                    // permission-result callback; no contact is picked on this click.
                    inviteMetropolisFriendsBottomSheetDialogFragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 982);
                }
                return;
            }
            case 10: {
                ProductsListingFragment productsListingFragment = (ProductsListingFragment) this.target;
                DelegatedProperty<Object>[] properties = ProductsListingFragment.propertyReferences;
                ProductsListingPresenter presenter = productsListingFragment.getModel();
                // The tab name is resolved from the fragment at click time and wrapped in a
                // TabClickMsg before it reaches the presenter's events.
                TabName tabName = TabNameResolver.resolve(productsListingFragment);
                presenter.events.onNext(new TabClickMsg(tabName));
                return;
            }
            case 11: {
                ((ProfileFragment) this.target).getModel().dispatch(ProfileIntent.UiAction.ButtonClicked.INSTANCE, true);
                return;
            }
            case 12: {
                ProfileInfoDetailsFragment profileInfoDetailsFragment = (ProfileInfoDetailsFragment) this.target;
                DelegatedProperty<Object>[] properties = ProfileInfoDetailsFragment.propertyReferences;
                // Emits ProfileInfoClickMsg on the presenter's events; as in the hub branch,
                // whatever reacts to it subscribes to that stream.
                profileInfoDetailsFragment.getPresenter().events.onNext(ProfileInfoClickMsg.INSTANCE);
                return;
            }
            case 13: {
                RateAppDialogFragment rateAppDialogFragment = (RateAppDialogFragment) this.target;
                DelegatedProperty<Object>[] properties = RateAppDialogFragment.propertyReferences;
                // Closes the rate-app dialog without sending any event.
                rateAppDialogFragment.dismiss();
                return;
            }
            case 14: {
                ReplaceOldNumberFragment replaceOldNumberFragment = (ReplaceOldNumberFragment) this.target;
                int hotLineState = HotLineOption.HotLineOne.state;
                Bundle bundle = new Bundle();
                bundle.putInt("hotLineState", hotLineState);
                // The hotline screen gets the HotLineOne state as an int under "hotLineState", and
                // the null third argument means no NavOptions.
                NavigationHelper.findNavController(replaceOldNumberFragment).navigate(R.id.action_replaceOldNumberFragment_to_hotLineFragment, bundle, null);
                return;
            }
            case 15: {
                SignUpErrorFragment signUpErrorFragment = (SignUpErrorFragment) this.target;
                DelegatedProperty<Object>[] properties = SignUpErrorFragment.propertyReferences;
                // Hands the click to the activity's back handling, so the result is whatever back
                // navigation the activity performs from this screen.
                signUpErrorFragment.requireActivity().onBackPressed();
                return;
            }
            case 16: {
                SignUpVariantFragment signUpVariantFragment = (SignUpVariantFragment) this.target;
                DelegatedProperty<Object>[] properties = SignUpVariantFragment.propertyReferences;
                NavController navController = NavigationHelper.findNavController(signUpVariantFragment);
                // The phone number is read from this fragment's own navigation arguments and
                // passed on unchanged to the web view screen.
                String phone = ((SignUpVariantFragmentArgs) signUpVariantFragment.navArgsLazy.getValue()).phone;
                NavDestination destination = navController.getCurrentDestination();
                boolean canNavigate = false;
                // NavController.navigate throws IllegalArgumentException when the current
                // destination lacks the action. Checking first makes a click from any other
                // destination do nothing, for example a second click after the first one has
                // already navigated.
                if (destination != null && destination.getAction(R.id.action_signUpVariantFragment_to_b2bRegistrationWebViewFragment) != null) {
                    canNavigate = true;
                }
                if (canNavigate) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("phone", phone);
                    bundle2.putBoolean("showNavigation", false);
                    navController.navigate(R.id.action_signUpVariantFragment_to_b2bRegistrationWebViewFragment, bundle2, null);
                }
                // The UTM source "b2b" is recorded only when navigation actually happened, and
                // only after the navigate call.
                if (canNavigate) {
                    // The presenter comes from the fragment's delegated property at index 0 of
                    // propertyReferences; its session supplies the analytics repository whose
                    // tracker stores the source.
                    AnalyticsDataRepository analyticsDataRepository = ((SignUpVariantPresenter) signUpVariantFragment.presenterDelegate.getValue(signUpVariantFragment, SignUpVariantFragment.propertyReferences[0])).session;
                    UtmSource utmSource = new UtmSource("b2b");
                    AnalyticsRepository repository = analyticsDataRepository.repository;
                    repository.tracker.setUpUtmSource(utmSource);
                    return;
                }
                return;
            }
            default: {
                // Every type without its own branch lands here, so target must be a
                // WebViewFragment for those values.
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                DelegatedProperty<Object>[] properties = WebViewFragment.propertyReferences;
                webViewFragment.onCloseClick();
                return;
            }
        }
    }
}
