/*
 * Event source for the splash TEA loop. dispatch pushes commands into a PublishSubject, and events
 * flat-maps that subject through a new SplashCommandHandler to produce messages. A PublishSubject
 * does not replay, so commands dispatched before events() is subscribed are dropped. Each
 * subscription to the returned stream runs every command's work again.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea;

import app.metro.digital.leto.metro_android.splash.domain.SplashVisibilityFetcher;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppSettings;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FunctionAdapter;
import unnamed.SplashMessage;
import unnamed.SplashRepository;

public final class SplashStore implements EventSource {
    public final AppSettings schedulers;
    /**
     * Despite its name, this field holds the SplashRepository that the handler reads animations
     * through.
     */
    public final SplashRepository commandHandler;
    public final SplashVisibilityFetcher visibilityFetcher;
    public final UserRepository userRepository;
    /**
     * Created in the constructor and shared by dispatch and events, and it is the only route by
     * which commands reach the handler.
     */
    public final PublishSubject<SplashCommand> commands;

    public SplashStore(AppSettings appSettings, SplashRepository splashRepository, SplashVisibilityFetcher splashVisibilityFetcher, UserRepository userRepository) {
        appSettings.getClass();
        splashRepository.getClass();
        splashVisibilityFetcher.getClass();
        userRepository.getClass();
        this.schedulers = appSettings;
        this.commandHandler = splashRepository;
        this.visibilityFetcher = splashVisibilityFetcher;
        this.userRepository = userRepository;
        this.commands = PublishSubject.create();
    }

    @Override
    public final Observable<SplashMessage> events() {
        SplashCommandHandler splashCommandHandler = new SplashCommandHandler(this);
        FunctionAdapter functionAdapter = new FunctionAdapter(4, splashCommandHandler);
        // flatMap subscribes to each command's Observable as it arrives, so the messages of
        // several commands may interleave.
        Observable observable = this.commands.flatMap(functionAdapter);
        observable.getClass();
        return observable;
    }

    @Override
    public final void dispatch(Object obj) {
        SplashCommand command = (SplashCommand) obj;
        // A null command throws here and never reaches the subject.
        Intrinsics.checkNotNullParameter(command, "command");
        this.commands.onNext(command);
    }
}
