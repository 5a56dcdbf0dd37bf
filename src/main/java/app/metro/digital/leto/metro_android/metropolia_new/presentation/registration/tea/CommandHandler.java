/*
 * Runs one registration command and returns the Observable that carries its outcome back into the
 * store. CommandProcessor applies it to every command it receives through flatMap, and it reads
 * the user repository and the Metropolia interactor from that processor. Notification settings,
 * the notification permission update and visual elements are wrapped through ObservableSchedulers
 * helpers, and each result is mapped by a singleton function into an event for Reducer; the image
 * cache update is returned without a mapping step.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea;

import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.IndexedConverter;
import unnamed.IndexedFunction;
import unnamed.IndexedMapper;
import unnamed.IndexedTransformer;
import unnamed.MetropoliaRegistrationRequest;
import unnamed.MetropoliaRepository;
import unnamed.ObservableSchedulers;
import unnamed.Unreachable;

public final class CommandHandler implements Function1 {
    public final CommandProcessor processor;

    public CommandHandler(CommandProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        CommandProcessor commandProcessor = this.processor;
        UserRepository userRepository = commandProcessor.userRepository;
        MetropolisInteractor metropolisInteractor = commandProcessor.metropoliaDomain;
        // The cast throws ClassCastException if anything other than a Command is passed in.
        Command command = (Command) obj;
        // Singleton commands are matched with equals, which for LoadNotifications and
        // AcceptNotificationPermissions is identity, so only their INSTANCE objects are
        // recognised.
        if (command.equals(Command.LoadNotifications.INSTANCE)) {
            Observable singleToRetryableIoNoDelay = ObservableSchedulers.singleToRetryableIoNoDelay(userRepository.getNotificationSettings());
            MetropoliaRegistrationCommandHandler$handleLoadNotificationsSub$1 metropoliaRegistrationCommandHandler$handleLoadNotificationsSub$1 = MetropoliaRegistrationCommandHandler$handleLoadNotificationsSub$1.INSTANCE;
            return singleToRetryableIoNoDelay.map(new IndexedMapper(11, metropoliaRegistrationCommandHandler$handleLoadNotificationsSub$1));
        }
        if (command.equals(Command.AcceptNotificationPermissions.INSTANCE)) {
            // The same TRUE value is passed for all three arguments of updateUser.
            Boolean boolValueOf = Boolean.valueOf(true);
            Observable completableToRetryableIo = ObservableSchedulers.completableToRetryableIo(userRepository.updateUser(boolValueOf, boolValueOf, boolValueOf));
            MetropoliaRegistrationCommandHandler$handleAcceptNotificationPermissions$1 metropoliaRegistrationCommandHandler$handleAcceptNotificationPermissions$1 = MetropoliaRegistrationCommandHandler$handleAcceptNotificationPermissions$1.INSTANCE;
            return completableToRetryableIo.map(new IndexedTransformer(7, metropoliaRegistrationCommandHandler$handleAcceptNotificationPermissions$1));
        }
        // EnrollInMetropolia is matched by type because Reducer creates a new instance for each
        // enrollment.
        if (command instanceof Command.EnrollInMetropolia) {
            MetropoliaRepository metropoliaRepository = metropolisInteractor.dataSource.repository;
            // The request always carries Boolean.TRUE, since the command has no fields to take a
            // value from.
            Observable completableToRetryableIo2 = ObservableSchedulers.completableToRetryableIo(metropoliaRepository.api.registerInMetropolia(new MetropoliaRegistrationRequest(Boolean.TRUE)).o(metropoliaRepository.schedulers.io()).p(30L));
            MetropoliaRegistrationCommandHandler$handleEnrollInMetropolia$1 metropoliaRegistrationCommandHandler$handleEnrollInMetropolia$1 = MetropoliaRegistrationCommandHandler$handleEnrollInMetropolia$1.INSTANCE;
            return completableToRetryableIo2.map(new IndexedConverter(8, metropoliaRegistrationCommandHandler$handleEnrollInMetropolia$1));
        }
        if (command.equals(Command.GetMetropoliaVisualElements.INSTANCE)) {
            Observable singleToRetryableIoNoDelay2 = ObservableSchedulers.singleToRetryableIoNoDelay(metropolisInteractor.fetchVisualElements());
            MetropoliaRegistrationCommandHandler$fetchMetropoliaVisualElements$1 metropoliaRegistrationCommandHandler$fetchMetropoliaVisualElements$1 = MetropoliaRegistrationCommandHandler$fetchMetropoliaVisualElements$1.INSTANCE;
            return singleToRetryableIoNoDelay2.map(new IndexedFunction(9, metropoliaRegistrationCommandHandler$fetchMetropoliaVisualElements$1));
        }
        if (command.equals(Command.UpdateMetropoliaImageCache.INSTANCE)) {
            // Unlike the other branches, the converted completable gets no map step into a Reducer
            // event.
            return ObservableSchedulers.completableToObservableIo(metropolisInteractor.updateImageCache());
        }
        // Reached only by a Command subtype not handled above.
        Unreachable.fail();
        return null;
    }
}
