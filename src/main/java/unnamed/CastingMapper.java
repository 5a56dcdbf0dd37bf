/*
 * RxJava Function that applies a stored Kotlin mapper and casts its result to a message type
 * chosen by switchIndex. Each case first calls getClass() on the input, which throws
 * NullPointerException for a null item before the mapper runs. It then invokes the mapper and
 * casts, so a result of another type throws ClassCastException here rather than further
 * downstream. Indexes 0 to 19 each pick one type; any other index, negatives included, falls to
 * the default and casts to Optional.
 */
package unnamed;

import io.reactivex.functions.Function;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutTea;
import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorEvent;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackMessage;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListMessage;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage;

import kotlin.jvm.functions.Function1;

public final class CastingMapper implements Function {
    /**
     * Fixed at construction and selects the cast target in apply: for example, 7 casts to
     * ScreenMessage, and 20 or -1 cast to Optional.
     */
    public final int switchIndex;
    /**
     * Called once per item with the raw input; its return value is what gets cast.
     */
    public final Function1 mapper;

    public CastingMapper(int switchIndex, Function1 mapper) {
        this.switchIndex = switchIndex;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        int index = switchIndex;
        Function1 function = mapper;
        switch (index) {
            case 0:
                // A null input fails here with NullPointerException, before the mapper is called;
                // the same guard opens every case.
                obj.getClass();
                return (CheckoutTea.Msg.Result) function.invoke(obj);
            case 1:
                obj.getClass();
                return (CheckoutTea.Msg.Event) function.invoke(obj);
            case 2:
                obj.getClass();
                return (FeedbackMessage) function.invoke(obj);
            case 3:
                obj.getClass();
                return (InAppStoryManagerInitialized) function.invoke(obj);
            case 4:
                obj.getClass();
                return (IntervalSelectorEvent) function.invoke(obj);
            case 5:
                obj.getClass();
                return (OnSingleStoryError) function.invoke(obj);
            case 6:
                obj.getClass();
                return (OnLogOutResult) function.invoke(obj);
            case 7:
                obj.getClass();
                return (ScreenMessage) function.invoke(obj);
            case 8:
                obj.getClass();
                return (OrderListMessage) function.invoke(obj);
            case 9:
                obj.getClass();
                return (Action) function.invoke(obj);
            case 10:
                obj.getClass();
                return (ReviewsMessage) function.invoke(obj);
            case 11:
                obj.getClass();
                return (OnFiltersUpdated) function.invoke(obj);
            case 12:
                obj.getClass();
                return (CategoryRecommendations) function.invoke(obj);
            case 13:
                obj.getClass();
                return (SearchSuggestionsMessage) function.invoke(obj);
            case 14:
                obj.getClass();
                return (PageMessage) function.invoke(obj);
            case 15:
                obj.getClass();
                return (TeaMessage) function.invoke(obj);
            case 16:
                obj.getClass();
                return (RecipeViewEvent) function.invoke(obj);
            case 17:
                obj.getClass();
                return (ShopsReached) function.invoke(obj);
            case 18:
                obj.getClass();
                return (ListingMessage) function.invoke(obj);
            case 19:
                obj.getClass();
                return (ShoppingListAction) function.invoke(obj);
            // Reached for every index not listed above, so an index added without its own case
            // ends up casting to Optional.
            default:
                obj.getClass();
                return (Optional) function.invoke(obj);
        }
    }
}
