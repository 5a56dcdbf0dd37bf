/*
 * Routes a two-argument callback to one of fifteen branches chosen by kind, casting target and
 * both arguments to the types that branch expects, and always returns Unit. Fragment-result
 * branches pass a scan, image, hub, shop or login result to the owning screen's presenter.
 * Composer branches draw a title, sheet content, image, header icon, warning or button. Branch 5
 * drives a keyboard focus controller through lifecycle events, and branch 6 hands a navigation
 * change to a handler. Kind and target must be built as a matching pair; a mismatch fails with
 * ClassCastException at the first cast in invoke.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.CreateReviewPresenter;
import app.metro.digital.leto.metro_android.product_reviews.ui.create_review.CreateReviewFragment;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment;

import com.metro.tea.core.store.StoreImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback shared by several screens; {@code kind} selects the behaviour
 * and {@code target} is the object it works on.
 */
public final class CallbackDispatcher implements Function2 {
    /**
     * Values 0 to 13 each have their own case; any other value, negative or larger, falls to the
     * unauthorized-profile default branch.
     */
    public final int kind;
    /**
     * Its required type depends on kind, for example a BarcodeSearchFragment for 0, a String for 2
     * and a Function0 for 13.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The first argument is ignored, so this builds exactly what the two-argument constructor
     * builds.
     */
    public CallbackDispatcher(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BarcodeSearchFragment barcodeFragment = (BarcodeSearchFragment) this.target;
                FragmentResultRegistry.Listener scanCallback = (FragmentResultRegistry.Listener) obj;
                int intValue = ((Integer) obj2).intValue();
                // getClass on a null argument throws NullPointerException, so each branch fails
                // here rather than later; the same null-check pattern recurs in the other
                // branches.
                scanCallback.getClass();
                // -1 is the "OK" result code
                if (intValue == -1) {
                    // The presenter is looked up only for the OK code; any other result code
                    // returns Unit without touching it.
                    BaseViewModel viewModel = barcodeFragment.getPresenter();
                    viewModel.getClass();
                    viewModel.dispatch(BarcodeScanResultOk.INSTANCE, false);
                }
                return Unit.INSTANCE;
            case 1:
                CreateReviewFragment reviewFragment = (CreateReviewFragment) this.target;
                FragmentResultRegistry.Listener mediaCallback = (FragmentResultRegistry.Listener) obj;
                ArrayList arrayList = (ArrayList) obj2;
                DelegatedProperty<Object>[] reviewProperties = CreateReviewFragment.delegatedProperties;
                mediaCallback.getClass();
                arrayList.getClass();
                CreateReviewPresenter reviewPresenter = reviewFragment.getPresenter();
                reviewPresenter.getClass();
                // The whole picked list goes into the presenter's action stream as a single
                // OnImageAttachmentsAdded event, not one event per image.
                reviewPresenter.actions.onNext(new OnImageAttachmentsAdded(arrayList));
                return Unit.INSTANCE;
            case 2:
                String text = (String) this.target;
                Composer textComposer = (Composer) obj;
                int textFlags = ((Integer) obj2).intValue();
                // The composer call receives the lowest flag bit and whether the two low bits
                // differ from binary 10; for flags 2 that is 0 and false, for flags 3 it is 1 and
                // true. When it returns true the title is drawn with text, otherwise D is called
                // on the composer. Cases 7, 9 and 10 use the same test.
                if (textComposer.n(textFlags & 1, (textFlags & 3) != 2)) {
                    app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.ComposableItems.TitleText(text, textComposer, 0);
                } else {
                    textComposer.D();
                }
                return Unit.INSTANCE;
            case 3:
                FavoriteProductsFragment favoritesFragment = (FavoriteProductsFragment) this.target;
                ProductViewItem productViewItem = (ProductViewItem) obj;
                ((Integer) obj2).intValue();
                DelegatedProperty<Object>[] favoritesProperties = FavoriteProductsFragment.delegatedProperties;
                productViewItem.getClass();
                FavoriteProductsPresenter favoritesPresenter = favoritesFragment.getPresenter();
                favoritesPresenter.getClass();
                favoritesPresenter.effectHandler.getClass();
                // The clicked item becomes a ProductInfo, then two messages go out in this order:
                // a count-change event to the product store, then an add-to-cart event keyed by
                // product id to the favourites store.
                ProductInfo productInfo = ProductInfoBuilder.buildProductInfoFromItem(productViewItem, true);
                StoreImpl productStore = favoritesPresenter.productStore;
                ProductCardEvent.UiAction.OnChangeProductCountClicked countEvent = new ProductCardEvent.UiAction.OnChangeProductCountClicked(productInfo);
                productStore.getClass();
                productStore.dispatch(countEvent);
                StoreImpl store = favoritesPresenter.store;
                app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg.UiAction.OnAddToCartClicked cartEvent = new app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg.UiAction.OnAddToCartClicked(productViewItem.getProductId());
                store.getClass();
                store.dispatch(cartEvent);
                return Unit.INSTANCE;
            case 4:
                HubFragment hubFragment = (HubFragment) this.target;
                FragmentResultRegistry.Listener hubCallback = (FragmentResultRegistry.Listener) obj;
                Unit unit = (Unit) obj2;
                DelegatedProperty<Object>[] hubProperties = HubFragment.presenterProperties;
                hubCallback.getClass();
                unit.getClass();
                // The Unit payload carries no data, so receiving the result is itself the signal,
                // forwarded as HubResultReceived.
                hubFragment.getPresenter().actions.onNext(HubResultReceived.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                KeyboardFocusController controller = (KeyboardFocusController) this.target;
                LifecycleEventSource eventSource = (LifecycleEventSource) obj;
                Lifecycle.Event event = (Lifecycle.Event) obj2;
                eventSource.getClass();
                event.getClass();
                // The controller's flags and collaborators are read once before the switch; every
                // lifecycle branch below works from these copies.
                boolean autoFocus = controller.autoFocusEnabled;
                boolean hideOnStop = controller.hideKeyboardOnStop;
                FocusRunnable focusRunnable = controller.focusRunnable;
                Handler handler = controller.handler;
                Fragment fragment = controller.fragment;
                switch (event) {
                    // The layout flag and earlier listeners are cleared before new listeners are
                    // added. If the fragment has no view yet, or its ViewTreeObserver is no longer
                    // alive, nothing is registered.
                    case ON_CREATE:
                        controller.layoutObserved = false;
                        controller.removeViewTreeListeners();
                        View view = fragment.getView();
                        if (view != null) {
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                GlobalFocusChangeListener focusListener = new GlobalFocusChangeListener(controller);
                                GlobalLayoutListener layoutListener = new GlobalLayoutListener(controller);
                                viewTreeObserver.addOnGlobalFocusChangeListener(focusListener);
                                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                                // The view and both listeners are kept on the controller;
                                // removeViewTreeListeners runs before each new registration and
                                // again on ON_DESTROY.
                                controller.observedView = view;
                                controller.focusChangeListener = focusListener;
                                controller.layoutListener = layoutListener;
                                break;
                            }
                        }
                        break;
                    case ON_START:
                        // Focus is requested here and again on resume, and only when autoFocus is
                        // set.
                        if (autoFocus) {
                            controller.tryRequestFocus();
                        }
                        break;
                    case ON_RESUME:
                        // isResumed is set to true before updateKeyboardState runs; pause and stop
                        // set it to false before the same call.
                        controller.isResumed = true;
                        controller.updateKeyboardState();
                        if (autoFocus) {
                            controller.tryRequestFocus();
                        }
                        break;
                    case ON_PAUSE:
                        controller.isResumed = false;
                        // Handler.removeCallbacks drops any not-yet-run post of focusRunnable, so
                        // no focus request fires after the fragment leaves the foreground.
                        handler.removeCallbacks(focusRunnable);
                        controller.updateKeyboardState();
                        break;
                    case ON_STOP:
                        controller.isResumed = false;
                        handler.removeCallbacks(focusRunnable);
                        controller.updateKeyboardState();
                        // The delayed task is cancelled and its reference cleared, so a later stop
                        // or destroy finds null and skips the cancel.
                        DelayedTasks.Task task = controller.pendingTask;
                        if (task != null) {
                            task.cancel();
                        }
                        controller.pendingTask = null;
                        Activity activity = fragment.getActivity();
                        // The keyboard is hidden and every focusable view cleared only when
                        // hideOnStop is set and the activity is not just changing configuration,
                        // such as on rotation. A null activity counts as not changing.
                        if ((activity == null || !activity.isChangingConfigurations()) && hideOnStop) {
                            controller.keyboardShown = false;
                            controller.focusRequested = false;
                            KeyboardUtils.hideKeyboard(fragment.getContext(), fragment.getView());
                            for (FocusableEntry entry : controller.getFocusables()) {
                                entry.focusView.clearFocus();
                            }
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        // The runnable, the delayed task and the tree listeners set up on create
                        // are all removed. The keyboard is then hidden under the same condition as
                        // on stop, but keyboardShown, focusRequested and view focus are not reset
                        // here.
                        handler.removeCallbacks(focusRunnable);
                        DelayedTasks.Task task2 = controller.pendingTask;
                        if (task2 != null) {
                            task2.cancel();
                        }
                        controller.pendingTask = null;
                        controller.layoutObserved = false;
                        controller.removeViewTreeListeners();
                        Activity activity2 = fragment.getActivity();
                        if ((activity2 == null || !activity2.isChangingConfigurations()) && hideOnStop) {
                            KeyboardUtils.hideKeyboard(fragment.getContext(), fragment.getView());
                            break;
                        }
                        break;
                    // Other events, such as ON_ANY, need no action.
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 6:
                NavigationHandler navigationHandler = (NavigationHandler) this.target;
                NavController navController = (NavController) obj;
                NavDestination navDestination = (NavDestination) obj2;
                DelegatedProperty<Object>[] activityProperties = MainActivity.propertyDelegates;
                navController.getClass();
                navDestination.getClass();
                // Only the controller is handed on; the destination is null-checked but not
                // passed.
                navigationHandler.navigate(navController);
                return Unit.INSTANCE;
            case 7:
                MultiCardBottomSheetDialogFragment sheetFragment = (MultiCardBottomSheetDialogFragment) this.target;
                Composer sheetComposer = (Composer) obj;
                int sheetFlags = ((Integer) obj2).intValue();
                if (sheetComposer.n(sheetFlags & 1, (sheetFlags & 3) != 2)) {
                    // The sheet content is a remembered composable built around
                    // FragmentActionHandler with argument 4 and drawn inside ThemeSurface.Content.
                    ThemeSurface.Content(ComposableLambdas.remember(-1501381452, new FragmentActionHandler(sheetFragment, 4), sheetComposer), sheetComposer, 6);
                } else {
                    sheetComposer.D();
                }
                return Unit.INSTANCE;
            case 8:
                NewShippingMethodPickerFragment pickerFragment = (NewShippingMethodPickerFragment) this.target;
                FragmentResultRegistry.Listener shopCallback = (FragmentResultRegistry.Listener) obj;
                ShopModel shopModel = (ShopModel) obj2;
                DelegatedProperty<Object>[] pickerProperties = NewShippingMethodPickerFragment.presenterProperties;
                shopCallback.getClass();
                shopModel.getClass();
                // The shop chosen on the picker screen is forwarded to the method picker
                // presenter's onShopSelected.
                pickerFragment.getMethodPickerPresenter().onShopSelected(shopModel);
                return Unit.INSTANCE;
            case 9:
                ImageComponent image = (ImageComponent) this.target;
                Composer composer = (Composer) obj;
                int imageFlags = ((Integer) obj2).intValue();
                if (composer.n(imageFlags & 1, (imageFlags & 3) != 2)) {
                    coil3.compose.i.b(image, null, null, null, null, null, 0.0F, null, false, composer, 0, 255);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 10:
                BasketUiState.ProductsListHeader header = (BasketUiState.ProductsListHeader) this.target;
                Composer composer2 = (Composer) obj;
                int headerFlags = ((Integer) obj2).intValue();
                if (composer2.n(headerFlags & 1, (headerFlags & 3) != 2)) {
                    BasketProductsListItemsKt.ProductsListTypeIcon(header, composer2, 0);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                // The flags passed on come from NumberUtils.updateFlags(1) rather than from the
                // incoming Integer, which is only cast; case 13 works the same way.
                CheckoutComponents.InlineWarningNotification((androidx.compose.ui.c) this.target, (Composer) obj, NumberUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 12:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                View changedView = (View) obj;
                // Unboxing throws NullPointerException on a null value. Only true dispatches
                // OnScreenVisible; false returns without a dispatch.
                boolean visible = (Boolean) obj2;
                changedView.getClass();
                BaseViewModel profileModel = profileFragment.getPresenter();
                profileModel.getClass();
                if (visible) {
                    profileModel.dispatch(app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileMsg.UiAction.OnScreenVisible.INSTANCE, true);
                }
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                // The stored target is the click action passed to SeeAllButton.
                RecommendationsSectionKt.SeeAllButton(NumberUtils.updateFlags(1), (Composer) obj, (Function0) this.target);
                return Unit.INSTANCE;
            default:
                // Taken for every kind not listed above. The login result's Unit payload is only
                // null-checked before onResultReceived is called.
                UnauthorizedProfileFragment unauthorizedFragment = (UnauthorizedProfileFragment) this.target;
                FragmentResultRegistry.Listener loginCallback = (FragmentResultRegistry.Listener) obj;
                Unit unit2 = (Unit) obj2;
                DelegatedProperty<Object>[] profileProperties = UnauthorizedProfileFragment.delegatedProperties;
                loginCallback.getClass();
                unit2.getClass();
                unauthorizedFragment.getPresenter().onResultReceived();
                return Unit.INSTANCE;
        }
    }
}
