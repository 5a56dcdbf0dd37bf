/*
 * One click handler shared by many screens: kind picks an action, and target is the object that
 * action works on. Each listener must therefore be given a target of the type its branch casts to,
 * or the click fails with a ClassCastException. Branches either act on views directly (paging,
 * scrolling, checking a toggle), call screen navigation, or push an event into a presenter stream
 * or view model. Each branch returns right after its action, so exactly one runs per click.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.metro.digital.leto.metro_android.flow.home.black_friday.BlackFridayWebViewFragment;
import app.metro.digital.leto.metro_android.flow.home.card_qr.presentation.CardQRDialog;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui.RecipeIngredientsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.ui.RecipesFilterValuesFragment;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.ShoppingListSettingsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsMsg;
import app.metro.digital.leto.metro_android.shopping_list.settings.ui.ShoppingListSettingsBottomSheetDialog;
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 7 and 10 to 16 have their own branches, and every
     * other value, including 8 and 9, takes the default branch.
     */
    public final int kind;
    /**
     * Cast in onClick to the type that kind requires; it is stored as Object so one class can
     * serve all branches.
     */
    public final Object target;

    public FragmentClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;

    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((BarcodeSearchFragment) target).navigateBack();
                return;
            case 1:
                ((BlackFridayWebViewFragment) target).closeScreen();
                return;
            case 2:
                ((CardQRDialog) target).dismiss();
                return;
            case 3:
                // Steps the pager back one page unless it already shows the first one: at item 2
                // it moves to item 1, and at item 0 the click does nothing.
                FragmentCatalogSliderBinding fragmentCatalogSliderBinding = (FragmentCatalogSliderBinding) target;
                if (fragmentCatalogSliderBinding.viewPager.getCurrentItem() != 0) {
                    ViewPager2 viewPager2 = fragmentCatalogSliderBinding.viewPager;
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                    return;
                }
                return;

            case 4:
                // Jumps the favorites list back to its first row through the fragment's binding.
                FavoriteProductsFragment favoriteProductsFragment = (FavoriteProductsFragment) target;
                KPropertyArray<Object>[] favoritesProperties = FavoriteProductsFragment.delegatedProperties;
                ((FavoriteProductsBinding) favoriteProductsFragment.binding).recyclerView.scrollToPosition(0);
                return;
            case 5:
                IndividualGenderFragment individualGenderFragment = (IndividualGenderFragment) target;
                KPropertyArray<Object>[] genderProperties = IndividualGenderFragment.delegatedProperties;
                individualGenderFragment.navigateBack();
                return;
            case 6:
                MetropolisFragment metropolisFragment = (MetropolisFragment) target;
                KPropertyArray<Object>[] metropolisProperties = MetropolisFragment.delegatedProperties;
                metropolisFragment.openReferralRules();
                return;
            case 7:
                // Sets the row's toggle to checked rather than flipping it, so repeated clicks
                // leave it checked.
                CheckableRowBinding rowBinding = (CheckableRowBinding) target;
                rowBinding.toggle.setChecked(true);
                return;
            case 10:
                // Emits the singleton filter action on the presenter's event stream; the listing
                // branch below does the same with its own presenter and action.
                ProductsFilterFragment productsFilterFragment = (ProductsFilterFragment) target;
                KPropertyArray<Object>[] filterProperties = ProductsFilterFragment.delegatedProperties;
                productsFilterFragment.getPresenter31().events.onNext(ProductsFilterAction.INSTANCE);
                return;
            case 11:
                ProductsListingFragment productsListingFragment = (ProductsListingFragment) target;
                KPropertyArray<Object>[] listingProperties = ProductsListingFragment.delegatedProperties;
                productsListingFragment.getPresenter32().events.onNext(ProductsListingAction.INSTANCE);
                return;
            // Dispatches an OnChangePortionClick built with false and passes false as dispatch's
            // second argument, whereas the filter values branch passes true.
            case 12:
                ((BaseViewModel) ((RecipeDetailsFragment) target).getViewModel()).dispatch(new RecipeDetailViewEvent.UserInteractions.OnChangePortionClick(false), false);
                return;
            case 13:
                ((RecipeIngredientsFragment) target).navigateBack();
                return;
            case 14:
                ((BaseViewModel) ((RecipesFilterValuesFragment) target).getViewModel()).dispatch(ShowResultsEvent.INSTANCE, true);
                return;
            case 15:
                ShoppingListProductsFragment shoppingListProductsFragment = (ShoppingListProductsFragment) target;
                KPropertyArray<Object>[] shoppingListProperties = ShoppingListProductsFragment.delegatedProperties;
                // Leaves the shopping list screen by popping the back stack of the navigator found
                // for the fragment.
                FragmentContextHelper.findNavigator(shoppingListProductsFragment).popBackStack();
                return;
            case 16:
                // Reads the presenter through the dialog's delegate, keyed by the first delegated
                // property, and sends it the close button message.
                ShoppingListSettingsBottomSheetDialog shoppingListSettingsBottomSheetDialog = (ShoppingListSettingsBottomSheetDialog) target;
                KPropertyArray<Object>[] settingsProperties = ShoppingListSettingsBottomSheetDialog.delegatedProperties;
                ((ShoppingListSettingsPresenter) shoppingListSettingsBottomSheetDialog.presenterDelegate.getValue(shoppingListSettingsBottomSheetDialog, ShoppingListSettingsBottomSheetDialog.delegatedProperties[0])).events.onNext(ShoppingListSettingsMsg.UserAction.CloseButtonClicked.INSTANCE);
                return;
            default:
                // Handles any kind without its own branch. It reports the button click with a
                // fixed label to the presenter and hides the loading indicator. It then calls
                // ContactSupportSelector.launch with contactSupportResult, null and 15, and shows
                // the contact support sheet in the child fragment manager under a fixed tag.
                UnauthorizedProfileFragment unauthorizedProfileFragment = (UnauthorizedProfileFragment) target;
                KPropertyArray<Object>[] profileProperties = UnauthorizedProfileFragment.delegatedProperties;
                unauthorizedProfileFragment.getPresenter19().onButtonClick("Связаться с поддержкой");
                unauthorizedProfileFragment.loadingDelegate.setShown(false);
                ContactSupportSelector.launch(unauthorizedProfileFragment.contactSupportResult, null, 15);
                new ContactSupportDialogFragment().show(unauthorizedProfileFragment.getChildFragmentManager(), "ContactSupportBottomSheetDialogFragment");
                return;
        }
    }
}
