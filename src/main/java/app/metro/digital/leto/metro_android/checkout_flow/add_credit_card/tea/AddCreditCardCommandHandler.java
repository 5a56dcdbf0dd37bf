/*
 * Executes the commands of the add-card flow as reactive streams. AddCreditCardStore calls invoke
 * through flatMap once for each dispatched Command. Each branch uses one dependency from the
 * store: the configuration source, the authorization API for starting and finishing card
 * authorization, or the checkout repository for selecting the payment method. Each call is
 * converted to an Observable by ObservableSchedulers and then mapped through a function object
 * into the messages that events() emits. A command that matches no branch ends in
 * throwNoWhenBranch.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentInfo;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import unnamed.AuthorizationApi;
import unnamed.BeginAuthorizeQuery;
import unnamed.CastingMapper2;
import unnamed.CreditCardData;
import unnamed.CreditCardParcel;
import unnamed.DeepLinkRouter;
import unnamed.FinishAuthorizeQuery;
import unnamed.Function1Mapper;
import unnamed.MultiAdapter2;
import unnamed.MultiMapper;
import unnamed.ObservableSchedulers;
import unnamed.SelectorMapFunction2;

/**
 * Wrapped in DispatchingFunction2 as the flatMap function of AddCreditCardStore.events; its input
 * is cast to Command and its output is an Observable.
 */
public final class AddCreditCardCommandHandler implements Function1 {
    @NotNull
    public final AddCreditCardStore store;

    public AddCreditCardCommandHandler(@NotNull final AddCreditCardStore store) {
        this.store = store;
    }

    @Override
    public final Object invoke(final Object o) {
        // repository is read before the command is checked because both authorization branches use
        // it.
        final AuthorizationApi repository = this.store.repository;
        final Command command = (Command)o;
        command.getClass();
        // The configuration command is a singleton INSTANCE, so it is matched with equals before
        // the instanceof checks for the commands that carry data.
        if (command.equals(Command.GetKuperAppConfiguration.INSTANCE)) {
            final Observable singleToRetryableIoNoDelay = ObservableSchedulers.singleToRetryableIoNoDelay(this.store.api.getSingle());
            final AddCreditCardCommandHandler$getKuperAppConfiguration$1 toConfigurationLoaded = AddCreditCardCommandHandler$getKuperAppConfiguration$1.a;
            final Observable observable = singleToRetryableIoNoDelay.map(new Function1Mapper(0, toConfigurationLoaded));
            observable.getClass();
            return observable;
        }
        Observable observable = null;
        if (command instanceof Command.FinishAddCardAuth) {
            final Command.FinishAddCardAuth finishAddCardAuth = (Command.FinishAddCardAuth)command;
            // The transaction id and params map come unchanged from the command, which
            // CreditCardInputReducer fills from state and from the ThreeDSWebViewResultReached
            // message.
            final String transactionId = finishAddCardAuth.transactionId;
            final Map<String, String> params = finishAddCardAuth.params;
            final Observable singleToRetryableIoNoDelay2 = ObservableSchedulers.singleToRetryableIoNoDelay(repository.finishAuthorization(new FinishAuthorizeQuery(transactionId, params)));
            final AddCreditCardCommandHandler$finishAddCardAuth$1 toAuthorizationFinished = AddCreditCardCommandHandler$finishAddCardAuth$1.a;
            final Observable observable2 = singleToRetryableIoNoDelay2.map(new SelectorMapFunction2(0, toAuthorizationFinished));
            observable2.getClass();
            return observable2;
        }
        if (command instanceof Command.StartAddCardAuth) {
            final Command.StartAddCardAuth startAddCardAuth = (Command.StartAddCardAuth)command;
            final CheckoutPaymentInfo paymentInfo = startAddCardAuth.paymentInfo;
            // The provider and option ids come from the payment info. The card fields come from
            // the CreditCardParcel built in AddCreditCardReducer, which holds only the first and
            // last four digits and the cryptogram, not the full number or CVV.
            final String paymentProviderId = paymentInfo.getPaymentProviderId();
            final String paymentOptionId = paymentInfo.getPaymentOptionId();
            final DeepLinkRouter config = this.store.config;
            final CreditCardParcel cardParcel = startAddCardAuth.cardParcel;
            config.getClass();
            final String name = cardParcel.name;
            final String month = cardParcel.month;
            final String year = cardParcel.year;
            final String type = cardParcel.type;
            final String firstDigits = cardParcel.firstDigits;
            final String lastDigits = cardParcel.lastDigits;
            final String cryptogramPacket = cardParcel.cryptogramPacket;
            final Observable singleToRetryableIoNoDelay3 = ObservableSchedulers.singleToRetryableIoNoDelay(repository.beginAuthorization(new BeginAuthorizeQuery(paymentProviderId, paymentOptionId, new CreditCardData(name, month, year, type, firstDigits, lastDigits, cryptogramPacket))));
            final AddCreditCardCommandHandler$startCardAuth$1 toAuthorizationBegun = AddCreditCardCommandHandler$startCardAuth$1.a;
            final Observable observable3 = singleToRetryableIoNoDelay3.map(new CastingMapper2(0, toAuthorizationBegun));
            observable3.getClass();
            return observable3;
        }
        if (command instanceof Command.SelectPaymentMethod) {
            final Command.SelectPaymentMethod selectPaymentMethod = (Command.SelectPaymentMethod)command;
            // updatePaymentMethod produces a stream that is converted with the flowable variant, unlike the
            // single-based calls above.
            final Observable flowableToRetryableIoNoDelay = ObservableSchedulers.flowableToRetryableIoNoDelay(this.store.paymentMethodsService.updatePaymentMethod(selectPaymentMethod.paymentOptionId, selectPaymentMethod.paymentMethodId, false));
            final AddCreditCardCommandHandler$selectPaymentMethod$1 toPaymentMethodSelected = AddCreditCardCommandHandler$selectPaymentMethod$1.a;
            final Observable observable4 = flowableToRetryableIoNoDelay.map(new MultiMapper(0, toPaymentMethodSelected));
            observable4.getClass();
            observable = observable4;
            return observable;
        }
        // Reached only for a Command type that none of the branches above handle.
        MultiAdapter2.throwNoWhenBranch();
        return observable;
    }
}
