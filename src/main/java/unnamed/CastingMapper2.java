/*
 * Wraps a Kotlin Function1 so it can act as an RxJava Function or Predicate. test unboxes the
 * function's Boolean result without looking at kind. apply invokes the function and casts its
 * result to a type picked by kind. Every branch first calls obj.getClass(), so a null input throws
 * NullPointerException before the function runs.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class CastingMapper2 implements Function, Predicate {

    /**
     * Fixed at construction. It must agree with the function's actual result type, because each
     * cast is checked only at runtime and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Function1 function;

    public CastingMapper2(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // A null input fails here, and a null Boolean from the function would fail at unboxing.
        obj.getClass();
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }

    @Override
    public final Object apply(Object obj) {
        // A null result passes any of these casts and is returned as null.
        switch (this.kind) {
            case 0:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardMessage) this.function.invoke(obj);
            // Example: with kind 1, apply returns function(obj) typed as BasketMessage.
            case 1:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.basket_flow.tea.BasketMessage) this.function.invoke(obj);
            case 2:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage) this.function.invoke(obj);
            case 3:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMessage) this.function.invoke(obj);
            case 4:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2.Internal.ResultReached) this.function.invoke(obj);
            case 5:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.general_store.basket.tea.GeneralStoreBasketMessage) this.function.invoke(obj);
            case 6:
                obj.getClass();
                return (BringFriendParticipationState) this.function.invoke(obj);
            case 7:
                obj.getClass();
                return (BlackFridayTimer2) this.function.invoke(obj);
            // Kinds 8 and 22 both cast to String, and 16 and 17 both cast to ProfileIntent, so
            // different kinds can share a target type.
            case 8:
                obj.getClass();
                return (String) this.function.invoke(obj);
            case 9:
                obj.getClass();
                return (BooleanEffect) this.function.invoke(obj);
            case 10:
                obj.getClass();
                return (AddressChangedInBasket) this.function.invoke(obj);
            // The default label sits among the cases, but switch order has no effect: 11, negative
            // values and anything above 22 all take the ScreenMessage cast.
            default:
                obj.getClass();
                return (ScreenMessage) this.function.invoke(obj);
            // Kinds 12, 14 and 15 cast to nested result types rather than to top-level message
            // types.
            case 12:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsMessage.Internal.ResultReached) this.function.invoke(obj);
            case 13:
                obj.getClass();
                return (OrderTopUpMessage) this.function.invoke(obj);
            case 14:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.VerifyOtpMessage.Internal.ResultReached) this.function.invoke(obj);
            case 15:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.ProductDetailsResult.GravityRecommendationReached) this.function.invoke(obj);
            case 16:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent) this.function.invoke(obj);
            case 17:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent) this.function.invoke(obj);
            case 18:
                obj.getClass();
                return (LogoutResultReached) this.function.invoke(obj);
            case 19:
                obj.getClass();
                return (app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsMessage) this.function.invoke(obj);
            case 20:
                obj.getClass();
                return (UserLocationReached) this.function.invoke(obj);
            case 21:
                obj.getClass();
                return (OtpUiEvent) this.function.invoke(obj);
            case 22:
                obj.getClass();
                return (String) this.function.invoke(obj);
        }
    }
}
