/*
 * Supplies splash-screen network calls as Singles that subscribe on the provider's io scheduler:
 * one fetches the welcome screen animation, the other a named file from the splash API.
 */
package unnamed;

import app.metro.digital.leto.metro_android.splash.data.datasourse.api.SplashApi;
import app.metro.digital.leto.metro_android.splash.data.datasourse.api.WelcomeScreenAnimationApi;

import io.reactivex.internal.operators.single.SingleSubscribeOn;

public final class SplashRepositoryImpl implements SubscribeOnProvider {

    public final SplashApi splashApi;
    public final WelcomeScreenAnimationApi umbrellaApi;
    public final SchedulerProvider schedulers;

    public SplashRepositoryImpl(SplashApi splashApi, WelcomeScreenAnimationApi umbrellaApi, SchedulerProvider schedulerProvider) {
        this.splashApi = splashApi;
        this.umbrellaApi = umbrellaApi;
        this.schedulers = schedulerProvider;
    }

    @Override
    public final SingleSubscribeOn defaultSubscribeOn() {
        // The animation request always passes the fixed argument "tracking".
        return new SingleSubscribeOn<>(this.umbrellaApi.getWelcomeScreenAnimation("tracking"), this.schedulers.io());
    }

    @Override
    public final SingleSubscribeOn subscribeOn(String fileName) {
        // The file name is passed through unchanged.
        return new SingleSubscribeOn<>(this.splashApi.getFile(fileName), this.schedulers.io());
    }
}
