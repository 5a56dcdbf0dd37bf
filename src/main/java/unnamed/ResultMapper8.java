/*
 * Maps domain state to UI state, with classId choosing the mapping. Case 0 turns a card-editing
 * state into a list of card items; any other id turns an OTP verification state into its screen
 * state. The input is cast to the type each case expects, so the id and the value passed to apply
 * must match.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethodsCard;
import app.metro.digital.leto.metro_android.core.Text;

import java.util.ArrayList;
import java.util.function.Function;

import kotlin.text.Regex;

import ru.cloudpayments.sdk.card.CardType;

public final class ResultMapper8 implements Function {
   public final int classId;
   public final Object checkoutResults;

   public ResultMapper8(int classId, Object checkoutResults) {
      this.classId = classId;
      this.checkoutResults = checkoutResults;
   }

   @Override
   public final Object apply(Object value) {
      int classId = this.classId;
      switch(classId) {
      case 0: {
         CheckoutEditCardsState state = (CheckoutEditCardsState)value;
         Iterable<CheckoutPaymentMethod> cards = (Iterable)state.cards;
         // The list is presized through sizeOrDefault, with 10 given as the default.
         ArrayList<CheckoutEditCardsUiState.CardItem> items = new ArrayList<>(CollectionUtils.sizeOrDefault(cards, 10));

         for(CheckoutPaymentMethod method : cards) {
            String id = method.getId();
            // A missing id, card pan or card type becomes an empty string, so CardItem never
            // receives null and fromString gets an empty string when no type is present.
            if(id == null) {
               id = "";
            }

            CheckoutPaymentMethodsCard card = method.getCard();
            String cardPan = card != null ? card.getCardPan() : null;
            if(cardPan == null) {
               cardPan = "";
            }

            CheckoutPaymentMethodsCard typeCard = method.getCard();
            String cardType = typeCard != null ? typeCard.getCardType() : null;
            if(cardType == null) {
               cardType = "";
            }

            // A card shows as loading when its id, after the empty-string default, is in
            // loadingCardsIds.
            items.add(new CheckoutEditCardsUiState.CardItem(id, cardPan, CardType.Companion.fromString(cardType), state.loadingCardsIds.contains(id)));
         }

         return new CheckoutEditCardsUiState(items);
      }
      default: {
         OtpVerificationState state = (OtpVerificationState)value;
         boolean isLoading = state.isLoading;
         ResendOtpTimerInfo timerInfo = state.resendOtpTimerInfo;
         String otpCode = state.otpCode;
         boolean isOtpError = state.isOtpError;
         String phoneNumber = state.phoneNumber;
         // Keeps only the digit characters, so "+7 (912) 345-67-89" gives 79123456789.
         StringBuilder digits = new StringBuilder();
         int length = phoneNumber.length();

         for(int index = 0; index < length; ++index) {
            char symbol = phoneNumber.charAt(index);
            if(Character.isDigit(symbol)) {
               digits.append(symbol);
            }
         }

         // takeLast with 10 keeps 9123456789 in the example. The regex splits it into groups 912,
         // 345, 67 and 89 for the "+7 ($1) $2 $3 $4" template.
         String lastDigits = StringMasksKt.takeLast(10, digits.toString());
         String formattedPhone = (new Regex("(\\d{3})(\\d{3})(\\d{2})(\\d{2})")).e(lastDigits, "+7 ($1) $2 $3 $4");
         String generalText = state.otpMethodInfo.getGeneralText();
         // Non-empty general text from the state is used as the title; null or empty text falls
         // back to the enter_code string resource.
         Text title = generalText != null && generalText.length() != 0 ? new Text.StringText(generalText)
               : new Text.StringResourceText(www.metro.com.R.string.enter_code);
         // A missing timer counts as zero seconds. Zero or fewer seconds gives empty timer text;
         // otherwise the resend description resource receives the seconds, for example 42, as its
         // argument.
         int secondsLeft = NumberUtils.orZero(timerInfo != null ? Integer.valueOf(timerInfo.secondsLeft) : null);
         Text timerText = secondsLeft <= 0 ? Text.Empty.INSTANCE
               : new Text.StringResourceText(www.metro.com.R.string.resend_code_timer_description,
               ListFactory.listOf(Integer.valueOf(secondsLeft)));
         // resending is possible only when no timer is running and nothing is loading
         boolean canResend = !NumberUtils.orFalse(timerInfo != null ? Boolean.valueOf(timerInfo.isActive) : null) && !state.isLoading;
         boolean isFromCallScreen = state.isFromCallScreen;
         return new OtpVerificationUiState(isLoading, otpCode, isOtpError, formattedPhone, title, canResend, timerText, isFromCallScreen);
      }
      }
   }
}
