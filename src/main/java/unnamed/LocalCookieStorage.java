package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.Cookie;

/**
 * Cookies are stored under a string key; writes return Completable results.
 */
public interface LocalCookieStorage {
    Completable addCookie(String key, Cookie cookie);

    Completable clear();

    Flowable getAll();

    Completable saveCookies(String key, ArrayList cookies);
}
