/*
 * RxJava Function that rewrites a DataStore Preferences snapshot so the cookie list stored under
 * cookieName includes the given cookie. It reads the stored string, parses it with the store's
 * CookieMapper, removes entries matched by a DispatchFunction16 selector built from the new
 * cookie, appends the new cookie, serializes the list and writes it into a mutable copy of the
 * preferences, returned wrapped in a Single.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import app.metro.digital.leto.metro_android.cookie.CookieMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import okhttp3.Cookie;

public final class CookieAppender implements Function {
    public final DataStoreCookieStore store;
    public final String cookieName;
    public final Cookie cookie;

    public CookieAppender(DataStoreCookieStore store, String cookieName, Cookie cookie) {
        this.store = store;
        this.cookieName = cookieName;
        this.cookie = cookie;
    }

    @Override
    public final Object apply(Object p1) {
        CookieMapper cookieMapper = this.store.cookieMapper;
        androidx.datastore.preferences.core.Preferences p1Typed = (androidx.datastore.preferences.core.Preferences) p1;
        p1Typed.getClass();
        MutablePreferences preferences = p1Typed.toMutablePreferences();
        String cookieName = this.cookieName;
        androidx.datastore.preferences.core.Preferences.Key<String> key = new androidx.datastore.preferences.core.Preferences.Key<>(cookieName);
        String cookieValue = p1Typed.get(key);

        // A missing key leaves parsedCookies null, so the list starts empty and the first cookie
        // saved produces a one-element list.
        ArrayList parsedCookies = null;
        if (cookieValue != null) {
            parsedCookies = cookieMapper.parseCookies(cookieValue);
        }

        ArrayList cookiesList;
        if (parsedCookies != null) {
            cookiesList = new ArrayList(parsedCookies);
        } else {
            cookiesList = new ArrayList();
        }

        DispatchFunction16 selector = new DispatchFunction16(5, this.cookie);
        CollectionUtils2.removeWhereInPlace(cookiesList, selector);
        // Removal runs before the add, so the selector can never remove the cookie being saved.
        cookiesList.add(this.cookie);

        String serialized = cookieMapper.serialize(cookiesList);

        preferences.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey(cookieName), serialized);

        return Single.f(preferences);
    }
}
