/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply null-checks the input, calls the mapper
 * and casts the result to the type caseIndex picks, returning that same object. The cast only
 * checks the type, so a mapper result of the wrong type throws ClassCastException, while a null
 * result passes through. Indices 0 to 21 each name one result type from the basket, checkout,
 * address, profile, product details, search and other flows, and any other index uses
 * RecipesFilterEvent.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketAction;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2;
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationEvent;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEvent;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function {
    /**
     * The one Kotlin function every case calls; the case only decides which type its result is
     * checked against.
     */
    public final Function1 mapper;

    /**
     * Any int is accepted: 0 through 21 pick a named type, and every other value falls to
     * RecipesFilterEvent.
     */
    public MappingFunction(int i, Function1 function1) {
        this.caseIndex = i;
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Worked case: caseIndex 1 with a mapper returning a BasketAction gives back that same
        // object; if the mapper returned a TeaMessage instead, the cast would throw
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                // In every case getClass throws NullPointerException on a null input, so the
                // mapper is never called with null.
                obj.getClass();
                return (B2bRegistrationAction) this.mapper.invoke(obj);
            case 1:
                obj.getClass();
                return (BasketAction) this.mapper.invoke(obj);
            case 2:
                obj.getClass();
                return (BasketAction.Outcome.Effect) this.mapper.invoke(obj);
            case 3:
                obj.getClass();
                return (CheckoutAction2.Outcome.Effect1) this.mapper.invoke(obj);
            case 4:
                obj.getClass();
                return (CheckoutAction2.Outcome.Effect2) this.mapper.invoke(obj);
            case 5:
                obj.getClass();
                return (AddressEvent) this.mapper.invoke(obj);
            case 6:
                obj.getClass();
                return (OnCommentUpdated) this.mapper.invoke(obj);
            case 7:
                KProperty<Object>[] kPropertyArr = EditAddressDetailsDialogFragment.presenterProperties;
                obj.getClass();
                return (String) this.mapper.invoke(obj);
            case 8:
                obj.getClass();
                return (MappedMessage) this.mapper.invoke(obj);
            case 9:
                obj.getClass();
                return (ActiveCardProfile) this.mapper.invoke(obj);
            case 10:
                obj.getClass();
                return (PreviouslyPurchasedProductImagesReached) this.mapper.invoke(obj);
            case 11:
                obj.getClass();
                return (FruitsProductsLoaded) this.mapper.invoke(obj);
            case 12:
                obj.getClass();
                return (ActiveCardInfoReached) this.mapper.invoke(obj);
            case 13:
                obj.getClass();
                return (UserLocationResult) this.mapper.invoke(obj);
            case 14:
                obj.getClass();
                return (NotificationEvent.NotificationResult) this.mapper.invoke(obj);
            case 15:
                obj.getClass();
                return (OrderDetailsEvent.Outcome.Effect) this.mapper.invoke(obj);
            case 16:
                obj.getClass();
                return (Event) this.mapper.invoke(obj);
            case 17:
                obj.getClass();
                return (ProductDetailsMessage.ProductDetailsResult.ProductDetailsReached) this.mapper.invoke(obj);
            case 18:
                obj.getClass();
                return (CategoryRecommendationsState) this.mapper.invoke(obj);
            case 19:
                obj.getClass();
                return (SearchSuggestionsMessage) this.mapper.invoke(obj);
            case 20:
                obj.getClass();
                return (ProfileIntent) this.mapper.invoke(obj);
            case 21:
                obj.getClass();
                return (TeaMessage) this.mapper.invoke(obj);
            // This is the default, not a numbered case, so 22, 100 or -1 all cast to
            // RecipesFilterEvent.
            default:
                obj.getClass();
                return (RecipesFilterEvent) this.mapper.invoke(obj);
        }
    }

    /**
     * Declared after apply but assigned in the constructor, so it is set before apply can run.
     */
    public final int caseIndex;
}
