/*
 * A dependency container for Firebase Sessions that keeps one provider per service and exposes two
 * of them: b returns FirebaseSessions and a returns the shared session repository. Both methods
 * read their provider field on every call, so those fields must be set before either method is
 * used.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessions;
import com.google.firebase.sessions.SessionFirelogPublisherImpl;
import com.google.firebase.sessions.SharedSessionRepositoryImpl;
import com.google.firebase.sessions.settings.RemoteSettingsFetcher;

public final class SessionsComponent implements rn3 {
    public sr8<SessionFirelogPublisherImpl> firelogPublisherProvider;
    public sr8<RemoteSettingsFetcher> remoteSettingsFetcherProvider;
    public sr8<px5> userRepositoryProvider;
    public sr8<jt9> sessionCoordinatorProvider;
    public sr8<com.google.firebase.sessions.settings.a> settingsCacheProvider;
    public sr8<yb2<xs9>> subscribersProvider;
    public sr8<yu> appInfoProvider;
    public sr8<FirebaseSessions> firebaseSessionsProvider;
    public sr8<q0b> timeProvider;
    public t6 firebaseAppModule;
    public t6 sessionStorageModule;
    public t6 sessionsModule;
    public t6 settingsCacheModule;
    public t6 settingsModule;
    public sr8<uhb> sessionInitiatorProvider;
    public sr8<SharedSessionRepositoryImpl> sessionRepositoryProvider;

    @Override
    public final FirebaseSessions b() {
        // Gives back whatever the provider returns, so a single or a new instance depends on the
        // provider.
        return this.firebaseSessionsProvider.get();
    }

    @Override
    public final nw9 a() {
        // Returns the SharedSessionRepositoryImpl through its nw9 type.
        return this.sessionRepositoryProvider.get();
    }
}
