/*
 * Implements the splash data contract for the welcome animation. It reads the remote description,
 * the animation saved in preferences and local JSON animation files. A local file name is the
 * animation id, an orientation suffix and ".json", so id 5 in landscape gives "5_landscape.json".
 * Updating requests one or two image URLs through the remote provider and stores the animation
 * under WelcomeAnimationKey. Clearing covers that preference and three files: portrait, landscape
 * and one named by the bare id.
 */
package app.metro.digital.leto.metro_android.splash.data;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import unnamed.CompletableRepository;
import unnamed.CompletableWrapper;
import unnamed.ErrorResumeAdapter;
import unnamed.FileContentFallback;
import unnamed.FileContentSingle;
import unnamed.FlatMapAdapter;
import unnamed.FunctionAdapter;
import unnamed.JsonFileNames;
import unnamed.MultiCaseFunction;
import unnamed.ObservableDispatcher;
import unnamed.PreferenceKey;
import unnamed.PreferenceStore;
import unnamed.SchedulerProvider;
import unnamed.SourceFunctionAdapter;
import unnamed.SourceMapper;
import unnamed.SplashRepositoryContract;
import unnamed.SubscribeOnProvider;
import unnamed.WelcomeScreenAnimation;

public final class SplashRepositoryImpl implements SplashRepositoryContract {
    public final SubscribeOnProvider remote;
    public final CompletableRepository local;
    public final PreferenceStore config;
    public final SchedulerProvider scheduler;
    public final JsonFileNames animationMapper;

    public SplashRepositoryImpl(SubscribeOnProvider subscribeOnProvider, CompletableRepository completableRepository, PreferenceStore preferenceStore, SchedulerProvider schedulerProvider, JsonFileNames jsonFileNames) {
        // The getClass calls act as null checks, so any null dependency throws
        // NullPointerException at construction.
        subscribeOnProvider.getClass();
        completableRepository.getClass();
        preferenceStore.getClass();
        schedulerProvider.getClass();
        jsonFileNames.getClass();
        this.remote = subscribeOnProvider;
        this.local = completableRepository;
        this.config = preferenceStore;
        this.scheduler = schedulerProvider;
        this.animationMapper = jsonFileNames;
    }

    @Override
    public final io.reactivex.internal.operators.single.a getWelcomeScreenAnimation() {
        SingleSubscribeOn subscribeOn = this.remote.defaultSubscribeOn();
        // Wraps JsonFileNames.createWelcomeScreenAnimationModel, which by its signature takes a
        // WelcomeAnimationDto and returns an Optional, so an absent model comes out as an empty
        // Optional instead of an error.
        SplashRepositoryImpl$getWelcomeScreenAnimation$1 createModel = new SplashRepositoryImpl$getWelcomeScreenAnimation$1(1, this.animationMapper, JsonFileNames.class, "createWelcomeScreenAnimationModel", "createWelcomeScreenAnimationModel(Lapp/metro/digital/leto/metro_android/splash/data/model/WelcomeAnimationDto;)Lapp/metro/digital/leto/metro_android/core/optional/Optional;", 0);
        WelcomeAnimationMapper welcomeAnimationMapper = new WelcomeAnimationMapper(createModel);
        return new io.reactivex.internal.operators.single.a<>(subscribeOn, welcomeAnimationMapper);
    }

    @Override
    public final SingleSubscribeOn getSavedWelcomeScreenAnimation() {
        // WelcomeAnimationKey is the same key that updateWelcomeScreenAnimation writes and
        // clearAnimationFiles clears.
        return this.config.singleFor(PreferenceKey.WelcomeAnimationKey.INSTANCE).k(this.scheduler.io());
    }

    @Override
    public final SingleResumeNext getAnimationFileContent(int animationId, boolean isLandscape) {
        String str = animationId + (isLandscape ? "_landscape" : "_portrait");
        // Only a null check on the mapper, since the ".json" name is concatenated right here.
        this.animationMapper.getClass();
        String fileName = str.concat(".json");
        FileContentSingle content = this.local.fetchQuery(fileName);
        // If reading the local file fails, the error goes to a fallback built from the animation
        // id and this repository, and SingleResumeNext continues with the Single that the fallback
        // supplies.
        FileContentFallback fallback = new FileContentFallback(animationId, 1, this);
        ErrorResumeAdapter resumeAdapter = new ErrorResumeAdapter(7, fallback);
        return new SingleResumeNext<>(content, resumeAdapter);
    }

    @Override
    public final CompletableAndThenCompletable updateWelcomeScreenAnimation(WelcomeScreenAnimation animation) {
        String animatedImageUrlLand = animation.getAnimatedImageUrlLand();
        SubscribeOnProvider subscribeOnProvider = this.remote;
        Completable to;
        // Two image requests are made only when a landscape URL exists and differs from the
        // portrait URL. A null landscape URL, or one equal to the portrait URL, takes the
        // single-request branch.
        if (animatedImageUrlLand != null && !animatedImageUrlLand.equals(animation.getAnimatedImageUrl())) {
            SingleSubscribeOn portrait = subscribeOnProvider.subscribeOn(animation.getAnimatedImageUrl());
            SourceMapper sourceMapper = new SourceMapper(7, this, animation);
            FlatMapAdapter flatMapAdapter = new FlatMapAdapter(1, sourceMapper);
            Completable portraitCompletable = new SingleFlatMapCompletable<>(portrait, flatMapAdapter);
            SingleSubscribeOn landscape = subscribeOnProvider.subscribeOn(animatedImageUrlLand);
            ObservableDispatcher observableDispatcher = new ObservableDispatcher(11, this, animation);
            FunctionAdapter functionAdapter = new FunctionAdapter(5, observableDispatcher);
            to = portraitCompletable.d(new SingleFlatMapCompletable<>(landscape, functionAdapter));
        } else {
            SingleSubscribeOn single = subscribeOnProvider.subscribeOn(animation.getAnimatedImageUrl());
            MultiCaseFunction multiCaseFunction = new MultiCaseFunction(7, this, animation);
            SourceFunctionAdapter sourceFunctionAdapter = new SourceFunctionAdapter(13, multiCaseFunction);
            to = new SingleFlatMapCompletable<>(single, sourceFunctionAdapter);
        }
        // Both branches end by storing the whole animation under WelcomeAnimationKey through
        // dispatchValue.
        return to.d(this.config.dispatchValue(PreferenceKey.WelcomeAnimationKey.INSTANCE, animation));
    }

    @Override
    public final CompletableAndThenCompletable clearAnimationFiles(int animationId) {
        Completable completables = this.config.completeOnNull(PreferenceKey.WelcomeAnimationKey.INSTANCE);
        String str = animationId + "_portrait";
        this.animationMapper.getClass();
        String fileName = str.concat(".json");
        CompletableRepository completableRepository = this.local;
        CompletableSubscribeOn portrait = completableRepository.deleteCompletable(fileName);
        Completable d = completables.d(new CompletableWrapper(portrait));
        CompletableSubscribeOn landscape = completableRepository.deleteCompletable((animationId + "_landscape").concat(".json"));
        Completable d2 = d.d(new CompletableWrapper(landscape));
        // The third name comes from JsonFileNames.withJsonExtension on the bare id, unlike the two
        // orientation names that are concatenated here.
        CompletableSubscribeOn plain = completableRepository.deleteCompletable(JsonFileNames.withJsonExtension(String.valueOf(animationId)));
        return d2.d(new CompletableWrapper(plain));
    }
}
