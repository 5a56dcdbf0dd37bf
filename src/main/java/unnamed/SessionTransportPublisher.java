/*
 * Sends a session event through a transport named FIREBASE_APPQUALITY_SESSION with the "json"
 * label and default priority. The transport factory is fetched from its provider on each call to
 * a.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class SessionTransportPublisher implements eb3 {
    public final wr8<n5b> transportFactory;

    public SessionTransportPublisher(wr8<n5b> transportFactory) {
        // A null provider fails here, at construction, and not later at send time.
        transportFactory.getClass();
        this.transportFactory = transportFactory;
    }

    @Override
    public void a(dt9 session) {
        // The factory is read from the provider on every send instead of being kept.
        n5b session_factory = transportFactory.get();
        q73 name = new q73("json");
        ToStringHelper session_transport = new ToStringHelper(11, this);
        session_factory.a("FIREBASE_APPQUALITY_SESSION", name, session_transport)
                .a(new o40<>(session, Priority.DEFAULT, null), new DispatchFunction(22));
    }
}
