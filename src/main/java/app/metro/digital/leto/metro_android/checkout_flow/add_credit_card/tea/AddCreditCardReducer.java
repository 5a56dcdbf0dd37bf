/*
 * Reduces the results of the add-card commands into state updates and follow-up commands, carrying
 * the flow from configuration through authorization to payment-method selection. A loaded
 * configuration supplies a public key that turns the card fields into a cryptogram and starts
 * authorization. A begun authorization either records a finalization URL or moves straight to
 * selecting the returned payment method. A finished authorization selects the method id it
 * returned, and a selected method ends with a NavigateBack effect. Each result type has three
 * cases: Data advances, Error goes to ResultHandler, and Loading copies the state with the flag
 * argument set to true.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentInfo;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import ru.cloudpayments.sdk.card.Card;
import ru.cloudpayments.sdk.card.CardType;

import unnamed.BeginAuthorize;
import unnamed.CreditCardParcel;
import unnamed.CreditCardState;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.MultiAdapter2;
import unnamed.Optional;
import unnamed.PaymentMethod;
import com.metro.tea.core.reducer.Reducer;
import unnamed.ReportAdapter;
import unnamed.Resource2;
import unnamed.ResponseString;
import unnamed.ResultHandler;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.StringMasksKt;
import unnamed.StringUtilsKt;

public final class AddCreditCardReducer implements Reducer {
    @NotNull
    public final ResultHandler resultHandler;

    public AddCreditCardReducer(@NotNull final ResultHandler resultHandler) {
        resultHandler.getClass();
        this.resultHandler = resultHandler;
    }

    @Override
    public final StateUpdate reduce(final Object o, final Object o1) {
        final CreditCardState state = (CreditCardState)o;
        final Msg.CommandResult commandResult = (Msg.CommandResult)o1;
        state.getClass();
        final CheckoutPaymentInfo paymentInfo = state.paymentInfo;
        commandResult.getClass();
        if (commandResult instanceof Msg.CommandResult.AppConfigurationLoaded) {
            final Resource2<Optional<ResponseString>> configResource = ((Msg.CommandResult.AppConfigurationLoaded)commandResult).configResource;
            if (configResource instanceof Resource2.Data) {
                final ResponseString value = (ResponseString)((Optional)((Resource2.Data)configResource).data).get();
                if (value != null) {
                    final String publicKey = value.publicKey;
                    final CreditCardInput cardInput = state.cardInput;
                    this.resultHandler.getClass();
                    final Card.Companion companion = Card.Companion;
                    // All four card fields are required. They are checked in the order number,
                    // holder name, validity date, CVV, and the first null one aborts through
                    // throwIllegalArgument with its own message.
                    final String cardNumber = cardInput.cardNumber;
                    if (cardNumber == null) {
                        ReportAdapter.throwIllegalArgument("Card number must not be null");
                        return null;
                    }
                    final String cardHolderName = cardInput.cardHolderName;
                    if (cardHolderName == null) {
                        ReportAdapter.throwIllegalArgument("Cardholder name must not be null");
                        return null;
                    }
                    final String validityDate = cardInput.validityDate;
                    if (validityDate == null) {
                        ReportAdapter.throwIllegalArgument("Validity date must not be null");
                        return null;
                    }
                    final String cvv = cardInput.cvv;
                    if (cvv == null) {
                        ReportAdapter.throwIllegalArgument("Cvv must not be null");
                        return null;
                    }
                    // The cryptogram is built from the raw number, validity date and CVV with the
                    // configuration's public key; the holder name is not part of it.
                    final String cardCryptogram = companion.cardCryptogram(cardNumber, validityDate, cvv, publicKey);
                    final CardType.Companion companion2 = CardType.Companion;
                    // Spaces are removed only for card-type detection; the first and last four
                    // digits below are taken from the number as entered.
                    final CharSequence charSequence = StringsKt.replace(cardInput.cardNumber, " ", "", false);
                    final Regex underscoreLetterPattern = StringUtilsKt.underscoreLetterPattern;
                    final String s = companion2.getType((String)charSequence).toString();
                    final String cardHolderName2 = cardInput.cardHolderName;
                    // The year is the last two characters of the validity date with "20" in front,
                    // and the month is its first two characters, so a date entered as MM/YY yields
                    // a two-digit month and a four-digit year.
                    final String year = StringMasksKt.takeLast(2, cardInput.validityDate);
                    final String s2 = "20" + year;
                    // Example: a card number "1234 5678 9012 3456" gives firstDigits "1234" and
                    // lastDigits "3456", and a null cryptogram is sent as "". No new state is
                    // passed; the only output is StartAddCardAuth.
                    return new StateUpdate<>(null, null, ListFactory.listOf(new Command[] { new Command.StartAddCardAuth(paymentInfo, new CreditCardParcel(cardHolderName2, StringMasksKt.takeFirst(2, cardInput.validityDate), s2, s, StringMasksKt.takeFirst(4, cardInput.cardNumber), StringMasksKt.takeLast(4, cardInput.cardNumber), cardCryptogram == null ? "" : cardCryptogram)) }));
                }
                // Reached when the configuration holds no value: handleError receives a Throwable
                // with no message, and no authorization starts.
                final Throwable t = new Throwable();
                this.resultHandler.getClass();
                return ResultHandler.handleError(state, t);
            }
            if (configResource instanceof Resource2.Error) {
                final Throwable error = ((Resource2.Error)configResource).error;
                this.resultHandler.getClass();
                return ResultHandler.handleError(state, error);
            }
            if (configResource instanceof Resource2.Loading) {
                return new StateUpdate<>(CreditCardState.copy(state, null, true, null, null, 27), null, null);
            }
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        if (commandResult instanceof Msg.CommandResult.CardAuthorizationBegun) {
            final Resource2<BeginAuthorize> response = ((Msg.CommandResult.CardAuthorizationBegun)commandResult).response;
            if (response instanceof Resource2.Data) {
                final BeginAuthorize beginAuthorize = (BeginAuthorize)((Resource2.Data)response).data;
                this.resultHandler.getClass();
                beginAuthorize.getClass();
                final String finalizationUrl = beginAuthorize.finalizationUrl;
                final PaymentMethod paymentMethod = beginAuthorize.paymentMethod;
                // A finalization URL takes priority: the state stores the transaction id and URL
                // and no command is issued. That stored transaction id is what
                // CreditCardInputReducer later sends with FinishAddCardAuth.
                if (finalizationUrl != null) {
                    return new StateUpdate<>(CreditCardState.copy(state, null, false, beginAuthorize.transactionId, finalizationUrl, 7), null, null);
                }
                // Without a URL, a non-empty payment method id skips the finishing step: the
                // transaction id is stored and SelectPaymentMethod is issued with that id.
                if (StringUtilsKt.isNotNullOrEmpty((paymentMethod != null) ? paymentMethod.id : null)) {
                    final CreditCardState updatedState = CreditCardState.copy(state, null, false, beginAuthorize.transactionId, null, 23);
                    final String paymentOptionId = paymentInfo.getPaymentOptionId();
                    String id;
                    if (paymentMethod != null) {
                        id = paymentMethod.id;
                    }
                    else {
                        id = null;
                    }
                    String s3 = id;
                    if (id == null) {
                        s3 = "";
                    }
                    return new StateUpdate<>(updatedState, null, ListFactory2.singletonList(new Command.SelectPaymentMethod(paymentOptionId, s3)));
                }
                // With neither a URL nor a method id, the result is handled as an error with a
                // Throwable that has no message.
                final Throwable t2 = new Throwable();
                return ResultHandler.handleError(state, t2);
            }
            if (response instanceof Resource2.Error) {
                final Throwable error2 = ((Resource2.Error)response).error;
                this.resultHandler.getClass();
                // Authorization failures go to handleAuthError instead of handleError, as in the
                // finish branch below.
                return ResultHandler.handleAuthError(state, error2);
            }
            if (response instanceof Resource2.Loading) {
                return new StateUpdate<>(CreditCardState.copy(state, null, true, null, null, 27), null, null);
            }
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        if (commandResult instanceof Msg.CommandResult.PaymentMethodSelected) {
            final Resource2<CheckoutPaymentData> response2 = ((Msg.CommandResult.PaymentMethodSelected)commandResult).response;
            if (response2 instanceof Resource2.Data) {
                // Success ends the flow: the copy passes false for the flag argument, and the
                // NavigateBack effect carries the CheckoutPaymentData, unlike the null sent when
                // the user leaves through back.
                return new StateUpdate<>(CreditCardState.copy(state, null, false, null, null, 27), ListFactory2.singletonList(new Effect.NavigateBack((CheckoutPaymentData)((Resource2.Data)response2).data)), null);
            }
            if (response2 instanceof Resource2.Error) {
                final Throwable error3 = ((Resource2.Error)response2).error;
                this.resultHandler.getClass();
                return ResultHandler.handleError(state, error3);
            }
            if (response2 instanceof Resource2.Loading) {
                return new StateUpdate<>(CreditCardState.copy(state, null, true, null, null, 27), null, null);
            }
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        if (commandResult instanceof Msg.CommandResult.CardAuthorizationFinished) {
            final Resource2<String> response3 = ((Msg.CommandResult.CardAuthorizationFinished)commandResult).response;
            if (response3 instanceof Resource2.Data) {
                // The Data string becomes the payment method id of SelectPaymentMethod, paired
                // with the option id from the current payment info; no new state is passed.
                return new StateUpdate<>(null, null, ListFactory2.singletonList(new Command.SelectPaymentMethod(paymentInfo.getPaymentOptionId(), (String)((Resource2.Data)response3).data)));
            }
            if (response3 instanceof Resource2.Error) {
                final Throwable error4 = ((Resource2.Error)response3).error;
                this.resultHandler.getClass();
                return ResultHandler.handleAuthError(state, error4);
            }
            if (response3 instanceof Resource2.Loading) {
                return new StateUpdate<>(CreditCardState.copy(state, null, true, null, null, 27), null, null);
            }
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        // Any other CommandResult subtype reaches throwNoWhenBranch.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
