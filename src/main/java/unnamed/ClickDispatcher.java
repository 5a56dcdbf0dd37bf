/*
 * Routes a view click to one of several screen targets, chosen by caseIndex, with target cast to
 * the class that branch expects. Most branches forward to a single back, dismiss or event call on
 * a fragment, dialog, holder or view model; a few do several steps in a set order. Any index
 * without its own case runs the default branch, which treats target as an
 * UnauthorizedProfileFragment, so a mismatched index fails with ClassCastException on click.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationFragment;
import app.metro.digital.leto.metro_android.error_screen.ErrorFragment;
import app.metro.digital.leto.metro_android.error_screen.ErrorPresenterTea;
import app.metro.digital.leto.metro_android.flow.home.black_friday.BlackFridayWebViewFragment;
import app.metro.digital.leto.metro_android.flow.home.card_qr.presentation.CardQRDialog;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view.ReplaceOldNumberInputFragment;
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main.FaqsFragment;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment;
import app.metro.digital.leto.metro_android.flow.shops.ShopsNavigation;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.ui.RecipesFilterValuesFragment;
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment;
import app.metro.ds.popup.MetroPopUpDialog;

import java.io.Serializable;

import www.metro.com.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick.
     */
    public final int caseIndex;
    /**
     * The object the click acts on; its class must match the branch chosen by caseIndex.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ((BarcodeSearchFragment) this.target).onBackClick();
                return;
            case 1:
                ((BlackFridayWebViewFragment) this.target).goBack();
                return;
            case 2:
                // The view model is null-checked before CardQrAction is dispatched with true as
                // the second argument.
                BaseViewModel viewModel = ((CardQRDialog) this.target).getViewModel();
                viewModel.getClass();
                viewModel.dispatch(CardQrAction.INSTANCE, true);
                return;
            case 3:
                ProductAdapter.ProductViewHolder productViewHolder = (ProductAdapter.ProductViewHolder) this.target;
                // The holder's item is read at click time, so the buy callback gets the catalog
                // items of whatever item is bound when tapped.
                CatalogItemsWithSticker b = (CatalogItemsWithSticker) productViewHolder.getItem();
                productViewHolder.onBuyClick.invoke(b.catalogItems);
                return;
            case 4:
                EmailConfirmationFragment this$0 = (EmailConfirmationFragment) this.target;
                DelegatedProperty<Object>[] kPropertyArr = EmailConfirmationFragment.delegatedProperties;
                this$0.navigateToProfile();
                return;
            case 5:
                DelegatedProperty<Object>[] kPropertyArr2 = ErrorFragment.delegatedProperties;
                ErrorFragment errorFragment = (ErrorFragment) this.target;
                ((ErrorPresenterTea) errorFragment.presenterDelegate.getValue(errorFragment, ErrorFragment.delegatedProperties[0])).store.dispatch(ErrorRetryEvent.INSTANCE);
                return;
            case 6:
                DelegatedProperty<Object>[] kPropertyArr3 = FaqsFragment.delegatedProperties;
                FaqsFragment faqsFragment = (FaqsFragment) this.target;
                // The controller is disabled before goBack, so it is already off by the time the
                // fragment navigates back.
                faqsFragment.getController().setEnabled(false);
                faqsFragment.goBack();
                return;
            case 8:
                ((MetroPopUpDialog) this.target).dismiss();
                return;
            case 9:
                DelegatedProperty<Object>[] kPropertyArr4 = MetropolisFragment.delegatedProperties;
                ((MetropolisFragment) this.target).getPresenter().reloadRequests.onNext(Boolean.TRUE);
                return;
            case 11:
                DelegatedProperty<Object>[] kPropertyArr5 = ProductsListingFragment.delegatedProperties;
                ((ProductsListingFragment) this.target).getPresenter().store.dispatch(ResetEvent.INSTANCE);
                return;
            case 12:
                BaseViewModel recipeViewModel = ((RecipeDetailsFragment) this.target).getViewModel();
                recipeViewModel.getClass();
                // The event is built with true, but it is dispatched with false as the second
                // flag, unlike case 2.
                RecipeViewEvent.UserEvent.OnChangePortionClick event = new RecipeViewEvent.UserEvent.OnChangePortionClick(true);
                recipeViewModel.dispatch(event, false);
                return;
            case 13:
                ((RecipesFilterValuesFragment) this.target).goBack();
                return;
            case 14:
                ReplaceOldNumberInputFragment replaceOldNumberInputFragment = (ReplaceOldNumberInputFragment) this.target;
                // The steps run in order: hide progress, hide the keyboard from the root view,
                // clear loading, then go back.
                replaceOldNumberInputFragment.progressDelegate.setShown(false);
                LocaleFormatter.hideKeyboard(replaceOldNumberInputFragment.requireRootView());
                replaceOldNumberInputFragment.loading = false;
                replaceOldNumberInputFragment.goBack();
                return;
            default:
                DelegatedProperty<Object>[] kPropertyArr7 = UnauthorizedProfileFragment.delegatedProperties;
                UnauthorizedProfileFragment unauthorizedProfileFragment = (UnauthorizedProfileFragment) this.target;
                // The click is logged with a fixed menu label before the loading indicator is
                // hidden.
                unauthorizedProfileFragment.getPresenter().logMenuClick("Торговые центры");
                unauthorizedProfileFragment.loadingDelegate.setShown(false);
                // The navigation data is ShopMap(true, 0, false).
                ShopsNavigation.ShopMap navData = new ShopsNavigation.ShopMap(true, 0, false);
                NavController n = NavigationHelper.findNavController(unauthorizedProfileFragment);
                Bundle bundle = MessageHelpers.emptyBundle(n);
                // The check is made on the ShopsNavigation class, not ShopMap. Parcelable is tried
                // before Serializable, and if neither applies the bundle carries no navigation
                // entry.
                if (Parcelable.class.isAssignableFrom(ShopsNavigation.class)) {
                    bundle.putParcelable("navigation", navData);
                } else if (Serializable.class.isAssignableFrom(ShopsNavigation.class)) {
                    bundle.putSerializable("navigation", (Serializable) (Object) navData);
                }
                // The shops graph id, the bundle built from the nav controller, and a null third
                // argument go to o.
                n.o(R.id.shops_graph, bundle, null);
                return;
        }
    }

    /**
     * Binds the branch index and its target; nothing is validated until a click arrives.
     */
    public ClickDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
