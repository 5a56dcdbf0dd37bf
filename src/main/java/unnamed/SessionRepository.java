/*
 * Serves session, cookie and sign-in state by delegating to a local CookieRepository, an
 * AuthRemoteSource and a SearchApi. Most methods forward a single call. fetchCart, clearAll and
 * isEnabled combine several sources, and observeState and observeChanges wrap a stored value in a
 * Single. Only fetchCart uses the SingleFlatMapBuilder and the SchedulerProvider.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

public final class SessionRepository implements OrderRepository, CookieRepository {
    public final AuthRemoteSource remoteSource;
    public final SearchApi apiSource;
    public final CookieRepository localSource;
    public final SingleFlatMapBuilder sessionSource;
    public final SchedulerProvider schedulers;

    public SessionRepository(AuthRemoteSource authRemoteSource, SearchApi searchApi, CookieRepository cookieRepository, SingleFlatMapBuilder singleFlatMapBuilder, SchedulerProvider schedulerProvider) {
        // Every dependency is checked for null with getClass before any field is assigned.
        authRemoteSource.getClass();
        searchApi.getClass();
        cookieRepository.getClass();
        singleFlatMapBuilder.getClass();
        schedulerProvider.getClass();
        this.remoteSource = authRemoteSource;
        this.apiSource = searchApi;
        this.localSource = cookieRepository;
        this.sessionSource = singleFlatMapBuilder;
        this.schedulers = schedulerProvider;
    }

    @Override
    public final Single<Boolean> checkEligibility() {
        return this.remoteSource.checkEligibility();
    }

    @Override
    public final void setCookieList(String str, ArrayList arrayList) {
        this.localSource.setCookieList(str, arrayList);
    }

    @Override
    public final Completable saveCookie(String str, Cookie cookie) {
        cookie.getClass();
        return this.localSource.saveCookie(str, cookie);
    }

    @Override
    public final Completable deleteItem(String str) {
        str.getClass();
        return this.remoteSource.deleteItem(str);
    }

    @Override
    public final void removeCookies(String str, ArrayList arrayList) {
        this.localSource.removeCookies(str, arrayList);
    }

    @Override
    public final Single<OtpInfo> fetchCart(SendOtpRequest sendOtpRequest, boolean z, boolean z2) {
        sendOtpRequest.getClass();
        String str = sendOtpRequest.phone;
        String str2 = sendOtpRequest.smsHash;
        String str3 = sendOtpRequest.silentToken;
        String str4 = sendOtpRequest.attestationToken;
        if (z2) {
            return new SingleFlatMap(this.sessionSource.createFlatMap().k(this.schedulers.io()), new DispatchFunction14(0, new SendOtpRequestFunction(this, str, str2, str3, str4, z)));
        }
        return this.apiSource.searchWithFilters(str, str2, str3, str4, z, (String) null, (String) null);
    }

    @Override
    public final String getAccessToken() {
        return this.localSource.getAccessToken();
    }

    @Override
    public final CompletableAndThenCompletable clearAll() {
        // The return type is CompletableAndThenCompletable, so remoteSource.clear comes after the
        // local cookies are cleared.
        return this.localSource.clearCookies().d(this.remoteSource.clear());
    }

    @Override
    public final String getSessionId() {
        return this.localSource.getSessionId();
    }

    @Override
    public final String getRefreshToken() {
        return this.localSource.getRefreshToken();
    }

    @Override
    public final String getUserId() {
        return this.localSource.getUserId();
    }

    @Override
    public final Completable logout() {
        return this.remoteSource.logout(true);
    }

    @Override
    public final Completable clearCookies() {
        return this.localSource.clearCookies();
    }

    @Override
    public final Optional<List<Cookie>> loadCookies(String str) {
        str.getClass();
        return this.localSource.loadCookies(str);
    }

    @Override
    public final Single<Boolean> isEnabled() {
        // The remote path is taken unless both a user ID and a session ID are stored locally, and
        // with both the answer is FALSE with no remote call. For example, a stored user ID with a
        // null session ID leads to prepareSession and logout(false), whose result is combined with
        // TRUE.
        boolean z;
        CookieRepository cookieRepository = this.localSource;
        if (cookieRepository.getUserId() != null) {
            z = true;
        } else {
            z = false;
        }
        boolean z2 = false;
        if (cookieRepository.getSessionId() != null) {
            z2 = true;
        }
        if (z & z2) {
            return Single.f(Boolean.FALSE);
        }
        AuthRemoteSource authRemoteSource = this.remoteSource;
        return authRemoteSource.prepareSession().d(authRemoteSource.logout(false)).g(Single.f(Boolean.TRUE));
    }

    @Override
    public final JustSingle observeState() {
        // The user ID is read once, when observeState is called, so the returned Single does not
        // reflect later changes.
        return Single.f(Optionals.ofNullable(this.localSource.getUserId()));
    }

    @Override
    public final Single<SubmitResult> fetchOrder(SendOtpRequest sendOtpRequest) {
        sendOtpRequest.getClass();
        return this.apiSource.search(sendOtpRequest.phone, sendOtpRequest.smsHash, sendOtpRequest.silentToken, sendOtpRequest.attestationToken);
    }

    @Override
    public final Long getExpiryTime() {
        return this.localSource.getExpiryTime();
    }

    @Override
    public final JustSingle observeChanges() {
        // As in observeState, the access token is read at call time and wrapped with
        // Optionals.ofNullable.
        return Single.f(Optionals.ofNullable(this.localSource.getAccessToken()));
    }
}
