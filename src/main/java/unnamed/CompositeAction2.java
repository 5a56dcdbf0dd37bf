/*
 * Runs one of three deferred actions chosen by kind; first and second hold that action's two
 * inputs, and their expected types depend on kind. A kind of 0 republishes order top-up data into
 * a load-state subject, and 1 copies a cookie map into a session store. Any other value stores a
 * user-hash cookie in an error logger's cookie cache. Nothing is checked up front, so a first or
 * second of the wrong type fails with ClassCastException only when run is called.
 */
package unnamed;

import app.metro.digital.leto.metro_android.cookie.MetroCookies;

import io.reactivex.functions.Action;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public final class CompositeAction2 implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeAction2(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        // Java takes default only when kind is neither 0 nor 1, even though it is written first.
        switch (kind) {
            default: {
                final ErrorLogger errorLogger = (ErrorLogger) first;
                final String s = (String) second;
                // The cookie is host-only for api.store.example, has path /, and is secure and
                // HTTP-only; its value is the string passed as second.
                final Cookie cookie = new Cookie.Builder().name(MetroCookies.UserHash.getCookieName()).value(s).hostOnlyDomain("api.store.example").path("/").secure().httpOnly().build();
                errorLogger.cookieCache.saveCookie("api.store.example", cookie);
                break;
            }
            case 1: {
                final Map map = (Map) first;
                final SessionCacheStore sessionCacheStore = (SessionCacheStore) second;
                final Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator.next();
                    // put replaces any list already stored under the same key, so entries from the
                    // map win over existing session cookies.
                    sessionCacheStore.sessionSettings.sessionCookies.put((String) entry.getKey(), (List) entry.getValue());
                }
                break;
            }
            case 0: {
                final OrderMergeStore orderMergeStore = (OrderMergeStore) first;
                final OrderTopUpData orderTopUpData = (OrderTopUpData) second;
                final StateSubject<LoadState2> stateSubject = orderMergeStore.stateSubject;
                final LoadState2 current = stateSubject.getValue();
                LoadState2 loadState2;
                // The new state keeps the variant of the current one: Active stays Active, and
                // Inactive or no value yet becomes Inactive.
                if (current instanceof LoadState2.Active) {
                    loadState2 = new LoadState2.Active(orderTopUpData);
                }
                else if (current instanceof LoadState2.Inactive) {
                    loadState2 = new LoadState2.Inactive(orderTopUpData);
                }
                else if (current != null) {
                    // Any other variant reaches this call, and run returns without emitting a new
                    // state.
                    MultiAdapter2.throwNoWhenBranch();
                    return;
                }
                else {
                    loadState2 = new LoadState2.Inactive(orderTopUpData);
                }
                stateSubject.onNext(loadState2);
                break;
            }
        }
    }
}
