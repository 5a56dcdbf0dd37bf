/*
 * One two-argument function class serves many UI callbacks: kind, fixed at construction, picks a
 * branch that casts the captured target and both arguments to that branch's types. Branches render
 * Compose content, react to fragment results and forward product actions to presenters or stores.
 * Many result branches act only when the code is -1, Activity.RESULT_OK. Every branch returns
 * Unit.INSTANCE. Giving a kind the wrong target or arguments fails with a ClassCastException
 * inside invoke.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment;
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultPresenterTea;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpMessage;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationViewModel;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.FeedbackViewModel;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopicSelection;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackMessage;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.FeedbackFragment;
import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetContent;
import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingPresenter;
import app.metro.digital.leto.metro_android.promotions.presentation.main.PromotionsPresenter;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage;

import com.metro.tea.core.store.StoreImpl;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class UiEventLambda implements Function2 {
    /**
     * Values 0 to 14 select the explicit cases. Any other value, negatives included, falls to the
     * default branch, which expects a ShoppingListProductsFragment.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch chosen by kind, or the first cast in invoke throws.
     */
    public final Object target;

    public UiEventLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The first int is ignored and the second becomes kind; for example, (5, 2, basketFragment)
     * builds the basket-result handler of case 2.
     */
    public UiEventLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    // The captured target and the meaning of both arguments depend on kind.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivity androidView;
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ComposeHostView composeHostView = (ComposeHostView) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The changed-flags integer passes its low bit and whether its low two bits differ
                // from 2. For 3 this gives 1 and true; for 2 it gives 0 and false. When the call
                // returns false, D runs instead of rendering.
                if (composer.n(intValue & 1, (intValue & 3) != 2)) {
                    // Renders the host view's content, using AbstractComposeView.$stable as the
                    // flags value.
                    composeHostView.renderContent(composer, AbstractComposeView.$stable);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                BaseComposeBottomSheetDialogFragment bottomSheetFragment = (BaseComposeBottomSheetDialogFragment) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Uses the same low-bit test as case 0 before composing the sheet.
                if (composer2.n(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Wraps the fragment's bottom-sheet content in AppTheme through rememberLambda
                    // with a fixed key and passes 6 as the flags.
                    ThemeKt.AppTheme(ComposableLambdas.rememberLambda(-1339565975, new BaseComposeBottomSheetContent(bottomSheetFragment), composer2), composer2, 6);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            case 2:
                BasketFragment basketFragment = (BasketFragment) obj3;
                FragmentResult.EffectSink trackResult = (FragmentResult.EffectSink) obj;
                int intValue3 = (Integer) obj2;
                // Only a result of -1 builds and dispatches the shopping-list URL. Any other code
                // skips straight to clearing the pending product.
                if (intValue3 == -1) {
                    ShoppingListProductInfo shoppingListProductInfo = basketFragment.pendingProductToAddAfterAuth;
                    FragmentActivity activity = basketFragment.getActivity();
                    // instanceof is false for a null activity or any other activity type. In both
                    // cases nothing is dispatched.
                    if (activity instanceof MainActivity) {
                        androidView = (MainActivity) activity;
                    } else {
                        androidView = null;
                    }
                    if (androidView != null) {
                        Regex urlRegex = CabinetWebviewUrls.URL_REGEX;
                        Pair[] pairArr = new Pair[2];
                        Pair articlePair = null;
                        // With no pending product both pairs stay null, and the null entries still
                        // reach appendQuery. For article 12345 the first pair becomes
                        // ("article_to_add_to_sl", "12345").
                        String valueOf = shoppingListProductInfo != null ? String.valueOf(shoppingListProductInfo.getArticle()) : null;
                        if (valueOf != null) {
                            articlePair = new Pair("article_to_add_to_sl", valueOf);
                        }
                        pairArr[0] = articlePair;
                        // The unit price goes into the query through String.valueOf, so its text
                        // matches the getter's default string form.
                        pairArr[1] = shoppingListProductInfo != null ? new Pair("product_unit_price", String.valueOf(shoppingListProductInfo.getUnitPrice())) : null;
                        // The built path is run through Uri.parse and back to a string before
                        // dispatch, so the store action gets the parsed form.
                        Uri parse = Uri.parse(CabinetWebviewUrls.appendQuery("/cabinet/active_shoppinglist", pairArr));
                        String uri = parse.toString();
                        androidView.dispatchStoreAction(uri);
                    }
                }
                // Cleared whatever the result code or activity type, so a later result cannot
                // reuse a product captured before this one.
                basketFragment.pendingProductToAddAfterAuth = null;
                return Unit.INSTANCE;
            case 3:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Applies AppTheme to the captured composable lambda, with the flags produced by
                // updateChangedFlags(7).
                ThemeKt.AppTheme(composableLambdaImpl, composer3, ComposerHelperKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                EmptySearchResultFragment emptySearchResultFragment = (EmptySearchResultFragment) obj3;
                ProductModel product = (ProductModel) obj;
                ProductActionInfo actionInfo = (ProductActionInfo) obj2;
                DelegatedProperty<Object>[] delegatedProperties = EmptySearchResultFragment.$$delegatedProperties;
                EmptySearchResultPresenterTea emptySearchPresenter = emptySearchResultFragment.getPresenter();
                String itemListName = actionInfo.itemListName;
                // Dispatches twice in this order. The action store gets the product with its item
                // list name. The shopping-list store then gets the mapped product together with
                // its current shopping-list status.
                emptySearchPresenter.actionStore.dispatch(new ShoppingListInteractionEvent(product, itemListName));
                emptySearchPresenter.shoppingListStore.dispatch(new ShoppingListIntent.ShoppingListInteraction.OnShoppingListInteraction(ShoppingListInfoMapper.map(product), product.getProductShoppingListStatus()));
                return Unit.INSTANCE;
            case 5:
                FeedbackFragment feedbackFragment = (FeedbackFragment) obj3;
                FragmentResult.EffectSink setFragmentResultListener = (FragmentResult.EffectSink) obj;
                FeedbackTopicSelection it = (FeedbackTopicSelection) obj2;
                ((FeedbackViewModel) feedbackFragment.getViewModel()).sendMessage(new FeedbackMessage.Event.TopicSelected(it.getTopic(), it.getSubTopic()), false);
                return Unit.INSTANCE;
            case 6:
                HubFragment hubFragment = (HubFragment) obj3;
                ProductModel productModel = (ProductModel) obj;
                ProductActionInfo productActionInfo = (ProductActionInfo) obj2;
                DelegatedProperty<Object>[] delegatedProperties3 = HubFragment.$$delegatedProperties;
                // Forwards the product, list name and source of the action to the hub presenter in
                // one call.
                hubFragment.getPresenter().onProductAction(productModel, productActionInfo.itemListName, productActionInfo.source);
                return Unit.INSTANCE;
            case 7:
                IndividualEmailFragment individualEmailFragment = (IndividualEmailFragment) obj3;
                FragmentResult.EffectSink trackResult2 = (FragmentResult.EffectSink) obj;
                int intValue4 = (Integer) obj2;
                DelegatedProperty<Object>[] delegatedProperties4 = IndividualEmailFragment.$$delegatedProperties;
                // A result of -1 opens the deep link through DeepLinkOpener; other codes do
                // nothing.
                if (intValue4 == -1) {
                    DeepLinkOpener.open(individualEmailFragment);
                }
                return Unit.INSTANCE;
            case 8:
                MapAddressPickerDialogFragment mapAddressPickerFragment = (MapAddressPickerDialogFragment) obj3;
                FragmentResult.EffectSink trackResult3 = (FragmentResult.EffectSink) obj;
                DeliveryAddress deliveryAddress = (DeliveryAddress) obj2;
                DelegatedProperty<Object>[] delegatedProperties5 = MapAddressPickerDialogFragment.$$delegatedProperties;
                // Both branches post a result under RESULT_KEY and then dismiss. A null address is
                // sent on as a null result, so listeners must handle null.
                if (deliveryAddress == null) {
                    BaseMvpDialogFragment.showFragmentWithTag(mapAddressPickerFragment, MapAddressPickerDialogFragment.PickerResultKey.RESULT_KEY, null, null, 6);
                    mapAddressPickerFragment.dismiss();
                } else {
                    BaseMvpDialogFragment.showFragmentWithTag(mapAddressPickerFragment, MapAddressPickerDialogFragment.PickerResultKey.RESULT_KEY, deliveryAddress, null, 6);
                    mapAddressPickerFragment.dismiss();
                }
                return Unit.INSTANCE;
            case 9:
                OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) obj3;
                FragmentResult.EffectSink effectSink = (FragmentResult.EffectSink) obj;
                Unit it2 = (Unit) obj2;
                Cardholder cardholder = otpVerificationFragment.cardholder;
                // With no cardholder loaded, nothing is sent; the Unit argument is never read.
                if (cardholder != null) {
                    ((OtpVerificationViewModel) otpVerificationFragment.getViewModel()).sendMessage(new OtpMessage.Event.CardholderLoaded(cardholder), true);
                }
                return Unit.INSTANCE;
            case 10:
                androidx.compose.ui.c uiElement = (androidx.compose.ui.c) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Draws the colored box for the captured element, with flags from
                // updateChangedFlags(1).
                ProductDetailsComposeKt.coloredBox(uiElement, composer4, ComposerHelperKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                ProductsListingFragment productsListingFragment = (ProductsListingFragment) obj3;
                ProductViewItem item = (ProductViewItem) obj;
                ((Integer) obj2).intValue();
                DelegatedProperty<Object>[] delegatedProperties7 = ProductsListingFragment.$$delegatedProperties;
                ProductsListingPresenter listingPresenter = productsListingFragment.getPresenter();
                // Builds the product info from the clicked item with false as the flag, then
                // dispatches a count-change click to the presenter's product store. The int
                // argument is ignored.
                ProductInfo productInfo = ProductInfoBuilder.buildProductInfoFromItem(item, false);
                ProductsListingUiEvent.Event.OnChangeProductCountClicked onChangeProductCountClicked = new ProductsListingUiEvent.Event.OnChangeProductCountClicked(productInfo);
                StoreImpl storeImpl = listingPresenter.productStore;
                storeImpl.dispatch(onChangeProductCountClicked);
                return Unit.INSTANCE;
            case 12:
                ProfileInfoDetailsFragment profileInfoDetailsFragment = (ProfileInfoDetailsFragment) obj3;
                FragmentResult.EffectSink trackResult4 = (FragmentResult.EffectSink) obj;
                int intValue5 = (Integer) obj2;
                DelegatedProperty<Object>[] delegatedProperties8 = ProfileInfoDetailsFragment.$$delegatedProperties;
                // Only a result of -1 pushes RefreshTrigger into the presenter subject, so the
                // profile details reload only in that case.
                if (intValue5 == -1) {
                    profileInfoDetailsFragment.getScreenPresenter().subject.onNext(RefreshTrigger.INSTANCE);
                }
                return Unit.INSTANCE;
            case 13:
                PromotionsFragment promotionsFragment = (PromotionsFragment) obj3;
                FragmentResult.EffectSink it3 = (FragmentResult.EffectSink) obj;
                ResultCode resultCode = (ResultCode) obj2;
                DelegatedProperty<Object>[] delegatedProperties9 = PromotionsFragment.$$delegatedProperties;
                PromotionsPresenter promotionsPresenter = promotionsFragment.getPresenter();
                // Unlike the integer-result branches, every result code is passed to the product
                // store, with no filtering here.
                promotionsPresenter.productStore.dispatch(new ResultEvent(resultCode));
                return Unit.INSTANCE;
            case 14:
                Fragment shopDetailsFragment = (ShopDetailsFragment) obj3;
                FragmentResult.EffectSink effectSink2 = (FragmentResult.EffectSink) obj;
                int intValue6 = (Integer) obj2;
                DelegatedProperty<Object>[] delegatedProperties10 = ShopDetailsFragment.$$delegatedProperties;
                // On -1, opens the system app-details settings screen for this app's own package.
                // requireContext throws IllegalStateException if the fragment is not attached.
                if (intValue6 == -1) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", shopDetailsFragment.requireContext().getPackageName(), null));
                    shopDetailsFragment.startActivity(intent);
                }
                return Unit.INSTANCE;
            default:
                // Reached for every kind outside 0 to 14, so a wrong kind fails at this cast
                // unless the target really is a ShoppingListProductsFragment.
                ShoppingListProductsFragment shoppingListProductsFragment = (ShoppingListProductsFragment) obj3;
                FragmentResult.EffectSink trackResult5 = (FragmentResult.EffectSink) obj;
                int intValue7 = (Integer) obj2;
                DelegatedProperty<Object>[] delegatedProperties11 = ShoppingListProductsFragment.$$delegatedProperties;
                // Only a confirmed result (-1) emits OnDeleteConfirmed; a cancelled dialog leaves
                // the list unchanged.
                if (intValue7 == -1) {
                    shoppingListProductsFragment.getPresenter().eventSubject.onNext(ListingMessage.ListingEvent.OnDeleteConfirmed.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
