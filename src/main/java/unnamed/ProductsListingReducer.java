/*
 * Reducer for the products listing screen: given the current UiState and an action, it returns a
 * StateUpdate made of new state, side effects and navigation actions. Each action subtype has its
 * own branch. A branch passes null for any of the three parts it does not produce.
 */
package unnamed;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

import app.metro.digital.leto.metro_android.dialog_manager.DialogState;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;

import java.util.List;

public final class ProductsListingReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object obj, Object obj2) {
        UiState uiState = (UiState) obj;
        ProductsListingAction productsListingAction = (ProductsListingAction) obj2;
        if (productsListingAction instanceof OpenDeepLinkAction) {
            String deepLink = ((OpenDeepLinkAction) productsListingAction).deepLink;
            // Deep-link analytics record the source as "Shtorka" together with the screen's
            // current productSource.
            DeeplinkSource.Shtorka shtorka = new DeeplinkSource.Shtorka(new AnalyticsProductSource("Shtorka", uiState.productSource));
            NavigationAction.HandleDeepLink handleDeepLink = new NavigationAction.HandleDeepLink(deepLink, shtorka);
            // Opening a deep link both hides the banner as a side effect and hands the link to
            // navigation, all in one update.
            UiState uiState2 = UiState.copy$default(uiState, 0, null, false, 7);
            List sideEffects = CollectionUtils.listOf(SideEffect.HideBanner.INSTANCE);
            List navigationActions = CollectionUtils.listOf(handleDeepLink);
            return new StateUpdate<>(uiState2, sideEffects, navigationActions);
        }
        if (productsListingAction instanceof HideBannerAction) {
            List sideEffects = ArrayUtils.toList(new SideEffect[]{SideEffect.HideBanner.INSTANCE});
            return new StateUpdate<>(null, sideEffects, null);
        }
        if (productsListingAction instanceof ToggleLoadingAction) {
            // In Kotlin's copy$default mask a set bit keeps the old value. 11 is binary 1011, so
            // only bit 2, the loading flag, takes the passed value, here its negation.
            UiState uiState2 = UiState.copy$default(uiState, 0, null, !uiState.loading, 11);
            return new StateUpdate<>(uiState2, null, null);
        }
        if (productsListingAction instanceof ShowMessageAction) {
            ShowMessageAction showMessageAction = (ShowMessageAction) productsListingAction;
            UiState uiState2 = UiState.copy$default(uiState, 0, null, false, 11);
            List sideEffects = CollectionUtils.listOf(new SideEffect.ShowMessage(showMessageAction.text));
            return new StateUpdate<>(uiState2, sideEffects, null);
        }
        if (productsListingAction instanceof ShowErrorAction) {
            ShowErrorAction showErrorAction = (ShowErrorAction) productsListingAction;
            // Mask 8 keeps only the fourth field, so code, message and loading=false all come from
            // the arguments.
            UiState uiState2 = UiState.copy$default(uiState, showErrorAction.code, showErrorAction.message, false, 8);
            return new StateUpdate<>(uiState2, null, null);
        }
        if (productsListingAction instanceof CloseDialogAction) {
            List navigationActions = ArrayUtils.toList(new NavigationAction[]{new NavigationAction.UpdateDialogState(DialogType.Products.INSTANCE, DialogState.CLOSED)});
            return new StateUpdate<>(null, null, navigationActions);
        }
        // An action type with no branch ends here; the null return is reached only if
        // noBranchMatched returns.
        WhenErrors.noBranchMatched();
        return null;
    }
}
