/*
 * Packs twelve numbered callbacks and a header-forwarding fallback into one two-argument function
 * object that carries a single captured value. invoke switches on the selector, casts the captured
 * value and both arguments to the types that branch expects, and forwards them. Product actions go
 * to a fragment's presenter, and fragment results go to a view model, a presenter store or a
 * dialog flow. Compose content calls go to shared renderers, a navigation change goes to an
 * observer, and HTTP headers go to a logger sink. Most branches null-check their inputs with
 * getClass first, so a null argument throws NullPointerException before any side effect.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesActions;
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.FeedbackViewModel;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackMessage;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.FeedbackFragment;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductDetailsImagesSliderKt;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ProductReviewsFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingPresenter;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;

import com.metro.tea.core.store.StoreImpl;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

/**
 * Holds several small lambda bodies and runs the one selected by {@link #lambdaId}.
 */
public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 through 11 pick a numbered case, and any other value,
     * negative ones included, falls to the header-forwarding branch.
     */
    public final int lambdaId;
    /**
     * Each branch casts this to a different type, so it must match the selector, for example a
     * HubFragment for 3 or a Function0 for 10; a mismatch throws ClassCastException on invoke.
     */
    public final Object captured;

    public DispatchLambda(int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    /**
     * The leading int is discarded, so the object is built exactly as with the two-argument
     * constructor.
     */
    public DispatchLambda(int ignored, int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Never reassigned, so in the Compose branches it stands for false whenever the low two
        // bits of changed equal 2.
        boolean fallback = false;
        Object target = this.captured;
        switch (this.lambdaId) {
            case 0: {
                // Empty search result product callback: the model and action info are
                // null-checked, then only the info's action type is forwarded to the presenter
                // with the model, unlike case 3, which also passes the position.
                EmptySearchResultFragment fragment = (EmptySearchResultFragment) target;
                ProductModel model = (ProductModel) first;
                ProductActionInfo info = (ProductActionInfo) second;
                fg5<Object>[] properties = EmptySearchResultFragment.propertyDelegates;
                model.getClass();
                info.getClass();
                fragment.getPresenter().onProductAction(model, info.actionType);
                return Unit.INSTANCE;
            }
            case 1: {
                FeedbackActions feedbackActions = (FeedbackActions) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The second argument is true unless changed & 3 equals 2. For example, changed 6
                // gives 2 and so false, while changed 5 gives 1 and so true. When the composer
                // call returns false, D is called instead of rendering the sticky bottom.
                if (composer.n(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    DeliveryUiUtils.stickyBottom.render(48, composer, feedbackActions.bottomContent);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Result listener for the feedback screen: the fragment's adapter is cast to
                // FeedbackViewModel, so getAdapter must return that type, and the chosen shop is
                // dispatched as a product-suggestions change with the flag false.
                BaseComposeFragment baseComposeFragment = (FeedbackFragment) target;
                FragmentResultRegistry.ListeningOptions request = (FragmentResultRegistry.ListeningOptions) first;
                ShopModel shopModel = (ShopModel) second;
                request.getClass();
                shopModel.getClass();
                BaseViewModel feedbackViewModel = (FeedbackViewModel) baseComposeFragment.getAdapter();
                feedbackViewModel.getClass();
                feedbackViewModel.dispatch(new FeedbackMessage.Event.ProductSuggestsChanged(shopModel), false);
                return Unit.INSTANCE;
            }
            case 3: {
                HubFragment hubFragment = (HubFragment) target;
                ProductModel product = (ProductModel) first;
                ProductActionInfo actionInfo = (ProductActionInfo) second;
                fg5<Object>[] properties = HubFragment.propertyDelegates;
                product.getClass();
                actionInfo.getClass();
                // Besides the action type, the hub also gets a fixed SLIDER product type, true,
                // and the item's position from the action info.
                hubFragment.getPresenter().onProductAction(product, HubProductType.SLIDER, true, actionInfo.actionType, actionInfo.position);
                return Unit.INSTANCE;
            }
            case 4: {
                NavigationObserver observer = (NavigationObserver) target;
                NavController controller = (NavController) first;
                NavDestination destination = (NavDestination) second;
                fg5<Object>[] properties = MainActivity.propertyDelegates;
                controller.getClass();
                destination.getClass();
                // Only the controller reaches the observer; the destination is null-checked and
                // otherwise unused.
                observer.onControllerChanged(controller);
                return Unit.INSTANCE;
            }
            case 5: {
                NewShippingMethodPickerFragment fragment = (NewShippingMethodPickerFragment) target;
                FragmentResultRegistry.ListeningOptions request = (FragmentResultRegistry.ListeningOptions) first;
                int itemId = (Integer) second;
                fg5<Object>[] properties = NewShippingMethodPickerFragment.propertyDelegates;
                request.getClass();
                // The menu acts on pendingAddress; when it is null, every item id, even an
                // unsupported one, returns without effect.
                DeliveryAddress deliveryAddress = fragment.pendingAddress;
                if (deliveryAddress == null) {
                    return Unit.INSTANCE;
                }
                // Edit is handled after this block; the block covers delete, cancel and
                // unsupported ids.
                if (itemId != R.id.action_edit) {
                    if (itemId == R.id.action_delete) {
                        // Delete is ignored while controlsEnabled is true. Otherwise the address
                        // stays pending and the delete dialog launcher is subscribed before the
                        // dialog is built and shown.
                        if (fragment.controlsEnabled) {
                            return Unit.INSTANCE;
                        }
                        fragment.pendingAddress = deliveryAddress;
                        fragment.deleteAddressDialogLauncher.subscribe(fragment.deleteAddressDialogLauncher.getDefaultKey(), true, true, true);
                        Pair<String, ?>[] pairArr = new Pair[1];
                        InfoDialogFragment.Params.ParamsBuilder paramsBuilder = new InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.IMAGE);
                        paramsBuilder.setImage(R.drawable.pic_stock_hub);
                        String message = fragment.getString(R.string.are_you_sure_you_want_to_delete_the_address, deliveryAddress.getFullAddress());
                        message.getClass();
                        paramsBuilder.message = message;
                        paramsBuilder.positiveButtonText = R.string.ok;
                        paramsBuilder.negativeButtonText = R.string.cancel_verb;
                        // Fixed result key carried in the dialog params. The dialog gets these
                        // params under the "params" argument key and is shown with the tag
                        // InfoDialogFragment in the child fragment manager.
                        paramsBuilder.resultKey = "shipping_method_delete_address_dialog_result";
                        InfoDialogFragment.Params params = paramsBuilder.build();
                        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                        pairArr[0] = new Pair<>("params", params);
                        infoDialogFragment.setArguments(xt0.a(pairArr));
                        infoDialogFragment.show(fragment.getChildFragmentManager(), "InfoDialogFragment");
                    } else if (itemId != R.id.action_cancel) {
                        ReportAdapter.throwIllegalArgument(MessageHelpers.buildIntMessage(itemId, "Unsupported action id: "));
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                // Editing proceeds only while the fragment is added. It marks the edit in progress
                // and subscribes the address picker launcher. It then makes two nav controller
                // calls: first with the dialog destination id and true, then with directions
                // carrying the checkout flag, the address and the details state.
                if (fragment.isAdded()) {
                    fragment.isEditingAddress = true;
                    fragment.addressPickerLauncher.subscribe(fragment.addressPickerLauncher.getDefaultKey(), true, true, true);
                    AddressBottomSheetState.AddressDetails addressDetails = AddressBottomSheetState.AddressDetails.INSTANCE;
                    boolean fromCheckout = fragment.getNavArgs().isFromCheckout;
                    addressDetails.getClass();
                    EditAddressDirections directions = new EditAddressDirections(fromCheckout, deliveryAddress, addressDetails);
                    NavigationHelper.findNavController(fragment).u(R.id.simpleActionDialogFragment, true);
                    NavigationHelper.findNavController(fragment).p(directions);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                OtpVerificationActions otpVerificationActions = (OtpVerificationActions) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Same low-bit test and sticky bottom render as case 1, applied to the OTP
                // verification actions' bottom content.
                if (composer.n(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    DeliveryUiUtils.stickyBottom.render(48, composer, otpVerificationActions.bottomContent);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The Integer argument is only null-checked; the placeholder is drawn with the
                // captured modifier and flags derived from 1, whatever changed value was passed.
                ProductDetailsImagesSliderKt.ImagesSliderPlaceholder(modifier, composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                ProductReviewsFragment fragment = (ProductReviewsFragment) target;
                FragmentResultRegistry.ListeningOptions request = (FragmentResultRegistry.ListeningOptions) first;
                int resultCode = (Integer) second;
                request.getClass();
                // Only a result code of exactly -1 dispatches a write-review click, with the flag
                // true; any other code is ignored.
                if (resultCode == -1) {
                    fragment.getViewModel().dispatch(ReviewsMessage.ReviewsUiEvent.WriteReviewClick.INSTANCE, true);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ProductsListingFragment fragment = (ProductsListingFragment) target;
                FragmentResultRegistry.ListeningOptions request = (FragmentResultRegistry.ListeningOptions) first;
                ResultCode resultCode = (ResultCode) second;
                fg5<Object>[] properties = ProductsListingFragment.propertyDelegates;
                request.getClass();
                resultCode.getClass();
                ProductsListingPresenter presenter = fragment.getPresenter();
                presenter.getClass();
                StoreImpl productStore = presenter.productStore;
                // The result code is wrapped unchanged in a ResultEvent and dispatched to the
                // presenter's product store.
                ResultEvent event = new ResultEvent(resultCode);
                productStore.getClass();
                productStore.dispatch(event);
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 onRefresh = (Function0) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Redraws the refresh screen with the captured refresh callback; as in case 7, the
                // passed flags are ignored in favour of ones derived from 1.
                RefreshScreenKt.RefreshScreen(NumberUtils.updateChangedFlags(1), composer, onRefresh);
                return Unit.INSTANCE;
            }
            case 11: {
                SubCategoriesActions subCategoriesActions = (SubCategoriesActions) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Same low-bit test as case 1, for the subcategory actions' bottom content.
                if (composer.n(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    DeliveryUiUtils.stickyBottom.render(48, composer, subCategoriesActions.bottomContent);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                DelegatingInternalLogger sink = (DelegatingInternalLogger) target;
                String name = (String) first;
                List values = (List) second;
                name.getClass();
                values.getClass();
                List<String> headerNames = HeaderNameList.values;
                Unit result;
                // Content-Length and Content-Type are never passed to the sink; both return Unit
                // without calling it.
                if ("Content-Length".equals(name)) {
                    result = Unit.INSTANCE;
                } else if ("Content-Type".equals(name)) {
                    result = Unit.INSTANCE;
                } else {
                    // Listed headers are passed on once per value, all others as one joined value
                    if (RepeatedHeaders.names.contains(name)) {
                        // Each value becomes its own sink call with the same name, so a listed
                        // header with three values calls the sink three times and one with an
                        // empty list never calls it.
                        for (String value : (List<String>) values) {
                            sink.invoke(name, value);
                        }
                    } else {
                        // Cookie values are separated by "; " and the values of every other
                        // unlisted header by ",".
                        String separator = "Cookie".equals(name) ? "; " : ",";
                        sink.invoke(name, CollectionsKt.R((Iterable) values, separator, null, null, null, 62));
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
