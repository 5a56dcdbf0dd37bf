/*
 * Handles clicks for many screens through one listener class, where an integer chosen at
 * construction picks the action and the target object is cast to the type that action needs. Most
 * actions forward a fixed event to a presenter, store or view model, go back, or navigate. One
 * case changes a view's visibility directly. A target that does not match its type's expected
 * class throws ClassCastException on click.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState;
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewMessage;
import app.metro.digital.leto.metro_android.app_review.ui.RateAppDialogFragment;
import app.metro.digital.leto.metro_android.app_review.ui.RateAppPresenter;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesFragment;
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view.FeedbackPhoneFragment;
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendFragment;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.info_banners.ui.InfoBannerBottomSheetPresenter;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditDeliveryTimeFragment;
import app.metro.digital.leto.metro_android.products_filter.ui.attributes.AttributeFilterSelectionFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.DeleteShoppingListPresenter;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListMessage;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.ui.DeleteShoppingListDialog;
import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment;

import com.metro.tea.core.store.StoreImpl;

import java.io.Serializable;


import www.metro.com.R;

public final class FragmentClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FragmentClickDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Type 10, any negative value and any value above 14 all reach the default branch, which
        // casts the target to WebViewFragment.
        int i = this.type;
        // Starts at 0 (View.VISIBLE). Only case 9 uses it.
        int i2 = 0;
        Object obj = this.target;
        switch (i) {
            case 0:
                DelegatedProperty<Object>[] properties = AttributeFilterSelectionFragment.$$delegatedProperties;
                ((AttributeFilterSelectionFragment) obj).getPresenter().uiEvents.onNext(AttributeSelectionEvent.INSTANCE);
                return;
            case 1:
                DelegatedProperty<Object>[] properties2 = BringAFriendFragment.$$delegatedProperties;
                ((BaseBindingFragment) obj).goBack();
                return;
            case 2:
                DelegatedProperty<Object>[] properties3 = CategoriesFragment.$$delegatedProperties;
                // Opens product search with a null first argument and the catalog as the search
                // source.
                ProductNavigation.Search search = new ProductNavigation.Search(null, SearchSource.Catalog);
                NavController navController = NavigationHelper.findNavController((CategoriesFragment) obj);
                Bundle bundle = BundleHelper.newBundle(navController);
                // The check is made on the declared ProductNavigation class, not on the instance.
                // If it is neither Parcelable nor Serializable, the bundle gets no "navigation"
                // entry.
                if (Parcelable.class.isAssignableFrom(ProductNavigation.class)) {
                    bundle.putParcelable("navigation", search);
                } else if (Serializable.class.isAssignableFrom(ProductNavigation.class)) {
                    bundle.putSerializable("navigation", (Serializable) (Object) search);
                }
                // Passes null navigation options, so the graph's default transitions apply.
                navController.navigate(R.id.product_graph, bundle, null);
                return;
            case 3:
                DeleteShoppingListDialog deleteShoppingListDialog = (DeleteShoppingListDialog) obj;
                DelegatedProperty<Object>[] properties4 = DeleteShoppingListDialog.componentHolderDelegate;
                ((DeleteShoppingListPresenter) deleteShoppingListDialog.presenterDelegate.getValue(deleteShoppingListDialog, DeleteShoppingListDialog.componentHolderDelegate[0])).events.onNext(DeleteShoppingListMessage.ScreenMessage.ScreenOpened.instance);
                return;
            case 4:
                DelegatedProperty<Object>[] properties5 = EditDeliveryTimeFragment.$$delegatedProperties;
                ((BaseBindingFragment) obj).goBack();
                return;
            case 5:
                ((FeedbackPhoneFragment) obj).viewModel.submit(false);
                return;
            case 6:
                DelegatedProperty<Object>[] properties6 = HotLineFragment.$$delegatedProperties;
                ((BaseBindingFragment) obj).goBack();
                return;
            case 7:
                InfoBannerBottomSheet infoBannerBottomSheet = (InfoBannerBottomSheet) obj;
                InfoBannerBottomSheet.Companion companion = InfoBannerBottomSheet.Companion;
                Bundle arguments = infoBannerBottomSheet.getArguments();
                // A missing arguments bundle or a missing "extra_navigation_url" entry makes the
                // click do nothing.
                if (arguments != null) {
                    String navigationUrl = arguments.getString("extra_navigation_url");
                    if (navigationUrl != null) {
                        InfoBannerBottomSheetPresenter presenter = infoBannerBottomSheet.getPresenter();
                        StoreImpl store = presenter.store;
                        NavigationUrlMessage message = new NavigationUrlMessage(navigationUrl);
                        // Pushes the message straight into the store's message stream, not through
                        // a dispatch method.
                        store.core.messages.onNext(message);
                    }
                }
                return;
            case 8:
                DelegatedProperty<Object>[] properties7 = MapAddressPickerDialogFragment.presenterDelegates;
                ((MapAddressPickerDialogFragment) obj).getPresenter().setBottomSheetState(AddressBottomSheetState.AddressDetails.INSTANCE);
                return;
            case 9:
                // Toggles the blur container between visible and gone
                ProductCardBinding productCardBinding = (ProductCardBinding) ((AdapterDelegateViewBindingViewHolder) obj).binding;
                // Worked trace: if the container is VISIBLE (0), i3 becomes 8, so i2 becomes 8 and
                // the container is hidden (GONE). If it is INVISIBLE (4) or GONE (8), i3 becomes
                // 0, i2 stays 0 and the container becomes VISIBLE. An INVISIBLE container
                // therefore turns visible, not gone.
                int i3 = productCardBinding.rknBlurContainer.getVisibility() != 0 ? 0 : 8;
                View container = productCardBinding.rknBlurContainer;
                if (i3 != 0) {
                    i2 = 8;
                }
                container.setVisibility(i2);
                return;
            case 11:
                DelegatedProperty<Object>[] properties8 = ProfileInfoDetailsFragment.$$delegatedProperties;
                ((ProfileInfoDetailsFragment) obj).submitLegalEntityData();
                return;
            case 12:
                DelegatedProperty<Object>[] properties9 = RateAppDialogFragment.$$delegatedProperties;
                ((RateAppPresenter) ((RateAppDialogFragment) obj).presenterDelegate.getValue((RateAppDialogFragment) obj, RateAppDialogFragment.$$delegatedProperties[0])).store.dispatch(AppReviewMessage.UiEvent.HighRating.instance);
                return;
            case 13:
                BaseViewModel viewModel = ((RecipeDetailsFragment) obj).getViewModel();
                // Dispatches the buy ingredients event with the flag set to true.
                viewModel.dispatch(RecipeViewEvent.UserEvent.OnBuyIngredientsClick.instance, true);
                return;
            case 14:
                DelegatedProperty<Object>[] properties10 = SignUpErrorFragment.$$delegatedProperties;
                SignUpErrorFragmentType errorFragmentType = ((SignUpErrorFragmentArgs) ((SignUpErrorFragment) obj).navArgs.getValue()).errorFragmentType;
                // Both branches call onBackPressed on the host activity, so the result is the same
                // for every error type. The navigation arguments are still read first.
                switch (errorFragmentType) {
                    case sendEmailConfirm:
                        ((SignUpErrorFragment) obj).requireActivity().onBackPressed();
                        break;
                    default:
                        ((SignUpErrorFragment) obj).requireActivity().onBackPressed();
                        break;
                }
                return;
            default:
                DelegatedProperty<Object>[] properties11 = WebViewFragment.$$delegatedProperties;
                ((WebViewFragment) obj).openSearch();
                return;
        }
    }
}
