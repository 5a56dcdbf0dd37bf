/*
 * Defines the analytics event named "change_bank_card_checkout" and exposes it as a static
 * instance. equals treats every instance of the class as equal whatever its name, which matches
 * the constant hashCode, and toString ignores the name too.
 */
package unnamed;

public final  class ChangeBankCardCheckoutAnalyticsEvent extends ECommerceEventSource.SimpleNamedEvent {
   public static final ChangeBankCardCheckoutAnalyticsEvent changeBankCardCheckout =
      new ChangeBankCardCheckoutAnalyticsEvent("change_bank_card_checkout");

   public ChangeBankCardCheckoutAnalyticsEvent(String name) {
      super(name);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ChangeBankCardCheckoutAnalyticsEvent;
      }
   }

   public int hashCode() {
      return 1362602376;
   }

   public String toString() {
      return "ChangeBankCardCheckoutAnalyticsEvent";
   }
}
