/*
 * Turns each verify-call command into an Observable that the processor merges into its message
 * stream. Most branches wrap one call on a processor dependency and map its result to a message
 * through an adapter. Timer commands wrap an action that works on the processor. The two polling
 * commands share the processor's pollingSubscription field. A start command replaces any running
 * poll with a new published chain, and a stop command disposes that chain and clears the field.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import unnamed.AppSchedulers;
import unnamed.B2bMapAdapter;
import unnamed.BasketMapAdapter;
import unnamed.CardProfileMapAdapter;
import unnamed.CardholderMapAdapter;
import unnamed.Checks;
import unnamed.CompletableFromAction;
import unnamed.DeviceUuidMapAdapter;
import unnamed.DisposableConsumer;
import unnamed.FlatMapAdapter;
import unnamed.FlatMapSingleAdapter;
import unnamed.MessageFactory;
import unnamed.OtpMapAdapter;
import unnamed.OtpPollingState;
import unnamed.OtpResponseMapper;
import unnamed.PauseTimerAction;
import unnamed.PersonalCabinetMapAdapter;
import unnamed.PollingMessageAdapter;
import unnamed.PollingTickFunction;
import unnamed.ResponseMapAdapter;
import unnamed.ResponseMapper;
import unnamed.ResultMappers;
import unnamed.ResumeTimerAction;
import unnamed.RxConversions;
import unnamed.RxFunctionAdapter;
import unnamed.SilentTokenMapAdapter;
import unnamed.StartTimerAction;
import unnamed.TimerMapAdapter;
import unnamed.VerifyOtpFunction;

/**
 * Holds only the processor, whose fields supply every dependency and the mutable polling handle
 * used below.
 */
public final class CallVerificationCommandMapper implements Function1 {
   public final CallVerificationProcessor processor;

   public CallVerificationCommandMapper(CallVerificationProcessor processor) {
      this.processor = processor;
   }

