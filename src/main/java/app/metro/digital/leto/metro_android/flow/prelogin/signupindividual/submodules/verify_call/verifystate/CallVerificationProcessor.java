/*
 * Serves as the event source for the verify-call loop. dispatch pushes commands into a
 * PublishSubject. events turns each command into a message stream through
 * CallVerificationCommandMapper and merges all of them with flatMap. The mapper reads this
 * processor's dependencies and reads and writes pollingSubscription. A PublishSubject does not
 * replay, so a command dispatched before events() has a subscriber is lost.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import unnamed.ApiCartSource;
import unnamed.CallbackAdapter2;
import unnamed.DisposeCallback;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ProcessorController;
import unnamed.SchedulerProvider;
import unnamed.ShopStateRepository;
import unnamed.SingleFlatMapBuilder;
import unnamed.SingleResumeNextProvider;
import unnamed.TimerController;

public final class CallVerificationProcessor implements EventSource {
   /**
    * The handle of the running polling chain. It stays null until a start command sets it, and a
    * stop command sets it back to null.
    */
   public Disposable pollingSubscription;
   public final PublishSubject<VerifyCallCommand> commands;
   public final ProcessorController navigator;
   public final SingleResumeNextProvider cardsStore;
   public final ApiCartSource profileRepository;
   public final UserInteractor userInteractor;
   public final ShopStateRepository personalCabinet;
   public final ProductsCountInteractor basketCounter;
   public final AuthorizationInteractor authorizationInteractor;
   public final TimerController otpTimer;
   public final SchedulerProvider schedulerProvider;
   public final SingleFlatMapBuilder deviceUuidProvider;

   public CallVerificationProcessor(ProcessorController navigator, SingleResumeNextProvider cardsStore, ApiCartSource profileRepository, UserInteractor userInteractor, ShopStateRepository personalCabinet, ProductsCountInteractor basketCounter, AuthorizationInteractor authorizationInteractor, TimerController otpTimer, SchedulerProvider schedulerProvider, SingleFlatMapBuilder deviceUuidProvider) {
      this.navigator = navigator;
      this.cardsStore = cardsStore;
      this.profileRepository = profileRepository;
      this.userInteractor = userInteractor;
      this.personalCabinet = personalCabinet;
      this.basketCounter = basketCounter;
      this.authorizationInteractor = authorizationInteractor;
      this.otpTimer = otpTimer;
      this.schedulerProvider = schedulerProvider;
      this.deviceUuidProvider = deviceUuidProvider;
      // Created per processor, so each instance has its own command stream.
      this.commands = PublishSubject.create();
   }

   @Override
   public final Observable<VerifyCallMessage> events() {
      // Each command is turned into a stream of messages.
      CallVerificationCommandMapper mapper = new CallVerificationCommandMapper(this);
      CallbackAdapter2 adapter = new CallbackAdapter2(4, mapper);
      // flatMap keeps earlier command streams running while new commands arrive, so messages from
      // several commands can interleave. DisposeCallback runs with this processor when the merged
      // stream is disposed.
      Observable observable = commands.flatMap(adapter).doOnDispose(new DisposeCallback(1, this));
      return observable;
   }

   @Override
   public final void dispatch(Object action) {
      // The cast throws ClassCastException for any action that is not a VerifyCallCommand.
      VerifyCallCommand command = (VerifyCallCommand) action;
      this.commands.onNext(command);
   }
}
