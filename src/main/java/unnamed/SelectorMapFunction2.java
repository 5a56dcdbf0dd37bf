/*
 * Turns values into typed app messages as an RxJava Function: apply checks the input for null,
 * invokes the stored Function1 and casts its result according to the selector. Selectors 0 to 16
 * each pick one type, among them checkout, basket, OTP, product details and listing messages.
 * Every other value falls to OnBasketFetchCompleted. Both fields are final, so the selector and
 * mapper chosen at construction stay fixed for the instance's life.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.Msg;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2;
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Applies the wrapped function and casts its result to the type chosen by the selector.
public final class SelectorMapFunction2 implements Function {
   /**
    * Chooses the cast; 17, 100 and -1 all reach the default OnBasketFetchCompleted branch.
    */
   public final int selector;
   public final Function1 mapper;

   public SelectorMapFunction2(int selector, Function1 mapper) {
      this.selector = selector;
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.selector;
      Function1 function = this.mapper;
      // Worked example: selector 13 with a mapper returning Boolean.TRUE yields TRUE typed as
      // Boolean; pairing that mapper with selector 0 would instead throw ClassCastException at the
      // Msg cast. A null mapper result passes any cast.
      switch (kind) {
         case 0:
            // Each branch null-checks the input with getClass, so the mapper never sees null.
            value.getClass();
            return (Msg) function.invoke(value);
         case 1:
            value.getClass();
            return (CheckoutAction2.Result.Cancelled) function.invoke(value);
         case 2:
            value.getClass();
            return (BasketCommand2) function.invoke(value);
         case 3:
            value.getClass();
            return (CouponSliderMessage) function.invoke(value);
         case 4:
            value.getClass();
            return (UserExistChanged) function.invoke(value);
         case 5:
            value.getClass();
            return (EmergencyNotificationInfo2) function.invoke(value);
         case 6:
            value.getClass();
            return (UserLocationDetailsInfoReached) function.invoke(value);
         case 7:
            value.getClass();
            return (OrderDetailsEvent.DataEvent.OrderFetched) function.invoke(value);
         case 8:
            value.getClass();
            return (OtpEvent.DataEvent.OtpReceived) function.invoke(value);
         case 9:
            value.getClass();
            return (ProductDetailsMessage.DataEvent.PreviouslyViewedProductArticlesLoaded) function.invoke(value);
         case 10:
            value.getClass();
            return (BasketUpdateEvent) function.invoke(value);
         case 11:
            value.getClass();
            return (TeaMessage) function.invoke(value);
         case 12:
            value.getClass();
            return (PaymentResultAction) function.invoke(value);
         case 13:
            value.getClass();
            // This is the one branch that yields a plain Boolean rather than an app message or
            // event.
            return (Boolean) function.invoke(value);
         case 14:
            value.getClass();
            return (ListingMessage) function.invoke(value);
         case 15:
            value.getClass();
            return (SavedWelcomeScreenAnimationReached) function.invoke(value);
         case 16:
            value.getClass();
            return (OnIsAuthorizedReached) function.invoke(value);
         default:
            value.getClass();
            return (OnBasketFetchCompleted) function.invoke(value);
      }
   }
}
