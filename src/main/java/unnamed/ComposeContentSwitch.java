/*
 * Bundles fourteen Compose content and callback bodies into one Function2. The int case picks a
 * branch, the payload is cast to that branch's owner, and the two invoke arguments are read
 * differently in each branch. Composable branches take a Composer and either render content or
 * call the composer's D. Callback branches take event values and do one of three things: push a
 * message into a presenter store, dispatch to a view model, or start an activity. Every branch
 * returns Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationViewModel;
import app.metro.digital.leto.metro_android.general.dialog.BaseComposeDialogContent;
import app.metro.digital.leto.metro_android.general.dialog.BaseComposeDialogFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.components.OrdersLazyColumnKt;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingPresenter;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.ui.RecipesFragment;
import app.metro.digital.leto.metro_android.rkn.ui.RknBottomSheetDialog;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;

import com.metro.tea.core.store.StoreImpl;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentSwitch implements Function2 {

    /**
     * Selects the branch in invoke. Any value other than 0 to 12 falls to the default
     * shopping-list branch.
     */
    public final int caseId;
    /**
     * Owner object for the chosen branch. A payload of the wrong type for the case fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object payload;

    public ComposeContentSwitch(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Uses i as the case and ignores caseId, so new ComposeContentSwitch(5, 9, p) runs case 9.
     */
    public ComposeContentSwitch(int caseId, int i, Object payload) {
        this.caseId = i;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final int caseId = this.caseId;
        Object composer = this.payload;
        switch (caseId) {
            case 0:
                BaseComposeDialogFragment baseComposeDialogFragment = (BaseComposeDialogFragment) composer;
                Composer composer2 = (Composer) o;
                int flags = (Integer) o2;
                // The first argument is the flags' low bit, and the second is true unless the two
                // low bits equal 2. For example, flags 2 gives (0, false) and flags 3 gives (1,
                // true). Cases 2, 9 and the default branch repeat this check.
                if (composer2.n(flags & 1, (flags & 3) != 2)) {
                    // Wraps the fragment's BaseComposeDialogContent through
                    // ComposableLambdas.rememberLambda and renders it inside ThemeSurface.
                    ThemeSurface.render(ComposableLambdas.rememberLambda(-717993424, new BaseComposeDialogContent(baseComposeDialogFragment), composer2), composer2, 6);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            case 1:
                CheckoutActions.FooterActions footerActions = (CheckoutActions.FooterActions) composer;
                // The incoming flags are ignored here. Footer receives changedFlags(1) instead, as
                // do the calls in cases 3, 7 and 12.
                CheckoutComposables.Footer(footerActions, (Composer) o, ComposerHelperKt.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = (Function0) composer;
                Composer composer3 = (Composer) o;
                int flags2 = (Integer) o2;
                if (composer3.n(flags2 & 1, (flags2 & 3) != 2)) {
                    // Passes the Function0 payload to the shared actionContent singleton's render.
                    ComposableSingletons.actionContent.render(48, composer3, function0);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            case 3:
                Resource2 resource2 = (Resource2) composer;
                ComposeOverlays.Overlay(resource2, (Composer) o, ComposerHelperKt.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                HubFragment hubFragment = (HubFragment) composer;
                ProductItemModel productItem = (ProductItemModel) o;
                boolean booleanValue = ((Boolean) o2).booleanValue();
                DelegatedProperty<Object>[] kPropertyArray = HubFragment.presenterProperties;
                // The getClass calls here and below only force a NullPointerException on a null
                // argument, presenter or store before any event is sent.
                productItem.getClass();
                HubPresenter presenter = hubFragment.getPresenter();
                presenter.getClass();
                StoreImpl hubStore = presenter.hubStore;
                OnProductSliderHalfVisibilityChanged event = new OnProductSliderHalfVisibilityChanged(productItem, booleanValue);
                hubStore.getClass();
                // Publishes the half-visibility change for this product into the hub store's state
                // machine message stream.
                hubStore.stateMachine.messages.onNext(event);
                return Unit.INSTANCE;
            case 5:
                MainActivity mainActivity = (MainActivity) composer;
                boolean booleanValue2 = ((Boolean) o).booleanValue();
                // Both booleans go, in the same order, into OnNotificationPermissionChecked, which
                // is pushed to the main presenter store's delegate events.
                boolean needShowSystemDialog = ((Boolean) o2).booleanValue();
                DelegatedProperty<Object>[] propertyDelegates = MainActivity.propertyDelegates;
                StoreImpl propertyStorage2 = mainActivity.getPresenter().store;
                OnNotificationPermissionChecked permissionEvent = new OnNotificationPermissionChecked(booleanValue2, needShowSystemDialog);
                propertyStorage2.getClass();
                propertyStorage2.delegate.events.onNext(permissionEvent);
                return Unit.INSTANCE;
            case 6:
                NavigationAction navigationAction = (NavigationAction) composer;
                NavController navController = (NavController) o;
                NavDestination navDestination = (NavDestination) o2;
                DelegatedProperty<Object>[] kPropertyArray3 = MainActivity.propertyDelegates;
                navController.getClass();
                navDestination.getClass();
                // The destination is only null-checked. onNavigated receives the controller alone.
                navigationAction.onNavigated(navController);
                return Unit.INSTANCE;
            case 7:
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) composer;
                OrdersLazyColumnKt.OrdersSkeleton(modifier, (Composer) o, ComposerHelperKt.changedFlags(1));
                return Unit.INSTANCE;
            case 8:
                OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) composer;
                ((ResultDialog.Source) o).getClass();
                // The dialog result code decides the action: -2 dispatches a declined event, -1
                // opens the store listing for the package in the URI, and any other value does
                // nothing.
                int i = (int) o2;
                if (i != -2) {
                    if (i == -1) {
                        try {
                            // The market: URI needs an app that handles it. If none does, the
                            // ActivityNotFoundException leads to the same listing opened as an
                            // https web page.
                            otpVerificationFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.gms")));
                        } catch (ActivityNotFoundException e) {
                            otpVerificationFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
                        }
                    }
                } else {
                    BaseViewModel otpViewModel = (OtpVerificationViewModel) otpVerificationFragment.getViewModel();
                    otpViewModel.getClass();
                    // Dispatches ServicesDialogDeclined(true) with the second argument true, while
                    // case 11 passes false.
                    otpViewModel.dispatch(new app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent.Ui.ServicesDialogDeclined(true), true);
                }
                return Unit.INSTANCE;
            case 9:
                String str3 = (String) composer;
                Composer composer4 = (Composer) o;
                int flags3 = (Integer) o2;
                if (composer4.n(flags3 & 1, (flags3 & 3) != 2)) {
                    // Passes the payload string, the current content color and the theme's text
                    // style to TextKt.b. Null, zero and false fill the remaining arguments.
                    TextStyleSpec textStyle = MaterialThemeProvider.current(composer4).textStyle;
                    TextKt.b(str3, null, ColorsProvider.current(composer4).contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 0, 0, 65530);
                } else {
                    composer4.D();
                }
                return Unit.INSTANCE;
            case 10:
                ProductsListingFragment listingFragment = (ProductsListingFragment) composer;
                String str = (String) o;
                int i2 = (int) o2;
                DelegatedProperty<Object>[] kPropertyArray2 = ProductsListingFragment.presenterProperties;
                str.getClass();
                ProductsListingPresenter presenter3 = listingFragment.getPresenter();
                presenter3.getClass();
                StoreImpl listingStore = presenter3.listingStore;
                OnSubCategoryClicked subcategoryId = new OnSubCategoryClicked(str);
                listingStore.getClass();
                listingStore.stateMachine.messages.onNext(subcategoryId);
                ((ProductsListingBinding) listingFragment.binding).content.recyclerView.smoothScrollToPosition(i2);
                return Unit.INSTANCE;
            case 11:
                RecipesFragment recipesFragment = (RecipesFragment) composer;
                ((ResultDialog.Source) o).getClass();
                Map filtersMap = (Map) o2;
                // A null filters map throws here, before anything is dispatched.
                filtersMap.getClass();
                BaseViewModel viewModel = recipesFragment.getViewModel();
                viewModel.getClass();
                viewModel.dispatch(new app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListCommand.Ui.OnFiltersUpdated(filtersMap), false);
                return Unit.INSTANCE;
            case 12:
                RknBottomSheetDialog rknBottomSheetDialog = (RknBottomSheetDialog) composer;
                DelegatedProperty<Object>[] delegatedProperties = RknBottomSheetDialog.delegatedProperties;
                // Delegates to the dialog's own Content with changedFlags(1), ignoring the
                // incoming flags.
                rknBottomSheetDialog.Content((Composer) o, ComposerHelperKt.changedFlags(1));
                return Unit.INSTANCE;
            default:
                ShoppingListProductsFragment shoppingListProductsFragment = (ShoppingListProductsFragment) composer;
                Composer composer5 = (Composer) o;
                int flags4 = (Integer) o2;
                DelegatedProperty<Object>[] delegatedProperties2 = ShoppingListProductsFragment.delegatedProperties;
                if (composer5.n(flags4 & 1, (flags4 & 3) != 2)) {
                    // Same render path as case 0, but the content is a ComposeActionLambda2 built
                    // around the shopping list fragment.
                    ThemeSurface.render(ComposableLambdas.rememberLambda(-2078306842, new ComposeActionLambda2(17, shoppingListProductsFragment), composer5), composer5, 6);
                } else {
                    composer5.D();
                }
                return Unit.INSTANCE;
        }
    }
}
