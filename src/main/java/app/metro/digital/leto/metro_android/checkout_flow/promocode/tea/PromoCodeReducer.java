/*
 * Reduces promo code input events against the current PromoCodeInputState into a StateUpdate made
 * of a new state, effects and commands, with null in any slot left unused. Close clicks, and apply
 * clicks with an unchanged code, yield a Close effect. A changed code yields an ApplyPromoCode
 * command, which PromoCodeEffectHandler runs. Typing stores the text and clears the error.
 * OnPromoCodeUpdateLoaded carries a Resource2. A Loading result sets the loading flag. An Error
 * result shows a message. A Data result either closes the input with the payment data or records
 * the invalid-code message.
 */
package app.metro.digital.leto.metro_android.checkout_flow.promocode.tea;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData;
import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutGraphQLException;
import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import unnamed.ListFactory;
import kotlin.collections.CollectionsKt;
import unnamed.NetworkErrorMapper;
import unnamed.OnPromoCodeUpdateLoaded;
import unnamed.PromoCodeApplyClicked;
import unnamed.PromoCodeChanged;
import unnamed.PromoCodeCloseClicked;
import unnamed.PromoCodeInputEvent;
import unnamed.PromoCodeInputState;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.Resource2;

import www.metro.com.R;

/**
 * Holds no state of its own; every branch builds its new state with copy(initialPromoCode,
 * promoCode, errorText, isLoading).
 */
public final class PromoCodeReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object state, Object message) {
        List list;
        PromoCodeInputState promoCodeInputState = (PromoCodeInputState) state;
        PromoCodeInputEvent promoCodeInputEvent = (PromoCodeInputEvent) message;
        promoCodeInputState.getClass();
        promoCodeInputEvent.getClass();
        if (promoCodeInputEvent instanceof PromoCodeCloseClicked) {
            list = ListFactory.listOf(new PromoCodeInputEffect[]{PromoCodeInputEffect.Close.INSTANCE});
            return new StateUpdate(null, list, null);
        }
        if (promoCodeInputEvent instanceof PromoCodeApplyClicked) {
            // Only the entered code is trimmed: with initial "SAVE10", an entry of " SAVE10 "
            // trims to "SAVE10" and closes, while "SAVE20" sends ApplyPromoCode("SAVE20").
            String trimmedPromoCode = "";
            String enteredPromoCode = promoCodeInputState.getPromoCode();
            if (enteredPromoCode != null) {
                trimmedPromoCode = StringsKt.trim((CharSequence) enteredPromoCode).toString();
            }
            String initialPromoCode = promoCodeInputState.getInitialPromoCode();
            if (initialPromoCode == null) {
                initialPromoCode = "";
            }
            // Applying the unchanged promo code just closes the input
            if (trimmedPromoCode.equals(initialPromoCode)) {
                list = ListFactory.listOf(new PromoCodeInputEffect[]{PromoCodeInputEffect.Close.INSTANCE});
                return new StateUpdate(null, list, null);
            }
            // No new state is given, so isLoading stays as it was; only a Loading resource sets it
            // to true.
            list = ListFactory.listOf(new PromoCodeInputCommand[]{new PromoCodeInputCommand.ApplyPromoCode(trimmedPromoCode)});
            return new StateUpdate(null, null, list);
        }
        if (promoCodeInputEvent instanceof PromoCodeChanged) {
            String inputValue = ((PromoCodeChanged) promoCodeInputEvent).getValue();
            // The raw, untrimmed input is stored and any error text is cleared, while the initial
            // code and loading flag are kept.
            return new StateUpdate(promoCodeInputState.copy(promoCodeInputState.getInitialPromoCode(), inputValue, null, promoCodeInputState.isLoading()), null, null);
        }
        if (promoCodeInputEvent instanceof OnPromoCodeUpdateLoaded) {
            Resource2 resource2 = ((OnPromoCodeUpdateLoaded) promoCodeInputEvent).getResult();
            if (resource2 instanceof Resource2.Data) {
                CheckoutPaymentData checkoutPaymentData = (CheckoutPaymentData) ((Resource2.Data) resource2).getData();
                // Scans the response errors for the first InvalidPromoCodeError and leaves next
                // null if there is none; other error types are ignored.
                Iterator it = checkoutPaymentData.getErrors().iterator();
                Object next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!(((GraphQLException) next) instanceof CheckoutGraphQLException.InvalidPromoCodeError));
                GraphQLException graphQLException = (GraphQLException) next;
                String promocode = checkoutPaymentData.getPromocode();
                // Only a non-null, non-empty promocode in the returned data leads to closing or to
                // showing the invalid-code error.
                if (promocode != null && promocode.length() != 0) {
                    if (graphQLException == null) {
                        // Success clears the error and the loading flag, and the effect carries
                        // the full payment data back to whoever receives it.
                        return new StateUpdate(promoCodeInputState.copy(promoCodeInputState.getInitialPromoCode(), promoCodeInputState.getPromoCode(), null, false), CollectionsKt.listOf(new PromoCodeInputEffect.CloseWithResult(checkoutPaymentData)), null);
                    }
                    // The invalid-code message becomes the error text and ApplyPromoCode(null) is
                    // issued, so a null code reaches updatePromoCode; isLoading is left unchanged.
                    return new StateUpdate(promoCodeInputState.copy(promoCodeInputState.getInitialPromoCode(), promoCodeInputState.getPromoCode(), graphQLException.getMessage(), promoCodeInputState.isLoading()), null, CollectionsKt.listOf(new PromoCodeInputCommand.ApplyPromoCode(null)));
                }
                // A missing or empty promocode only clears loading; it adds no effect or command
                // and keeps the current error text.
                return new StateUpdate(promoCodeInputState.copy(promoCodeInputState.getInitialPromoCode(), promoCodeInputState.getPromoCode(), promoCodeInputState.getErrorText(), false), null, null);
            }
            if (resource2 instanceof Resource2.Error) {
                Throwable throwable = ((Resource2.Error) resource2).getError();
                // If the mapper gives no text for the throwable, the unknown_error string is used;
                // the error goes out as a ShowMessage effect rather than into errorText.
                Integer num = NetworkErrorMapper.toUiText(throwable).toNullable();
                int intValue = num != null ? num.intValue() : R.string.unknown_error;
                return new StateUpdate(promoCodeInputState.copy(promoCodeInputState.getInitialPromoCode(), promoCodeInputState.getPromoCode(), promoCodeInputState.getErrorText(), false), CollectionsKt.listOf(new PromoCodeInputEffect.ShowMessage(new Text.StringResourceText(intValue))), null);
            }
            if (resource2 instanceof Resource2.Loading) {
                // This is the only branch that sets isLoading to true.
                return new StateUpdate(promoCodeInputState.copy(promoCodeInputState.getInitialPromoCode(), promoCodeInputState.getPromoCode(), promoCodeInputState.getErrorText(), true), null, null);
            }
            // Any other Resource2 subtype throws.
            throw new NoWhenBranchMatchedException();
        }
        // Event types not handled above throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
