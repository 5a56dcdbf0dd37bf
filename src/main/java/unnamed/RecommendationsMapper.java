/*
 * Serves as an RxJava Function that runs one wrapped Kotlin function and casts the result to the
 * type chosen by kind. A single class covers many streams, each with its own kind fixed at
 * construction. The cast makes a result of the wrong type fail inside apply, within the stream
 * that called it.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketAction;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2;
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationEvent;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsResult;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingResult;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RecommendationsMapper implements Function {
    /**
     * Values 0 to 18 each pick a specific result type. Any other value, negatives included, falls
     * to the default case, which expects ListingResult.DataReceived.
     */
    public final int kind;
    public final Function1 mapper;

    public RecommendationsMapper(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object value) {
        KProperty<Object>[] properties;
        switch (this.kind) {
            case 0: {
                return (ShoppingListMessage) this.mapper.invoke(value);
            }
            case 1: {
                return (B2bRegistrationAction) this.mapper.invoke(value);
            }
            case 2: {
                return (BasketAction.Result.Loaded) this.mapper.invoke(value);
            }
            case 3: {
                return (BasketAction.Result.Failed) this.mapper.invoke(value);
            }
            case 4: {
                return (CheckoutAction2.Result.Done) this.mapper.invoke(value);
            }
            case 5: {
                return (HomeRecipesReached) this.mapper.invoke(value);
            }
            case 6: {
                return (HomeFruitsRecommendations) this.mapper.invoke(value);
            }
            case 7: {
                return (ProfileScreenEvent) this.mapper.invoke(value);
            }
            case 8: {
                return (ActiveCardProfile) this.mapper.invoke(value);
            }
            case 9: {
                return (ActiveShoppingListReached) this.mapper.invoke(value);
            }
            case 10: {
                return (AlcoguruActivationLoaded) this.mapper.invoke(value);
            }
            case 11: {
                return (AddressChangedInBasket) this.mapper.invoke(value);
            }
            case 12: {
                // Reading this static field makes MapAddressPickerDialogFragment's class be
                // initialised before the mapper runs.
                properties = MapAddressPickerDialogFragment.presenterDelegates;
                // Unlike the other cases, kind 12 yields a String rather than a message object.
                return (String) this.mapper.invoke(value);
            }
            case 13: {
                return (NotificationEvent.NotificationResult) this.mapper.invoke(value);
            }
            case 14: {
                return (OrderDetailsEvent.Result.Loaded) this.mapper.invoke(value);
            }
            case 15: {
                return (ProductListingEvent) this.mapper.invoke(value);
            }
            case 16: {
                return (ProductDetailsResult.ProductReviewsReached) this.mapper.invoke(value);
            }
            case 17: {
                return (CategoryRecommendationsState) this.mapper.invoke(value);
            }
            case 18: {
                return (TeaMessage) this.mapper.invoke(value);
            }
            default: {
                return (ListingResult.DataReceived) this.mapper.invoke(value);
            }
        }
    }
}
