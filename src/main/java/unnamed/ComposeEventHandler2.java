/*
 * Implements several unrelated two-argument callbacks in one class: switchId picks the branch in
 * invoke, and payload holds the object that branch works on, cast to the type that branch expects.
 * Branches 0, 3 and 6 handle fragment results, checking event and result for null and forwarding
 * them to a view model or a store. Branches 1, 2, 4, 5 and 8 render Compose content from a
 * Composer and an int of flags. Branch 7 handles a contact-support choice, and any other id
 * handles a promotions product action. A payload or argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.app_review.ui.AppRatingBottomSheetDialog;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.CheckoutViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.CheckoutFragment;
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment;
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsViewModel;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent;
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.OrderDetailsFragment;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductDetailsFooterUiKt;
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType;
import app.metro.digital.leto.metro_android.promotions.presentation.main.PromotionsPresenter;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.promotions.ui.details.PromoCodeDetailsBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter;
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType;

import com.metro.tea.core.store.StoreImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeEventHandler2 implements Function2 {
    public final int switchId;
    public final Object payload;

    /**
     * switchId must match the branch the payload was built for; every id above 8 falls to the
     * promotions branch.
     */
    public ComposeEventHandler2(int i, Object obj) {
        this.switchId = i;
        this.payload = obj;
    }

    /**
     * The first argument is dropped, so this builds the same handler as the two-argument
     * constructor.
     */
    public ComposeEventHandler2(int ignored, int i, Object obj) {
        this.switchId = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Unit unit = null;
        Object obj3 = this.payload;
        // Each handled branch returns Unit.INSTANCE; unit is still null only on the early returns
        // after throwNoWhenBranch in branches 3 and 7.
        switch (i) {
            case 0:
                BaseComposeFragment checkoutFragment = (CheckoutFragment) obj3;
                FragmentResults.ResultEvent resultEvent = (FragmentResults.ResultEvent) obj;
                FragmentResults.ResultEvent event = resultEvent;
                Unit navigationResult = (Unit) obj2;
                // Both arguments must be non-null; checkNotNullParameter throws before the view
                // model is reached.
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(navigationResult, "navigationResult");
                BaseViewModel viewModel = (CheckoutViewModel) checkoutFragment.getViewModel();
                // getClass() on the view model throws NullPointerException if getViewModel gave
                // null, so dispatch never runs on a null receiver; the same pattern guards the
                // presenter and the other view models below.
                viewModel.getClass();
                // The result value is a Unit and carries no data; only the arrival of the result
                // triggers the Screen event, dispatched with false here, while the order-details
                // and profile branches pass true.
                viewModel.dispatch(CheckoutAction2.Event.Screen.INSTANCE, false);
                unit = Unit.INSTANCE;
                break;
            case 1:
                FavoriteProductsFragment favoriteProductsFragment = (FavoriteProductsFragment) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // n receives bit 0 of the flags and whether the low two bits differ from 2: flags
                // 3 give (1, true), flags 2 give (0, false). When it returns true the surface is
                // emitted with a lambda built from 446909075 and a DialogStateRetainer(6,
                // fragment); otherwise D is called.
                if (composer.n(intValue & 1, (intValue & 3) != 2)) {
                    ThemeSurface.Surface(ComposableLambdas2.composableLambda(446909075, new DialogStateRetainer(
                            6, favoriteProductsFragment), composer), composer, 6);
                } else {
                    composer.D();
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                Function2 function2 = (Function2) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                Composer composer3 = composer2;
                // Same flag test as branch 1 with the branches swapped: the wrapped function2 is
                // invoked with the composer and 0 only when n returns true.
                if (!composer3.n(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer3.D();
                } else {
                    function2.invoke(composer3, 0);
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) obj3;
                FragmentResults.ResultEvent resultEvent2 = (FragmentResults.ResultEvent) obj;
                FragmentResults.ResultEvent event2 = resultEvent2;
                AppRatingBottomSheetDialog.Event navigationResult2 = (AppRatingBottomSheetDialog.Event) obj2;
                Intrinsics.checkNotNullParameter(event2, "event");
                Intrinsics.checkNotNullParameter(navigationResult2, "navigationResult");
                // Only the two action values are handled; the rating choice decides which event
                // reaches the order-details view model.
                switch (navigationResult2) {
                    case PRIMARY_ACTION:
                        BaseViewModel viewModel2 = (OrderDetailsViewModel) orderDetailsFragment.getViewModel();
                        viewModel2.getClass();
                        viewModel2.dispatch(OrderDetailsEvent.ScreenEvent.RatingPrimaryAction.INSTANCE, true);
                        break;
                    case SECONDARY_ACTION:
                        BaseViewModel viewModel3 = (OrderDetailsViewModel) orderDetailsFragment.getViewModel();
                        viewModel3.getClass();
                        viewModel3.dispatch(OrderDetailsEvent.ScreenEvent.RatingSecondaryAction.INSTANCE, true);
                        break;
                    default:
                        // Any other enum value goes to throwNoWhenBranch, and the early return
                        // skips setting unit.
                        MultiAdapter2.throwNoWhenBranch();
                        return unit;
                }
                unit = Unit.INSTANCE;
                break;
            case 4:
                ItemState.ReadyState readyState = (ItemState.ReadyState) obj3;
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.n(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The item from the ready state's content is what gets drawn, with the
                    // composer as the second argument and 0 and null filling the others.
                    OrderItemComposables.ReadyItemComposable(0, composer4, null, readyState.content.item);
                } else {
                    composer4.D();
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                // Passes the footer state straight to BadgeText with flags from
                // updateChangedFlags(1); no skip test is made here, unlike branches 1, 2 and 4.
                ProductDetailsFooterUiKt.BadgeText((FooterUiState.ProductDetailsBmpl.Level2) obj3, (Composer) obj,
                        NumberUtils.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 6:
                ProductsSearchSuggestionsFragment suggestionsFragment = (ProductsSearchSuggestionsFragment) obj3;
                FragmentResults.ResultEvent resultEvent3 = (FragmentResults.ResultEvent) obj;
                FragmentResults.ResultEvent event3 = resultEvent3;
                ResultCode navigationResult3 = (ResultCode) obj2;
                Intrinsics.checkNotNullParameter(event3, "event");
                Intrinsics.checkNotNullParameter(navigationResult3, "navigationResult");
                // The result code is wrapped in a ResultCodeMessage and dispatched to the
                // presenter's store, so the suggestions screen reacts through its store rather
                // than through a view model.
                ProductsSearchSuggestionsPresenter presenter = suggestionsFragment.getPresenter();
                presenter.getClass();
                StoreImpl suggestionsStore = presenter.store;
                ResultCodeMessage resultCodeMessage = new ResultCodeMessage(navigationResult3);
                suggestionsStore.dispatch(resultCodeMessage);
                unit = Unit.INSTANCE;
                break;
            case 7:
                ProfileFragment profileFragment = (ProfileFragment) obj3;
                // Only the second argument is read; the first argument is ignored in this branch.
                ContactSupportType supportType = (ContactSupportType) obj2;
                switch (supportType) {
                    case TYPE_MESSAGE_TO_SUPPORT:
                        BaseViewModel viewModel4 = profileFragment.getProfileViewModel();
                        viewModel4.getClass();
                        viewModel4.dispatch(ProfileIntent.ScreenEvent.MessageToSupportClicked.INSTANCE, true);
                        break;
                    case TYPE_CALL_SUPPORT:
                        // The help number comes from string resources and is parsed as a Uri for
                        // ACTION_DIAL, which opens the dialer with it rather than placing the
                        // call.
                        String phoneNumber = profileFragment.getResources()
                                .getString(www.metro.com.R.string.help_phone_number);
                        Uri uri = Uri.parse(phoneNumber);
                        profileFragment.startActivity(new Intent("android.intent.action.DIAL", uri));
                        break;
                    default:
                        MultiAdapter2.throwNoWhenBranch();
                        return unit;
                }
                unit = Unit.INSTANCE;
                break;
            case 8:
                ((PromoCodeDetailsBottomSheetDialogFragment) obj3).Content((Composer) obj,
                        NumberUtils.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            default:
                // Reached for every switchId not listed above; the product and its slider id and
                // type become a ProductAction tagged HubProductType.SLIDER and sent to the
                // promotions store.
                PromotionsFragment promotionsFragment = (PromotionsFragment) obj3;
                ProductModel productModel = (ProductModel) obj;
                ProductActionInfo actionInfo = (ProductActionInfo) obj2;
                PromotionsPresenter promotionsPresenter = promotionsFragment.getPresenter();
                HubProductType type = HubProductType.SLIDER;
                String sliderId = actionInfo.sliderId;
                SliderType sliderType = actionInfo.sliderType;
                StoreImpl promotionsStore = promotionsPresenter.store;
                TeaMessage.Ui.ProductAction productAction = new TeaMessage.Ui.ProductAction(productModel, type,
                        sliderId, sliderType);
                promotionsStore.dispatch(productAction);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
