/*
 * An RxJava Function whose behaviour is fixed at construction by an int selector and a Kotlin
 * Function1. apply checks the input for null, runs the mapper, and casts the result to one of
 * twenty event, message or state types picked by the selector. Selectors 0 through 18 each have
 * their own cast, and every other value, negatives included, falls to the RecipesFilterEvent cast.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2;
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationEvent;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListCommand;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEvent;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Applies the wrapped function and casts its result to the type chosen by the selector.
public final class SelectorMapFunction implements Function {
   /**
    * Compared by exact match against 0 to 18 only, with no range check, so any other int takes the
    * default branch.
    */
   public final int selector;
   /**
    * Invoked once per apply call, with the incoming value.
    */
   public final Function1 mapper;

   public SelectorMapFunction(int selector, Function1 mapper) {
      this.selector = selector;
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.selector;
      Function1 function = this.mapper;
      // Worked example: new SelectorMapFunction(3, f).apply(x) returns f(x) typed as
      // CheckoutAction2.Result.Success; with selector 25 the same call returns it as
      // RecipesFilterEvent. If f's result is not of the chosen type, a ClassCastException is
      // thrown, while a null result passes any cast unchanged.
      switch (kind) {
         case 0:
            // Each branch calls getClass first, so a null input fails with NullPointerException
            // before the mapper runs.
            value.getClass();
            return (B2bRegistrationAction) function.invoke(value);
         case 1:
            value.getClass();
            return (VerifyCallMessage.DataEvent.CreditCardProfileReached) function.invoke(value);
         case 2:
            value.getClass();
            return (OnAddressDetailsUpdated) function.invoke(value);
         case 3:
            value.getClass();
            return (CheckoutAction2.Result.Success) function.invoke(value);
         case 4:
            value.getClass();
            return (CheckoutAction2.Result.Failure) function.invoke(value);
         case 5:
            value.getClass();
            return (ImageEvent) function.invoke(value);
         case 6:
            value.getClass();
            return (SlidersReached) function.invoke(value);
         case 7:
            value.getClass();
            return (TokenReceived) function.invoke(value);
         case 8:
            value.getClass();
            return (FishRecommendations) function.invoke(value);
         case 9:
            value.getClass();
            return (ScreenEvent) function.invoke(value);
         case 10:
            value.getClass();
            return (AppEvent) function.invoke(value);
         case 11:
            DelegatedProperty<Object>[] properties = MapAddressPickerDialogFragment.presenterDelegates;
            value.getClass();
            // This is the only branch whose result type is String rather than an app type.
            return (String) function.invoke(value);
         case 12:
            value.getClass();
            return (NotificationEvent.DataEvent.ResultMarkedRead) function.invoke(value);
         case 13:
            value.getClass();
            return (OrderDetailsEvent.DataEvent.OrderLoaded) function.invoke(value);
         case 14:
            value.getClass();
            return (OrderListCommand) function.invoke(value);
         case 15:
            value.getClass();
            return (Event) function.invoke(value);
         case 16:
            value.getClass();
            return (ProductNotifyArrivalEvent.DataEvent.UserEmailReached) function.invoke(value);
         case 17:
            value.getClass();
            return (AddressInfoReached) function.invoke(value);
         case 18:
            value.getClass();
            return (CategoryRecommendationsState) function.invoke(value);
         default:
            value.getClass();
            return (RecipesFilterEvent) function.invoke(value);
      }
   }
}
