/*
 * Reduces user actions on the add-card screen into state changes, effects and commands. Clicking
 * add starts the chain by requesting the configuration, which AddCreditCardReducer then continues.
 * Edits and focus changes only rewrite the card input in state, and back navigation emits
 * NavigateBack with no data. The web-view result either finishes authorization with the stored
 * transaction id or shows the error message found in its params.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput;
import app.metro.digital.leto.metro_android.core.Text;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.CreditCardState;
import unnamed.ErrorMessageParser;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.ListUtils;
import unnamed.MultiAdapter2;
import com.metro.tea.core.reducer.Reducer;
import unnamed.ResultHandler;
import com.metro.tea.core.reducer.StateUpdate;

public final class CreditCardInputReducer implements Reducer {
    @NotNull
    public final ResultHandler errorHandler;

    public CreditCardInputReducer(@NotNull final ResultHandler errorHandler) {
        errorHandler.getClass();
        this.errorHandler = errorHandler;
    }

    @Override
    public final StateUpdate reduce(final Object o, final Object o1) {
        final CreditCardState state = (CreditCardState)o;
        // The message must be a Msg.UserAction; the cast throws ClassCastException otherwise.
        final Msg.UserAction userAction = (Msg.UserAction)o1;
        state.getClass();
        final CreditCardInput cardInput = state.cardInput;
        userAction.getClass();
        if (userAction.equals(Msg.UserAction.AddCardClicked.INSTANCE)) {
            // No state changes here; the flow continues only when the configuration result reaches
            // AddCreditCardReducer.
            return new StateUpdate<>(null, null, ListFactory.listOf(new Command[] { Command.GetKuperAppConfiguration.INSTANCE }));
        }
        if (userAction instanceof Msg.UserAction.CardInputChanged) {
            final Msg.UserAction.CardInputChanged cardInputChanged = (Msg.UserAction.CardInputChanged)userAction;
            // Each field of the message is optional: a null input keeps the value already in
            // state, so a message with only cvvInput "123" changes the CVV alone. The focused
            // field is always kept from state.
            String cardNumber = cardInputChanged.cardNumberInput;
            if (cardNumber == null) {
                cardNumber = cardInput.cardNumber;
            }
            final String cardHolderName = cardInputChanged.cardHolderNameInput;
            String cardHolderName2;
            if (cardHolderName != null) {
                cardHolderName2 = cardHolderName;
            }
            else {
                cardHolderName2 = cardInput.cardHolderName;
            }
            final String validityDate = cardInputChanged.validityDateInput;
            String validityDate2;
            if (validityDate != null) {
                validityDate2 = validityDate;
            }
            else {
                validityDate2 = cardInput.validityDate;
            }
            final String cvv = cardInputChanged.cvvInput;
            String cvv2;
            if (cvv != null) {
                cvv2 = cvv;
            }
            else {
                cvv2 = cardInput.cvv;
            }
            return new StateUpdate<>(CreditCardState.copy(state, new CreditCardInput(cardNumber, cardHolderName2, validityDate2, cvv2, cardInput.focusedField), false, null, null, 29), null, null);
        }
        if (userAction.equals(Msg.UserAction.NavigateBackClicked.INSTANCE)) {
            // The null payload separates leaving without a card from the success path, which
            // passes the selected CheckoutPaymentData.
            return new StateUpdate<>(null, ListFactory.listOf(new Effect[] { new Effect.NavigateBack(null) }), null);
        }
        if (userAction instanceof Msg.UserAction.ThreeDSWebViewResultReached) {
            final Msg.UserAction.ThreeDSWebViewResultReached threeDSWebViewResultReached = (Msg.UserAction.ThreeDSWebViewResultReached)userAction;
            // isSuccess chooses between finishing authorization and reporting the failure; params
            // are used in both paths.
            final boolean success = threeDSWebViewResultReached.isSuccess;
            final Map<String, String> params = threeDSWebViewResultReached.params;
            if (success) {
                final CreditCardState updatedState = CreditCardState.copy(state, null, false, null, null, 15);
                // The transaction id was stored when authorization began; if it is missing, an
                // empty id is still sent with the returned params.
                final String transactionId = state.transactionId;
                String s;
                if (transactionId != null) {
                    s = transactionId;
                }
                else {
                    s = "";
                }
                return new StateUpdate<>(updatedState, null, ListFactory2.singletonList(new Command.FinishAddCardAuth(s, params)));
            }
            this.errorHandler.getClass();
            params.getClass();
            // On failure no command is issued, and when the params yield no message the effect
            // list is empty, so nothing is shown.
            final String message = ErrorMessageParser.extractMessage(params);
            Text.StringText errorText;
            if (message != null) {
                errorText = new Text.StringText(message);
            }
            else {
                errorText = null;
            }
            return new StateUpdate<>(CreditCardState.copy(state, null, false, null, null, 11), ListUtils.singletonOrEmpty(errorText != null ? new Effect.ShowMessage(errorText) : null), null);
        }
        if (userAction instanceof Msg.UserAction.FocusChanged) {
            final CreditCardInput.FieldType focusedField = ((Msg.UserAction.FocusChanged)userAction).focusedField;
            CreditCardInput updatedInput = null;
            // A null focused field passes no values and no field to copy.
            if (focusedField == null) {
                updatedInput = CreditCardInput.copy(cardInput, (String)null, (String)null, (String)null, (String)null, (CreditCardInput.FieldType)null, 15);
            }
            else {
                switch (focusedField) {
                    default: {
                        // Any enum constant without a case below reaches throwNoWhenBranch.
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                    }
                    // Each case passes the focused field's current value to copy, with null turned
                    // into "", together with the new focused field; the other three values are
                    // passed as null.
                    case Cvv: {
                        final String cvv3 = cardInput.cvv;
                        String s2;
                        if (cvv3 != null) {
                            s2 = cvv3;
                        }
                        else {
                            s2 = "";
                        }
                        updatedInput = CreditCardInput.copy(cardInput, (String)null, (String)null, (String)null, s2, focusedField, 7);
                        break;
                    }
                    case ValidityDate: {
                        final String validityDate3 = cardInput.validityDate;
                        String s3;
                        if (validityDate3 != null) {
                            s3 = validityDate3;
                        }
                        else {
                            s3 = "";
                        }
                        updatedInput = CreditCardInput.copy(cardInput, (String)null, (String)null, s3, (String)null, focusedField, 11);
                        break;
                    }
                    case CardHolderName: {
                        final String cardHolderName3 = cardInput.cardHolderName;
                        String s4;
                        if (cardHolderName3 != null) {
                            s4 = cardHolderName3;
                        }
                        else {
                            s4 = "";
                        }
                        updatedInput = CreditCardInput.copy(cardInput, (String)null, s4, (String)null, (String)null, focusedField, 13);
                        break;
                    }
                    case CardNumber: {
                        final String cardNumber2 = cardInput.cardNumber;
                        String s5;
                        if (cardNumber2 != null) {
                            s5 = cardNumber2;
                        }
                        else {
                            s5 = "";
                        }
                        updatedInput = CreditCardInput.copy(cardInput, s5, (String)null, (String)null, (String)null, focusedField, 14);
                        break;
                    }
                }
            }
            // As for edits, the state copy receives the updated input and false for the flag
            // argument.
            return new StateUpdate<>(CreditCardState.copy(state, updatedInput, false, null, null, 29), null, null);
        }
        // Any other UserAction subtype reaches throwNoWhenBranch.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
