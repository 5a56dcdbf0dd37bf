/*
 * Turns one two-argument callback class into many screen handlers. The id fixed at construction
 * selects a branch in invoke, and target supplies the fragment, state or text that branch works
 * on. Most branches are fragment result listeners: they receive listening options plus a result
 * and forward the result to a view model, presenter or subject. Ids 1, 8 and 9 instead render
 * Compose content from a Composer and change flags, and id 10 and the default feed a product row
 * click into a store's state machine. Every branch returns Unit.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.basket_flow.BasketViewModel;
import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesFragment;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.CheckoutViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutMessage;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.CheckoutFragment;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAddress;
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view.IndividualCodeFragment;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductDetailsFooterUiKt;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter;
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage;
import app.metro.ds.popup.MetroInformerPopUpDialog;

import com.metro.tea.core.store.StoreImpl;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionHandler implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 10 have their own cases, and any other value falls to the
     * shopping list branch.
     */
    public final int id;
    /**
     * Its runtime type must match the branch chosen by id, since each branch casts it without
     * checking, and a mismatch throws ClassCastException.
     */
    public final Object target;

    public ScreenActionHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    // The first argument is ignored
    public ScreenActionHandler(int flags, int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                BasketFragment basketFragment = (BasketFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink = (FragmentResultRegistry.ListeningOptions) obj;
                ResultCode resultCode = (ResultCode) obj2;
                ((BasketViewModel) basketFragment.getViewModel()).dispatch(new ResultEvent(resultCode), true);
                return Unit.INSTANCE;
            case 1:
                // The state holds an optional composable lambda; when it is null, this branch
                // invokes nothing.
                MutableBooleanState mutableBooleanState = (MutableBooleanState) target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // composer.n receives the low bit of the flags and whether the two low bits differ
                // from 2. For flags 2 that is (0, false), and for flags 3 it is (1, true). Only a
                // true answer enters the branch that may call the lambda.
                if (composer.n(intValue & 1, (intValue & 3) != 2)) {
                    Function2 function2 = (Function2) mutableBooleanState.getValue();
                    if (function2 == null) {
                        // The two branches pass different integer keys to K, and both are followed
                        // by the single E call below.
                        composer.K(1025255184);
                    } else {
                        composer.K(1279998737);
                        // The stored lambda gets this composer and 0 as its flags.
                        function2.invoke(composer, 0);
                    }
                    composer.E();
                } else {
                    // When composer.n answers false, nothing is invoked and only D runs.
                    composer.D();
                }
                return Unit.INSTANCE;
            case 2:
                CategoriesFragment categoriesFragment = (CategoriesFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink2 = (FragmentResultRegistry.ListeningOptions) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Only a result of -1 triggers a reload. Any other value, for example 0, falls
                // through and the presenter receives nothing.
                if (intValue2 == -1) {
                    categoriesFragment.getPresenter().reloadSubject.onNext(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                CheckoutFragment checkoutFragment = (CheckoutFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink3 = (FragmentResultRegistry.ListeningOptions) obj;
                // The chosen address becomes an AddressSelected UI event for the checkout view
                // model.
                CheckoutAddress checkoutAddress = (CheckoutAddress) obj2;
                ((CheckoutViewModel) checkoutFragment.getViewModel()).dispatch(new CheckoutMessage.UiEvent.AddressSelected(checkoutAddress), false);
                return Unit.INSTANCE;
            case 4:
                HubFragment hubFragment = (HubFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink4 = (FragmentResultRegistry.ListeningOptions) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // The received boolean is forwarded unchanged as the hidden flag for the invite
                // friend button.
                hubFragment.getPresenter().eventSubject.onNext(new SetInviteFriendButtonHidden(booleanValue));
                return Unit.INSTANCE;
            case 5:
                IndividualCardFragment individualCardFragment = (IndividualCardFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink5 = (FragmentResultRegistry.ListeningOptions) obj;
                Unit unit = (Unit) obj2;
                // The Unit payload only signals that a result arrived, after which the presenter
                // proceeds with sign up.
                individualCardFragment.getPresenter().onSignUpClicked();
                return Unit.INSTANCE;
            case 6:
                IndividualCodeFragment individualCodeFragment = (IndividualCodeFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink6 = (FragmentResultRegistry.ListeningOptions) obj;
                Unit unit2 = (Unit) obj2;
                // The fragment's own screen arguments, not the Unit result, go to the presenter.
                individualCodeFragment.getPresenter().handleResult(individualCodeFragment.screenArgs);
                return Unit.INSTANCE;
            case 7:
                MetropolisFragment metropolisFragment = (MetropolisFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink7 = (FragmentResultRegistry.ListeningOptions) obj;
                MetroInformerPopUpDialog.ActionType actionType = (MetroInformerPopUpDialog.ActionType) obj2;
                // Whatever action type the popup reports, the presenter's subject gets a single
                // Unit, which is also the value returned.
                PublishSubject<Unit> popupActionSubject = metropolisFragment.getPresenter().popupActionSubject;
                Unit result = Unit.INSTANCE;
                popupActionSubject.onNext(result);
                return result;
            case 8:
                OrderDetailsUiState.Section.Item orderItem = (OrderDetailsUiState.Section.Item) target;
                Composer composer2 = (Composer) obj;
                // Change flags are derived from 1 for the item composable; the second argument is
                // not read in this branch.
                int changedFlags = NumberUtils.updateChangedFlags(1);
                OrderDetailsItemUi.ItemContent(androidx.compose.ui.c.a.a, orderItem, composer2, changedFlags);
                return Unit.INSTANCE;
            case 9:
                String str = (String) target;
                Composer composer3 = (Composer) obj;
                // Here target is the text shown in the gradient badge.
                ProductDetailsFooterUiKt.GradientBadge(str, composer3, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ProductsSearchSuggestionsFragment productsSearchSuggestionsFragment = (ProductsSearchSuggestionsFragment) target;
                ProductViewItem productViewItem = (ProductViewItem) obj;
                ProductsSearchSuggestionsPresenter suggestionsPresenter = productsSearchSuggestionsFragment.getSuggestionsPresenter();
                // The row is converted to ProductInfo with the flag true before being wrapped in
                // an OnManualInputClicked message.
                ProductInfo productInfo = ProductInfoBuilder.build(productViewItem, true);
                StoreImpl storeImpl = suggestionsPresenter.productStore;
                Event.UiAction.OnManualInputClicked onManualInputClicked = new Event.UiAction.OnManualInputClicked(productInfo);
                // The message is pushed onto the message stream of the product store's state
                // machine.
                storeImpl.stateMachine.messages.onNext(onManualInputClicked);
                return Unit.INSTANCE;
            default:
                // Reached for every id outside 0 to 10, so target must be a
                // ShoppingListProductsFragment and obj a ProductViewItem.
                ShoppingListProductsFragment shoppingListProductsFragment = (ShoppingListProductsFragment) target;
                ProductViewItem productViewItem2 = (ProductViewItem) obj;
                ShoppingListProductsPresenter shoppingListPresenter = shoppingListProductsFragment.getPresenter();
                StoreImpl storeImpl2 = shoppingListPresenter.shoppingListStore;
                // The message carries the product's id and its current quantity, plus false.
                ListingMessage.UiEvent.OnChangeQtyClicked onChangeQtyClicked = new ListingMessage.UiEvent.OnChangeQtyClicked(productViewItem2.getProduct().id,
                        productViewItem2.getProduct().quantity, false);
                storeImpl2.stateMachine.messages.onNext(onChangeQtyClicked);
                return Unit.INSTANCE;
        }
    }
}
