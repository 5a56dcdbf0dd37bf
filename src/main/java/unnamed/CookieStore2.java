package unnamed;

import java.util.ArrayList;

import okhttp3.Cookie;

/**
 * Cookies are stored under a string key; writes return SingleToCompletable results.
 */
public interface CookieStore2 {
    SingleToCompletable addCookie(String key, Cookie cookie);

    SingleToCompletable clear();

    CookiesQuery getAll();

    SingleToCompletable saveCookies(String key, ArrayList cookies);
}