   /**
    * Tests the command's subtype in order, and the first match returns, so each command yields
    * exactly one Observable.
    */
   @Override
   public final Object invoke(Object command) {
      CallVerificationProcessor owner = processor;
      UserInteractor userInteractor = owner.userInteractor;
      // The cast throws ClassCastException for anything that is not a VerifyCallCommand.
      VerifyCallCommand it = (VerifyCallCommand) command;
      if (it instanceof VerifyCallCommand.StartVerifyOtpPolling) {
         VerifyCallCommand.StartVerifyOtpPolling start = (VerifyCallCommand.StartVerifyOtpPolling) it;
         // Disposing the earlier poll first keeps at most one polling chain connected. Without it,
         // a second start would leave the old chain running and its handle lost.
         Disposable previous = owner.pollingSubscription;
         if (previous != null) {
            previous.dispose();
         }
         long delay = start.delaySeconds;
         Scheduler scheduler = owner.schedulerProvider.scheduler();
         // Emits once after delaySeconds on the provider's scheduler. With a delay of 5, nothing
         // happens for five seconds. Each emission is then expanded through PollingTickFunction,
         // and each resulting item triggers one verification call through flatMapSingle.
         Observable timer = Observable.timer(delay, TimeUnit.SECONDS, scheduler);
         PollingTickFunction tick = new PollingTickFunction(4, owner);
         Observable ticks = timer.flatMap(new FlatMapAdapter(4, tick));
         VerifyOtpFunction verify = new VerifyOtpFunction(1, owner, start);
         Observable responses = ticks.flatMapSingle(new FlatMapSingleAdapter(1, verify));
         Scheduler background = AppSchedulers.background;
         // Subscription to the upstream work happens on AppSchedulers.background rather than on
         // the caller's thread.
         Observable subscribed = responses.subscribeOn(background);
         ResponseMapper responseMapper = new ResponseMapper(6);
         Observable mapped = subscribed.map(new ResponseMapAdapter(15, responseMapper));
         MessageFactory fallback = new MessageFactory(5);
         // onErrorReturn swaps a failure for one fallback message and completes. Without it, the
         // error would travel through the processor's flatMap and end the whole event stream.
         // OtpPollingState.Started(0) is emitted ahead of any response.
         Observable withFallback = mapped.onErrorReturn(new RxFunctionAdapter(9, fallback)).startWith(new OtpPollingState.Started(0));
         CallVerificationCommandHandler$startVerifyOtpPolling$3 toMessage = CallVerificationCommandHandler$startVerifyOtpPolling$3.INSTANCE;
         Observable messages = withFallback.map(new PollingMessageAdapter(1, toMessage));
         // Polling is shared and kept running until a stop command disposes it.
         ConnectableObservable published = messages.publish();
         DisposableConsumer connection = new DisposableConsumer();
         // connect starts polling now, whether or not anyone has subscribed yet. The
         // DisposableConsumer receives the connection's Disposable.
         published.connect(connection);
         // Stored so that a later start or stop command can cancel this exact connection.
         owner.pollingSubscription = connection.disposable;
         return published;
      }
      if (it instanceof VerifyCallCommand.StopVerifyOtpPolling) {
         Disposable previous = owner.pollingSubscription;
         if (previous != null) {
            previous.dispose();
         }
         // Clearing the field makes a repeated stop a no-op. The empty Observable adds no
         // messages.
         owner.pollingSubscription = null;
         return Observable.empty();
      }
      if (it instanceof VerifyCallCommand.SubscribeToSilentToken) {
         // The silent-token source from navigator is converted to an Observable, and its value is
         // mapped to a message.
         Observable observable = RxConversions.wrapSingle(owner.navigator.silentToken());
         CallVerificationCommandHandler$subscribeToSilentToken$1 toMessage = CallVerificationCommandHandler$subscribeToSilentToken$1.INSTANCE;
         return observable.map(new SilentTokenMapAdapter(2, toMessage));
      }
      if (it instanceof VerifyCallCommand.SetAuthorizationPhone) {
         // No message mapping is applied here. The Observable comes straight from
         // RxConversions.fromCompletable over the phone-saving call.
         return RxConversions.fromCompletable(userInteractor.setAuthorizationPhone(((VerifyCallCommand.SetAuthorizationPhone) it).phone));
      }
      if (it instanceof VerifyCallCommand.GetCardProfile) {
         Observable observable = RxConversions.wrapRequest(owner.profileRepository.getCardProfile());
         CallVerificationCommandHandler$getCardProfile$1 toMessage = CallVerificationCommandHandler$getCardProfile$1.INSTANCE;
         return observable.map(new CardProfileMapAdapter(1, toMessage));
      }
      if (it instanceof VerifyCallCommand.GetPersonalCabinet) {
         Observable observable = RxConversions.wrapRequest(userInteractor.getPersonalCabinet());
         CallVerificationCommandHandler$getPersonalCabinet$1 toMessage = CallVerificationCommandHandler$getPersonalCabinet$1.INSTANCE;
         return observable.map(new PersonalCabinetMapAdapter(1, toMessage));
      }
      if (it instanceof VerifyCallCommand.SubscribeToAddresses) {
         // Observes addresses as a continuing stream. Each emission is flatMapped into messages by
         // the MessageFactory.
         Observable observable = owner.personalCabinet.observeAddresses();
         MessageFactory toMessage = new MessageFactory(1);
         return observable.flatMap(new RxFunctionAdapter(1, toMessage));
      }
      if (it instanceof VerifyCallCommand.SaveCardholderInfo) {
         // Saves the cardholder carried by the command. Completion is then mapped to a message by
         // the saveCardholderInfo mapper.
         Observable observable = RxConversions.wrapCompletable(userInteractor.saveCardholderInfo(((VerifyCallCommand.SaveCardholderInfo) it).cardholder));
         CallVerificationCommandHandler$saveCardholderInfo$1 toMessage = CallVerificationCommandHandler$saveCardholderInfo$1.INSTANCE;
         return observable.map(new CardholderMapAdapter(1, toMessage));
      }
      if (it instanceof VerifyCallCommand.ClearBasket) {
         Observable observable = RxConversions.wrapCompletable(owner.basketCounter.clearBasket());
         CallVerificationCommandHandler$clearBasket$1 toMessage = CallVerificationCommandHandler$clearBasket$1.INSTANCE;
         return observable.map(new BasketMapAdapter(2, toMessage));
      }
      if (it instanceof VerifyCallCommand.CheckB2bAvailability) {
         Observable observable = RxConversions.wrapSingle(userInteractor.checkB2bAvailability());
         CallVerificationCommandHandler$checkingB2bAvailability$1 toMessage = CallVerificationCommandHandler$checkingB2bAvailability$1.INSTANCE;
         return observable.map(new B2bMapAdapter(1, toMessage));
      }
      if (it instanceof VerifyCallCommand.RequestOtp) {
         VerifyCallCommand.RequestOtp request = (VerifyCallCommand.RequestOtp) it;
         // Passes the command's phone and ignoreSafetyNet flag with fixed remaining arguments. The
         // result goes through ResultMappers.mapResult before the OTP response mapper turns it
         // into a message.
         Observable observable = RxConversions.wrapSingle(ResultMappers.mapResult(owner.authorizationInteractor.requestOtp(request.phone, null, request.ignoreSafetyNet, true, false), 2));
         OtpResponseMapper toMessage = new OtpResponseMapper(3);
         return observable.map(new OtpMapAdapter(2, toMessage));
      }
      if (it instanceof VerifyCallCommand.StartResendOtpTimer) {
         VerifyCallCommand.StartResendOtpTimer startTimer = (VerifyCallCommand.StartResendOtpTimer) it;
         // The action receives the processor and the command. Timer values reach the loop only
         // through the separate SubscribeOtpTimerChanges branch.
         StartTimerAction action = new StartTimerAction(0, owner, startTimer);
         return RxConversions.fromCompletable(new CompletableFromAction(action));
      }
      if (it instanceof VerifyCallCommand.SubscribeOtpTimerChanges) {
         // Maps each value of otpTimer.ticks to a message for as long as that stream emits.
         Observable observable = RxConversions.wrapStream(owner.otpTimer.ticks);
         CallVerificationCommandHandler$subscribeOtpTimerChanges$1 toMessage = CallVerificationCommandHandler$subscribeOtpTimerChanges$1.INSTANCE;
         return observable.map(new TimerMapAdapter(2, toMessage));
      }
      if (it instanceof VerifyCallCommand.GetDeviceUuid) {
         Observable observable = RxConversions.wrapRequest(owner.deviceUuidProvider.getDeviceUuid());
         CallVerificationCommandHandler$getDeviceUuid$1 toMessage = CallVerificationCommandHandler$getDeviceUuid$1.INSTANCE;
         return observable.map(new DeviceUuidMapAdapter(3, toMessage));
      }
      if (it instanceof VerifyCallCommand.PauseResendOtpTimer) {
         // Pause and resume actions get only the processor and no command data.
         PauseTimerAction action = new PauseTimerAction(0, owner);
         return RxConversions.fromCompletable(new CompletableFromAction(action));
      }
      if (it instanceof VerifyCallCommand.ResumeResendOtpTimer) {
         ResumeTimerAction action = new ResumeTimerAction(0, owner);
         return RxConversions.fromCompletable(new CompletableFromAction(action));
      }
      // Reached only for a VerifyCallCommand subtype that none of the branches above matches.
      Checks.noWhenBranchMatched();
      return null;
   }
}
