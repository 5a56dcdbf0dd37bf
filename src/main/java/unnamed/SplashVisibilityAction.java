/*
 * Emits a fixed splash visibility value when run: the flag captured at construction goes onto the
 * fetcher's visibilitySubject, so every run emits the same value.
 */
package unnamed;

import app.metro.digital.leto.metro_android.splash.domain.SplashVisibilityFetcher;

import io.reactivex.functions.Action;

public final class SplashVisibilityAction implements Action {
    public final SplashVisibilityFetcher fetcher;
    public final boolean visible;

    public SplashVisibilityAction(SplashVisibilityFetcher fetcher, boolean visible) {
        this.fetcher = fetcher;
        this.visible = visible;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.fetcher.visibilitySubject.onNext(this.visible);
    }
}
