/*
 * Routes clicks from many screens through one listener: the action code chosen at construction
 * selects a branch, and target is cast to the type that branch expects. Most branches forward to
 * the target, either calling a navigation method or pushing an event into its presenter's stream
 * or store, and then return at once. A code and target that don't match fail with a
 * ClassCastException on click, not at construction.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.digital.leto.metro_android.flow.profile.forbusiness.presentation.view.ForBusinessFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpDialog;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalDialog;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEvent;
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui.RecipeIngredientsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.ui.RecipesFilterValuesFragment;
import app.metro.digital.leto.metro_android.shopping_list.create_new.CreateNewShoppingListBottomSheetDialog;
import app.metro.digital.leto.metro_android.shopping_list.create_new.tea.CreateNewShoppingListPresenter;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;

import kotlin.jvm.functions.Function0;


import www.metro.com.R;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Codes 0 to 5 and 7 to 13 have their own branches; any other value, 6 included, takes the
     * shopping-list settings branch.
     */
    public final int action;
    public final Object target;

    public ClickDispatcher2(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                CreateNewShoppingListBottomSheetDialog createNewShoppingListBottomSheetDialog = (CreateNewShoppingListBottomSheetDialog) obj;
                CreateNewShoppingListPresenter presenter = createNewShoppingListBottomSheetDialog.getPresenter();
                // Reads the list name straight from the input field at click time.
                Editable text = ((AppCompatEditText) createNewShoppingListBottomSheetDialog.getBinding().listNameInput).getText();
                // A null Editable sends null as the name rather than an empty string.
                presenter.events.onNext(new CreateListClick(text != null ? text.toString() : null));
                return;
            case 1:
                ((ForBusinessFragment) obj).goBack();
                return;
            case 2:
                ((HotLineFragment) obj).goBack();
                return;
            case 3:
                ((MetropolisFragment) obj).openReferralRules();
                return;
            case 4:
                OrderCancellationErrorSheet orderCancellationErrorSheet = (OrderCancellationErrorSheet) obj;
                // ACTION_DIAL opens the dialer with the number from the help_phone_number string
                // filled in, leaving the user to place the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(orderCancellationErrorSheet.getString(R.string.help_phone_number)));
                orderCancellationErrorSheet.startActivity(intent);
                return;
            case 5:
                ((OrderTopUpDialog) obj).getPresenter().store.dispatch(OnStart.INSTANCE);
                return;
            case 7:
                rs7 manager = (rs7) obj;
                // This call runs for every click on this branch, before the view id is checked.
                manager.g();
                // Only the two overflow ids lead to a further start call; any other id returns
                // after the first call.
                if (view.getId() == R.id.exo_overflow_show) {
                    manager.q.start();
                    return;
                } else {
                    if (view.getId() == R.id.exo_overflow_hide) {
                        manager.r.start();
                        return;
                    }
                    return;
                }
            case 8:
                ((ProductNotifyArrivalDialog) obj).getPresenter().events.onNext(ProductNotifyArrivalEvent.UserAction.BackClicked.INSTANCE);
                return;
            case 9:
                ((ProductsFilterFragment) obj).getPresenter().events.onNext(ProductsFilterClick.INSTANCE);
                return;
            case 10:
                ((ProductClickAction) obj).invoke();
                return;
            case 11:
                // Navigation goes through the fragment's NavController, looked up at click time.
                NavigationExtensions.navigate(FragmentNavigation.findNavController((RecipeIngredientsFragment) obj), new NavigationLambda(4));
                return;
            case 12:
                // The selection is cleared by an event sent to the fragment's view model, with
                // true as its second argument.
                BaseViewModel viewModel = ((RecipesFilterValuesFragment) obj).getViewModel();
                viewModel.sendEvent(ClearSelectionEvent.INSTANCE, true);
                return;
            case 13:
                ((Function0) obj).invoke();
                return;
            default:
                ShoppingListProductsFragment shoppingListProductsFragment = (ShoppingListProductsFragment) obj;
                NavController navC2 = FragmentNavigation.findNavController(shoppingListProductsFragment);
                // The list id comes from the fragment's navigation arguments.
                int i2 = ((ShoppingListProductsFragmentArgs) shoppingListProductsFragment.navArgs.getValue()).shoppingListId;
                NavDestination navDestinationH = navC2.getCurrentDestination();
                // Without a current destination there is nothing to navigate from, so the click is
                // dropped.
                if (navDestinationH == null) {
                    return;
                }
                // The settings sheet opens only when the current destination defines this action;
                // otherwise the click does nothing, rather than NavController.navigate being asked
                // for an action it cannot resolve.
                if (navDestinationH.getAction(R.id.action_shoppingListProductsFragment_to_shoppingListSettingsBottomSheetDialog) == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // For example, list id 42 reaches the dialog as shoppingListId=42 in the Bundle.
                bundle.putInt("shoppingListId", i2);
                navC2.navigate(R.id.action_shoppingListProductsFragment_to_shoppingListSettingsBottomSheetDialog, bundle, null);
                return;
        }
    }
}
