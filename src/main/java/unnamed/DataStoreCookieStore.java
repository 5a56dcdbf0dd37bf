/*
 * Keeps cookies in a Preferences DataStore and exposes each operation as an RxJava type. Each
 * write is an asynchronous updateDataAsync call whose resulting Single is wrapped in
 * CompletableFromSingle. The update transforms (CookieAppender, BasketUpdateMapper,
 * PreferencesUpdater) each receive this store, through which they can reach cookieMapper. getAll
 * reads the data stream instead of updating it.
 */
package unnamed;

import app.metro.digital.leto.metro_android.cookie.CookieMapper;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;

import okhttp3.Cookie;

public final class DataStoreCookieStore implements LocalCookieStorage {

    public final androidx.datastore.rxjava2.RxDataStore<androidx.datastore.preferences.core.Preferences> dataStore;
    public final CookieMapper cookieMapper;

    public DataStoreCookieStore(androidx.datastore.rxjava2.RxDataStore<androidx.datastore.preferences.core.Preferences> dataStore, CookieMapper cookieMapper) {
        this.dataStore = dataStore;
        this.cookieMapper = cookieMapper;
    }

    @Override
    public final CompletableFromSingle addCookie(String url, Cookie cookie) {
        // The url and cookie are captured in the transform and applied inside the DataStore
        // update.
        SingleCreate create = this.dataStore
                .updateDataAsync(new CookieAppender(this, url, cookie));
        return new CompletableFromSingle<>(create);
    }

    @Override
    public final CompletableFromSingle clear() {
        // Clearing uses BasketUpdateMapper built with 6 and this store as its transform.
        SingleCreate create = this.dataStore
                .updateDataAsync(new BasketUpdateMapper(6, this));
        return new CompletableFromSingle<>(create);
    }

    @Override
    public final CompletableFromSingle saveCookies(String url, ArrayList cookies) {
        SingleCreate create = this.dataStore
                .updateDataAsync(new PreferencesUpdater(url, this, cookies));
        return new CompletableFromSingle<>(create);
    }

    @Override
    public final CookieFlowable getAll() {
        // data() emits the current preferences and then every later change, so getAll re-emits
        // after each add, save or clear.
        Flowable<androidx.datastore.preferences.core.Preferences> flowable = this.dataStore.data();
        // The result is cast to CookieFlowable, so the operator chain must produce that type or a
        // ClassCastException follows.
        return (CookieFlowable) new io.reactivex.internal.operators.flowable.b<>(
                flowable,
                new CallbackAdapter2(8, new CaseLambda2(3, this))
        ).n(kotlin.collections.a.c());
    }
}
