/*
 * Acts as the event source for OTP verification. dispatch pushes commands into a PublishSubject,
 * and events() flatMaps each command into the Observable that OtpVerificationCommandHandler builds
 * for it. The handler reads this store's repository, interactor and timer fields directly, so they
 * are shared by every command. Because the subject is a PublishSubject, a command is only handled
 * if something is already subscribed to events().
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import unnamed.ApiCartSource;
import unnamed.BindCardResultMapper;
import com.metro.tea.core.event_source.EventSource;
import unnamed.OrderRepository;
import unnamed.ProcessorController;
import unnamed.ShopStateRepository;
import unnamed.SingleResumeNextProvider;
import unnamed.TimerController;

public final class OtpVerificationStore implements EventSource {
    public final ProcessorController sendOtpRequests;
    public final ApiCartSource effectsSource;
    public final SingleResumeNextProvider eventSink;
    public final AuthorizationInteractor authorizationInteractor;
    public final OrderRepository basketRepository;
    public final ShopStateRepository cardRepository;
    /**
     * Created in the constructor and never replaced. It carries every dispatched command to the
     * current subscribers of events().
     */
    public final PublishSubject<OtpVerificationCommand> intents;
    public final ProductsCountInteractor productsCountInteractor;
    public final TimerController timer;
    public final UserInteractor userRepository;

    public OtpVerificationStore(ProcessorController sendOtpRequests, SingleResumeNextProvider eventSink, ApiCartSource effectsSource, UserInteractor userRepository, ShopStateRepository cardRepository, ProductsCountInteractor productsCountInteractor, OrderRepository basketRepository, AuthorizationInteractor authorizationInteractor, TimerController timer) {
        Intrinsics.checkNotNullParameter(sendOtpRequests, "sendOtpRequests");
        Intrinsics.checkNotNullParameter(eventSink, "eventSink");
        Intrinsics.checkNotNullParameter(effectsSource, "effectsSource");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(cardRepository, "cardRepository");
        Intrinsics.checkNotNullParameter(productsCountInteractor, "productsCountInteractor");
        Intrinsics.checkNotNullParameter(basketRepository, "basketRepository");
        Intrinsics.checkNotNullParameter(authorizationInteractor, "authorizationInteractor");
        Intrinsics.checkNotNullParameter(timer, "timer");
        this.sendOtpRequests = sendOtpRequests;
        this.eventSink = eventSink;
        this.effectsSource = effectsSource;
        this.userRepository = userRepository;
        this.cardRepository = cardRepository;
        this.productsCountInteractor = productsCountInteractor;
        this.basketRepository = basketRepository;
        this.authorizationInteractor = authorizationInteractor;
        this.timer = timer;
        this.intents = PublishSubject.create();
    }

    @Override
    public final void dispatch(Object object) {
        OtpVerificationCommand otpVerificationCommand = (OtpVerificationCommand)object;
        Intrinsics.checkNotNullParameter(otpVerificationCommand, "event");
        // A null event is rejected before it reaches the subject.
        this.intents.onNext(otpVerificationCommand);
    }

    @Override
    public final Observable<OtpEvent> events() {
        // Each call to events() builds a new handler and a new chain. Two subscribers therefore
        // each run the work of every command. Inner streams run concurrently, so long-lived ones
        // such as timer ticks or authorisation updates interleave with later commands' events.
        // Under the default flatMap behaviour, an error from any inner stream ends the whole
        // events stream.
        Observable observable = this.intents.flatMap(new BindCardResultMapper(16, new OtpVerificationCommandHandler(this)));
        return observable;
    }
}
