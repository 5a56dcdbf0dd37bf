/*
 * Declares access to the session settings and the FirebaseSessions instance.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessions;

public interface SessionsComponent {
    Suspendable getSessionSettings();

    FirebaseSessions getSessions();
}
