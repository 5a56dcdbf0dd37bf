/*
 * One click listener shared by many screens: action, set at construction, picks a switch branch in
 * onClick, and target is cast to the type that branch needs before it is called into. A target of
 * another type throws ClassCastException on click. Most branches hand the click straight to a
 * presenter stream, view model, navigation controller or dialog method and return at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.empty_screen.EmptyContentFragment;
import app.metro.digital.leto.metro_android.empty_screen.EmptyContentScreenParams;
import app.metro.digital.leto.metro_android.fasol.view.FasolFragment;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation.OrderSuccessfullyCancelledFragment;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment;
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendCodeDialog;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoomFragment;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.product_reviews.ui.create_review.CreateReviewFragment;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ProductReviewsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEvent;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui.RecipesFilterFragment;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.ui.AddToBasketBottomSheetDialog;
import app.metro.ds.radiobutton.MetroRadiobutton;

import com.dorsalin.sdk.view.InAppMessageRichstyleSlideIn;
import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;


import www.metro.com.R;

public final class DispatchingClickListener2 implements View.OnClickListener {
    /**
     * Branch selector for onClick; any value without a case of its own reaches the default branch.
     */
    public final int action;
    /**
     * Receiver of the click; its runtime type must match what the chosen action casts it to.
     */
    public final Object target;

    public DispatchingClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Both locals start null and are set only by an instanceof match, so the null checks below
        // skip the branch's work when the item or host activity has another type.
        ListItem.CardItem cardItem = null;
        MainActivity activity = null;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    AddToBasketBottomSheetDialog dialog = (AddToBasketBottomSheetDialog) target;
                    // Closing goes out as BasketEvent.CLOSE on the presenter's intents stream
                    // rather than by dismissing the dialog here.
                    dialog.getPresenter35().intents.onNext(BasketEvent.CLOSE);
                    return;
                }
            case 1:
                {
                    BringAFriendCodeDialog dialog = (BringAFriendCodeDialog) target;
                    // Loading is turned off on the view model before the dialog is dismissed.
                    dialog.viewModel.setLoading(false);
                    dialog.dismiss();
                    return;
                }
            case 2:
                ((CategoryAdapter6.CategoryViewHolder) target).toggleExpanded();
                return;
            case 3:
                {
                    BaseBindingFragment fragment = (CreateReviewFragment) target;
                    fragment.goBack();
                    return;
                }
            case 4:
                {
                    CreditCardAdapter.CardViewHolder holder = (CreditCardAdapter.CardViewHolder) target;
                    Object item = holder.item;
                    // Only a CardItem passes its barcode to onDetailsClick; any other item, or
                    // null, does nothing.
                    if (item instanceof ListItem.CardItem) {
                        cardItem = (ListItem.CardItem) item;
                    }
                    if (cardItem != null) {
                        holder.onDetailsClick.invoke(cardItem.barcode);
                    }
                    return;
                }
            case 5:
                {
                    EmptyContentFragment fragment = (EmptyContentFragment) target;
                    EmptyContentScreenParams params = ((EmptyContentFragmentArgs) fragment.navArgs.getValue()).params;
                    // Three checks must pass: params non-null, deeplink non-null, and StringsKt.P
                    // returning false for it; after that the host activity must be a MainActivity.
                    if (params != null) {
                        String deeplink = params.getDeeplink();
                        if (deeplink != null) {
                            if (StringsKt.P(deeplink)) {
                                deeplink = null;
                            }
                            if (deeplink != null) {
                                FragmentActivity hostActivity = fragment.getActivity();
                                if (hostActivity instanceof MainActivity) {
                                    activity = (MainActivity) hostActivity;
                                }
                                if (activity != null) {
                                    StoreImpl store = activity.getPresenter22().store;
                                    ReplaceUrlEvent event = new ReplaceUrlEvent(deeplink);
                                    // The deeplink reaches the main presenter's store as a
                                    // ReplaceUrlEvent on its message stream.
                                    store.core.messages.onNext(event);
                                }
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    FasolFragment fragment = (FasolFragment) target;
                    LauncherExtensions.launch(fragment.iWantSelectorLauncher, null, 15);
                    Bundle bundle = new Bundle();
                    NavController navController = NavigationHelper.findNavController(fragment);
                    NavDestination destination = navController.h();
                    // The launcher call above runs on every click, while the o() navigation runs
                    // only if h() returns a destination whose p() is non-null for the action id.
                    if (destination != null
                            && destination.p(R.id.action_fasolFragment_to_IWantSelectorDialogFragment) != null) {
                        navController.o(R.id.action_fasolFragment_to_IWantSelectorDialogFragment, bundle, null);
                    }
                    return;
                }
            case 7:
                {
                    BaseBindingFragment fragment = (ImageZoomFragment) target;
                    ViewBindingHolder binding = fragment.binding;
                    Integer position = ((ImageZoomBinding) binding).viewPager.getCurrentItem();
                    // The pager's current page is saved into the fragment's arguments under
                    // positionKey before s() is called on the navigation controller.
                    BaseFragment.setArgument(fragment, ImageZoomFragment.PositionArgKey.positionKey, position);
                    NavigationHelper.findNavController(fragment).s();
                    return;
                }
            case 8:
                // The clicked view is passed along with the target.
                InAppMessageRichstyleSlideIn.onCloseClick((InAppMessageRichstyleSlideIn) target, view);
                return;
            case 9:
                ((InfoDialogFragment) target).setResultCode(0);
                return;
            case 10:
                {
                    MetroRadiobutton metroRadiobutton = (MetroRadiobutton) target;
                    // A click only selects; nothing on this path clears the selection.
                    metroRadiobutton.setSelected(true);
                    return;
                }
            case 11:
                ((NewShippingMethodPickerFragment) target).backPressedCallback.handleOnBackPressed();
                return;
            case 12:
                {
                    Fragment fragment = (OrderSuccessfullyCancelledFragment) target;
                    // Steps run in this order: t() on the controller, then the catalog tab when
                    // hosted in MainActivity, then navigateSafely with MultiAdapter(4) on a fresh
                    // controller lookup.
                    NavigationHelper.findNavController(fragment).t();
                    FragmentActivity hostActivity = fragment.getActivity();
                    if (hostActivity instanceof MainActivity) {
                        activity = (MainActivity) hostActivity;
                    }
                    if (activity != null) {
                        activity.selectCatalogTab();
                    }
                    ContextUtils.navigateSafely(NavigationHelper.findNavController(fragment), new MultiAdapter(4));
                    return;
                }
            case 14:
                androidx.media3.ui.c.a((androidx.media3.ui.c) target);
                return;
            case 15:
                ((ProductReviewsFragment) target).goBack();
                return;
            case 16:
                {
                    ((Function0) target).invoke();
                    return;
                }
            case 17:
                {
                    ProfileInfoDetailsFragment fragment = (ProfileInfoDetailsFragment) target;
                    // Sends the single ProfileInfoEvent instance on the presenter's events stream.
                    fragment.getPresenter10().events.onNext(ProfileInfoEvent.INSTANCE);
                    return;
                }
            default:
                {
                    // Every action with no case above lands here and treats target as a
                    // RecipesFilterFragment, dispatching ClearClick with true.
                    BaseViewModel viewModel = ((RecipesFilterFragment) target).getViewModel();
                    viewModel.dispatch(RecipesFilterEvent.FilterUiEvent.ClearClick.INSTANCE, true);
                    return;
                }
        }
    }
}
