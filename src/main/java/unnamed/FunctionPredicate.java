/*
 * Adapts a Kotlin Function1 to RxJava's Function and Predicate. As a Function, index selects the
 * message or event type that the mapper's result is cast to, so a result of another type fails
 * with ClassCastException. As a Predicate, the mapper's result is unboxed as a Boolean.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Function, Predicate {
    /**
     * Read only by apply; test ignores it.
     */
    public final int index;
    public final Function1 mapper;

    public FunctionPredicate(int i, Function1 function1) {
        this.index = i;
        this.mapper = function1;
    }

    @Override
    public Object apply(Object obj) {
        int index = this.index;
        Function1 mapper = this.mapper;
        // The mapper is called exactly once whatever the index; the switch only decides the
        // checked cast applied to its result.
        switch (index) {
            case 0:
                return (app.metro.digital.leto.metro_android.basket_flow.tea.BasketMessage) mapper.invoke(obj);
            case 1:
                return (app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage) mapper.invoke(obj);
            case 2:
                return (app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutMessage.Internal.Result) mapper.invoke(obj);
            case 3:
                return (app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg) mapper.invoke(obj);
            // There is no case 4, so index 4 takes the default branch below.
            case 5:
                return (NeedHideInviteFriendButtonInfoReached) mapper.invoke(obj);
            case 6:
                return (ShopsEvent) mapper.invoke(obj);
            case 7:
                {
                    KProperty<Object>[] properties = MapAddressPickerDialogFragment.$$delegatedProperties;
                    return (String) mapper.invoke(obj);
                }
            case 8:
                return (app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent.Internal.Result) mapper.invoke(obj);
            case 9:
                return (app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrdersListCommand.Internal.Result) mapper.invoke(obj);
            case 10:
                return (app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.External.Result) mapper.invoke(obj);
            case 11:
                return (app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage) mapper.invoke(obj);
            case 12:
                return (CategoryReached) mapper.invoke(obj);
            case 13:
                return (app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage) mapper.invoke(obj);
            case 14:
                return (app.metro.digital.leto.metro_android.promotions.presentation.main.tea.Msg) mapper.invoke(obj);
            case 15:
                return (app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListMessage) mapper.invoke(obj);
            case 16:
                return (ReplacementEvent) mapper.invoke(obj);
            case 17:
                return (ChangeSelectedAddressInfoReached) mapper.invoke(obj);
            case 18:
                return (app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage) mapper.invoke(obj);
            // Also reached by index 4, negative indexes and any index above 18; all of them cast
            // to SubCategoriesContract.
            default:
                return (app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract) mapper.invoke(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // Unboxing throws NullPointerException if the mapper returns null, and the cast throws
        // ClassCastException if it returns a non-Boolean.
        return (Boolean) this.mapper.invoke(obj);
    }
}
