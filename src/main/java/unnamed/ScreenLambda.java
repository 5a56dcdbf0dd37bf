/*
 * Packs thirteen unrelated callbacks into one Function2, with kind picking the branch and target
 * holding the object captured for it. Kinds 0, 1, 6, 9 and 10 are composable content that receive
 * a Composer and an int of change flags. Kinds 2, 4, 7, 8 and 11, and any kind that reaches the
 * default branch, handle fragment results and receive an effect sink and a result. Kinds 3 and 5
 * forward a product event into a presenter's store. Each branch renders content, sends an action
 * or dispatches a message, and invoke always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityInputKt;
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState;
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.CheckoutEditCardsViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui.CheckoutEditCardsBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod;
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode;
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.FeedbackFragment;
import app.metro.digital.leto.metro_android.general.fragment.BaseTwoStoreComposeFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.general.view_model.CoreViewModel;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListViewModel;
import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.OrderListFragment;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsFeature;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui.RecipeIngredientsFragment;
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage;

import com.metro.tea.core.store.StoreImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

/* Composable content and fragment-result callbacks of several screens, selected by kind. */
public final class ScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke; values 0 to 11 have their own case, and any other value,
     * negative ones included, falls to the shopping list branch.
     */
    public final int kind;
    /**
     * The captured object is cast in each branch to the type that branch needs, so a kind paired
     * with a target of another type fails with ClassCastException on its first invoke.
     */
    public final Object target;

    public ScreenLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Arguments are cast per branch without checks; the getClass() calls on arguments and lookups
     * discard their result and only throw NullPointerException on null before any work is done.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        String str;
        Composer composer;
        int changed;
        int resultCode;
        FragmentResults.EffectSink effectSink;
        DelegatedProperty<Object>[] delegatedProperties;
        Unit unit;
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                str = (String) this.target;
                composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                // The first argument is bit 0 of changed, and the second is true unless its low
                // two bits equal 2: changed 2 gives (0, false) and changed 3 gives (1, true).
                // Because fallback stays false, the conditional equals the plain comparison. A
                // false answer sends control to composer.D() instead of the content.
                if (composer.n(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Formats the minimum order sum message with the captured string and shows it
                    // in the theme's caption style; the theme lookup on the next line is kept only
                    // for its null check.
                    String stringResource = ComposeStrings.stringResource(R.string.minimum_order_sum, new Object[]{str}, composer);
                    AppTextStyle textStyle = TypographyLocal.current(composer).caption;
                    ThemeLocal.current(composer).getClass();
                    TextKt.b(stringResource, PaddingKt.h(androidx.compose.ui.c.a.a, 0.0f, 4.0f, 1), 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65020);
                    break;
                } else {
                    composer.D();
                    break;
                }
            case 1:
                CheckoutActions checkoutActions = (CheckoutActions) this.target;
                composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    // Renders a ComposableBox whose click goes to the captured actions'
                    // onBackClick.
                    ComposableBox.ComposeBox(0, composer, null, checkoutActions.onBackClick);
                    break;
                } else {
                    composer.D();
                    break;
                }
            case 2:
                CheckoutEditCardsBottomSheetDialogFragment checkoutEditCardsBottomSheetDialogFragment = (CheckoutEditCardsBottomSheetDialogFragment) this.target;
                effectSink = (FragmentResults.EffectSink) p1;
                resultCode = ((Integer) p2).intValue();
                effectSink.getClass();
                // Only a result code of -1 with a card still pending dispatches
                // RemoveCardConfirmed for that card.
                if (resultCode == -1) {
                    CheckoutPaymentMethod checkoutPaymentMethod = checkoutEditCardsBottomSheetDialogFragment.pendingCardToRemove;
                    if (checkoutPaymentMethod != null) {
                        BaseViewModel checkoutViewModel = (CheckoutEditCardsViewModel) checkoutEditCardsBottomSheetDialogFragment.getViewModel();
                        checkoutViewModel.getClass();
                        checkoutViewModel.dispatch(new RemoveCardConfirmed(checkoutPaymentMethod), true);
                    }
                }
                // The pending card is cleared for every result code, so a later result cannot act
                // on a card from an earlier request.
                checkoutEditCardsBottomSheetDialogFragment.pendingCardToRemove = null;
                return Unit.INSTANCE;
            case 3:
                FavoriteProductsFragment favoriteProductsFragment = (FavoriteProductsFragment) this.target;
                ProductViewItem productViewItem = (ProductViewItem) p1;
                ((Integer) p2).intValue();
                delegatedProperties = FavoriteProductsFragment.delegatedProperties;
                productViewItem.getClass();
                FavoriteProductsPresenter favoritePresenter = favoriteProductsFragment.getPresenter();
                favoritePresenter.getClass();
                favoritePresenter.productInfoMapper.getClass();
                // The item becomes a ProductInfo with the flag false and is sent as
                // OnChangeProductCountClicked to the presenter's store.
                ProductInfo buildProductInfoFromItem = ProductInfoBuilder.buildProductInfoFromItem(productViewItem, false);
                StoreImpl favoriteStore = favoritePresenter.store;
                FavoriteProductsFeature.Message.OnChangeProductCountClicked changeCountMessage = new FavoriteProductsFeature.Message.OnChangeProductCountClicked(buildProductInfoFromItem);
                favoriteStore.getClass();
                favoriteStore.dispatch(changeCountMessage);
                return Unit.INSTANCE;
            case 4:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                effectSink = (FragmentResults.EffectSink) p1;
                resultCode = ((Integer) p2).intValue();
                effectSink.getClass();
                // Any code other than -1 leaves navigation untouched. For -1 the branch depends on
                // whether the nav args carry an entry point, and the feedback graph id goes with
                // the first call.
                if (resultCode == -1) {
                    if (feedbackFragment.getNavArgs().entryPoint != null) {
                        NavigationHelper.getNavController(feedbackFragment).u(R.id.feedback_graph, true);
                    } else {
                        NavigationHelper.getNavController(feedbackFragment).s();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                HubFragment hubFragment = (HubFragment) this.target;
                ProductActionInfo productActionInfo = (ProductActionInfo) p1;
                boolean visible = ((Boolean) p2).booleanValue();
                delegatedProperties = HubFragment.delegatedProperties;
                productActionInfo.getClass();
                HubPresenter hubPresenter = hubFragment.getPresenter();
                // The tab name is resolved from the fragment on each event and sent together with
                // the product and the visibility flag.
                TabName tabName = DeepLinkOpener.getTabName(hubFragment);
                hubPresenter.getClass();
                tabName.getClass();
                StoreImpl hubStore = hubPresenter.store;
                HubProductSliderVisibilityChanged visibilityChanged = new HubProductSliderVisibilityChanged(productActionInfo, visible, tabName);
                hubStore.getClass();
                hubStore.dispatch(visibilityChanged);
                return Unit.INSTANCE;
            case 6:
                BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (BaseBottomSheetDialogFragment) this.target;
                composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.n(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Wraps a FragmentActionHandler of kind 3 for the captured fragment inside
                    // ThemeSurface.Themed; the handler is obtained through
                    // ComposableLambdaCache.remember under a fixed key.
                    ThemeSurface.Themed(ComposableLambdaCache.remember(-70720400, new FragmentActionHandler(baseBottomSheetDialogFragment, 3), composer), composer, 6);
                    break;
                } else {
                    composer.D();
                    break;
                }
            case 7:
                NewShippingMethodPickerFragment newShippingMethodPickerFragment = (NewShippingMethodPickerFragment) this.target;
                effectSink = (FragmentResults.EffectSink) p1;
                resultCode = ((Integer) p2).intValue();
                delegatedProperties = NewShippingMethodPickerFragment.presenterProperties;
                effectSink.getClass();
                // Every result sends exactly one action: -1 sends ClearCacheAction and any other
                // code sends ErrorClearAction.
                if (resultCode == -1) {
                    newShippingMethodPickerFragment.getMethodPickerPresenter().actions.send(ClearCacheAction.INSTANCE);
                } else {
                    newShippingMethodPickerFragment.getMethodPickerPresenter().actions.send(ErrorClearAction.INSTANCE);
                }
                return Unit.INSTANCE;
            case 8:
                // The target is held as BaseTwoStoreComposeFragment after the OrderListFragment
                // cast, and its store view model is cast to OrderListViewModel before the
                // dispatch.
                BaseTwoStoreComposeFragment orderListFragment = (OrderListFragment) this.target;
                effectSink = (FragmentResults.EffectSink) p1;
                // Unlike the int result branches, this one gets a ResultCode object and forwards
                // it unchanged inside a ResultEvent, dispatched with false where cases 2 and 11
                // pass true.
                ResultCode code = (ResultCode) p2;
                effectSink.getClass();
                code.getClass();
                CoreViewModel orderListViewModel = (OrderListViewModel) orderListFragment.getStoreViewModel();
                orderListViewModel.getClass();
                orderListViewModel.dispatch(new ResultEvent(code), false);
                return Unit.INSTANCE;
            case 9:
                OtpVerificationActions otpVerificationActions = (OtpVerificationActions) this.target;
                composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.n(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Draws the toolbar back navigation, wired to the captured actions'
                    // onBackClick.
                    ToolbarComponents.backNavigation.Render(48, composer, otpVerificationActions.onBackClick);
                    break;
                } else {
                    composer.D();
                    break;
                }
            case 10:
                ProductsSearchSuggestionsFragment productsSearchSuggestionsFragment = (ProductsSearchSuggestionsFragment) this.target;
                composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                delegatedProperties = ProductsSearchSuggestionsFragment.delegatedProperties;
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    // Reads the current quantity input state each time this content runs, so the
                    // input shows whatever state the fragment holds at that moment.
                    BasketProductQuantityInputKt.BasketProductQuantityInput(null, (BasketProductQuantityManualInputState) productsSearchSuggestionsFragment.quantityInputState.getValue(), composer, 0);
                    break;
                } else {
                    composer.D();
                    break;
                }
            case 11:
                RecipeIngredientsFragment recipeIngredientsFragment = (RecipeIngredientsFragment) this.target;
                effectSink = (FragmentResults.EffectSink) p1;
                // The payload is only Unit, so any delivered result dispatches DialogConfirmed,
                // with no result code to check.
                unit = (Unit) p2;
                effectSink.getClass();
                unit.getClass();
                BaseViewModel recipeViewModel = recipeIngredientsFragment.getViewModel();
                recipeViewModel.getClass();
                recipeViewModel.dispatch(RecipeIngredientsFeature.Message.DialogConfirmed.INSTANCE, true);
                return Unit.INSTANCE;
            default:
                ShoppingListProductsFragment shoppingListProductsFragment = (ShoppingListProductsFragment) this.target;
                effectSink = (FragmentResults.EffectSink) p1;
                unit = (Unit) p2;
                delegatedProperties = ShoppingListProductsFragment.delegatedProperties;
                effectSink.getClass();
                unit.getClass();
                // Pushes OnAddToBasketClicked onto the presenter's message relay for any delivered
                // result.
                shoppingListProductsFragment.getPresenter().messageRelay.onNext(ListingMessage.ListingEvent.OnAddToBasketClicked.instance);
                return Unit.INSTANCE;
        }
        // Reached only by the composable branches, which leave the switch with break instead of
        // returning.
        return Unit.INSTANCE;
    }
}
