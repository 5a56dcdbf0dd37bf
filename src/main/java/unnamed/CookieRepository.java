/*
 * Contract for keeping HTTP cookies by URL and for reading the access token, refresh token,
 * session id, user id and an expiry time. saveCookie and clearCookies return a Completable, and
 * loadCookies wraps its list in an Optional.
 */
package unnamed;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

import app.metro.digital.leto.metro_android.core.optional.Optional;

public interface CookieRepository {
    void setCookieList(String url, ArrayList cookies);

    Completable saveCookie(String url, Cookie cookie);

    void removeCookies(String url, ArrayList cookies);

    String getAccessToken();

    String getSessionId();

    String getRefreshToken();

    String getUserId();

    Completable clearCookies();

    Optional<List<Cookie>> loadCookies(String url);

    Long getExpiryTime();
}
