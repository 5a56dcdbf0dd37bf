/*
 * Turns each SplashCommand into an Observable of splash messages. SplashStore flat-maps its
 * command stream through this handler, so the results of all commands merge into one message
 * stream. Commands that read data wrap a Single with SingleChains.singleToRetryableIoNoDelay and
 * map the value to a message through a command-specific lambda. The delay and visibility commands
 * build their Observable directly. Any other subclass ends in ExhaustiveWhen.noBranchMatched.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea;

import app.metro.digital.leto.metro_android.splash.domain.SplashVisibilityFetcher;

import io.reactivex.Observable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionCompletable;
import unnamed.AnimationContentMapFunction;
import unnamed.DeferredCompletableAction;
import unnamed.Default;
import unnamed.EmergencyModeMapFunction;
import unnamed.ExhaustiveWhen;
import unnamed.SavedAnimationFlatMapFunction;
import unnamed.SavedAnimationLambda;
import unnamed.SavedAnimationMapFunction;
import unnamed.SingleChains;
import unnamed.SplashRepository;
import unnamed.SplashVisibilityAction;
import unnamed.UserTypeMapFunction;

/**
 * Holds the store to reach its repository, app settings, visibility fetcher and user repository.
 */
public final class SplashCommandHandler implements Function1 {
    public final SplashStore store;

    public SplashCommandHandler(SplashStore store) {
        this.store = store;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SplashStore splashStore = this.store;
        // The store field named commandHandler holds the SplashRepository, and the animation reads
        // below go through its repository field.
        SplashRepository splashRepository = splashStore.commandHandler;
        SplashCommand e = (SplashCommand) obj;
        // A null command throws here, before any branch is tried.
        Intrinsics.checkNotNullParameter(e, "e");
        if (e instanceof SplashCommand.GetParamEmergencyMode) {
            // Emergency mode comes from AppSettings.stateFlow, not from the splash repository.
            Observable singleToRetryableIoNoDelay = SingleChains.singleToRetryableIoNoDelay(splashStore.schedulers.stateFlow());
            SplashCommandHandler$getParamEmergencyMode$1 splashCommandHandler$getParamEmergencyMode$1 = SplashCommandHandler$getParamEmergencyMode$1.INSTANCE;
            return singleToRetryableIoNoDelay.map(new EmergencyModeMapFunction(23, splashCommandHandler$getParamEmergencyMode$1));
        }
        if (e instanceof SplashCommand.UpdateWelcomeScreenAnimation) {
            // The update work is deferred through an action bound to the store, so nothing runs
            // until the returned Observable is subscribed.
            DeferredCompletableAction deferredCompletableAction = new DeferredCompletableAction(3, splashStore);
            return new ActionCompletable(deferredCompletableAction).q();
        }
        if (e instanceof SplashCommand.GetAnimationFileContent) {
            SplashCommand.GetAnimationFileContent getAnimationFileContent = (SplashCommand.GetAnimationFileContent) e;
            int animationId = getAnimationFileContent.animationId;
            boolean isLandscape = getAnimationFileContent.isLandscape;
            // If the local file is missing or fails to read, the repository's fallback supplies
            // the content before any message is mapped.
            Observable singleToRetryableIoNoDelay = SingleChains.singleToRetryableIoNoDelay(splashRepository.repository.getAnimationFileContent(animationId, isLandscape));
            SplashCommandHandler$getAnimationFileContent$1 splashCommandHandler$getAnimationFileContent$1 = SplashCommandHandler$getAnimationFileContent$1.INSTANCE;
            return singleToRetryableIoNoDelay.map(new AnimationContentMapFunction(20, splashCommandHandler$getAnimationFileContent$1));
        }
        if (e instanceof SplashCommand.GetSavedWelcomeScreenAnimation) {
            SingleSubscribeOn savedAnimation = splashRepository.repository.getSavedWelcomeScreenAnimation();
            SavedAnimationLambda savedAnimationLambda = new SavedAnimationLambda(22, splashRepository);
            SavedAnimationFlatMapFunction flatMapFunction = new SavedAnimationFlatMapFunction(3, savedAnimationLambda);
            // The saved animation is flat-mapped through a lambda bound to the repository, so its
            // result, not the raw preference value, reaches the message mapper.
            Observable singleToRetryableIoNoDelay = SingleChains.singleToRetryableIoNoDelay(new SingleFlatMap<>(savedAnimation, flatMapFunction));
            SplashCommandHandler$getSavedWelcomeScreenAnimation$1 splashCommandHandler$getSavedWelcomeScreenAnimation$1 = SplashCommandHandler$getSavedWelcomeScreenAnimation$1.INSTANCE;
            return singleToRetryableIoNoDelay.map(new SavedAnimationMapFunction(15, splashCommandHandler$getSavedWelcomeScreenAnimation$1));
        }
        if (e instanceof SplashCommand.DelayedAnimationCompletion) {
            SplashCommand.DelayedAnimationCompletion delayedAnimationCompletion = (SplashCommand.DelayedAnimationCompletion) e;
            // Emits Default.INSTANCE once, and the delay scheduling uses RxJava's default
            // computation scheduler.
            return Observable.just(Default.INSTANCE).delay(kotlin.time.b.n(delayedAnimationCompletion.delay), TimeUnit.MILLISECONDS);
        }
        if (e instanceof SplashCommand.NotifySplashStateChanged) {
            SplashCommand.NotifySplashStateChanged notifySplashStateChanged = (SplashCommand.NotifySplashStateChanged) e;
            SplashVisibilityFetcher splashVisibilityFetcher = splashStore.visibilityFetcher;
            boolean isSplashVisible = notifySplashStateChanged.isSplashVisible;
            // A null fetcher throws here, before the action is built.
            splashVisibilityFetcher.getClass();
            SplashVisibilityAction splashVisibilityAction = new SplashVisibilityAction(splashVisibilityFetcher, isSplashVisible);
            // The completable that sets the visibility is turned into an Observable through
            // SingleChains.toObservables.
            return SingleChains.toObservables(new ActionCompletable(splashVisibilityAction));
        }
        if (e instanceof SplashCommand.GetUserType) {
            Observable singleToRetryableIoNoDelay = SingleChains.singleToRetryableIoNoDelay(splashStore.userRepository.localDataSource.getUserType());
            SplashCommandHandler$getUserType$1 splashCommandHandler$getUserType$1 = SplashCommandHandler$getUserType$1.INSTANCE;
            return singleToRetryableIoNoDelay.map(new UserTypeMapFunction(21, splashCommandHandler$getUserType$1));
        }
        // Reached only by a SplashCommand subclass that none of the branches above handles, and
        // null is returned only if noBranchMatched returns normally.
        ExhaustiveWhen.noBranchMatched();
        return null;
    }
}
