/*
 * Reacts to loaded card and cardholder data by forwarding the address id to the navigator, but
 * only when every check passes. It also records login error text as a tracked event. Fields are
 * set once in the constructor and used as passed.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile;

import unnamed.Address;
import unnamed.ApiService;
import unnamed.AppsFlyerTracker;
import unnamed.AuthEvent;
import unnamed.CallVerificationState;
import unnamed.CardHolderTracker;
import unnamed.CardholderResult;
import unnamed.IntegerResultMapper;
import unnamed.LkStatusResult;
import unnamed.LoginErrorEvent;
import unnamed.Resource2;
import unnamed.ResultMappers;
import unnamed.SessionStore;
import unnamed.ThrowableLogger;
import unnamed.UserProfileUseCase;

public final class CallVerificationCoordinator {
   public final ApiService cardRepository;
   public final CardHolderTracker eventSink;
   public final AppsFlyerTracker profileSource;
   public final SessionStore cardService;
   public final UserProfileUseCase navigator;
   public final ThrowableLogger settingsStore;

   public CallVerificationCoordinator(ApiService cardRepository, CardHolderTracker eventSink, AppsFlyerTracker profileSource, SessionStore cardService, UserProfileUseCase navigator, ThrowableLogger settingsStore) {
      this.cardRepository = cardRepository;
      this.eventSink = eventSink;
      this.profileSource = profileSource;
      this.cardService = cardService;
      this.navigator = navigator;
      this.settingsStore = settingsStore;
   }

   /**
    * Each step gates the next, and any null value or failed check returns silently without an
    * event. For example, a non-Empty status, a loaded card converting to CardholderResult.Success,
    * and an address mapping to 42 send AuthEvent.AddressId(42). An Empty status sends nothing.
    */
   public final void handleCardLoaded(Resource2<CreditCardProfile> cards, Resource2<? extends LkStatusResult> cardholder,
         CallVerificationState state) {
      LkStatusResult status = ResultMappers.getSuccessValue(cardholder);
      if (status != null && !(status instanceof LkStatusResult.Empty)) {
         CreditCardProfile card = ResultMappers.getSuccessValue(cards);
         if (card != null) {
            // The card's own conversion must be a Success. A loaded card alone is not enough.
            if (SessionStore.toCardholderResult(card) instanceof CardholderResult.Success) {
               Address address = state.address;
               if (address != null) {
                  // An address that does not map to an integer yields null and stops here.
                  Number id = IntegerResultMapper.toInteger(address);
                  if (id != null) {
                     int value = id.intValue();
                     AuthEvent.AddressId event = new AuthEvent.AddressId(value);
                     navigator.handle(event);
                  }
               }
            }
         }
      }
   }

   public final void sendMessage(String message) {
      LoginErrorEvent event = new LoginErrorEvent(message);
      CardHolderTracker sink = eventSink;
      // The message is wrapped in a LoginErrorEvent and recorded through the sink's events
      // tracker.
      sink.events.track(event);
   }
}
