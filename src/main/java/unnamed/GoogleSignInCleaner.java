/*
 * Clears stored sign-in preferences, then calls h on each entry of the shared GoogleApiClient.a
 * set. If a GoogleApiManager instance is present, it also bumps that instance's counter and queues
 * message 10 ahead of all others on its handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

public final class GoogleSignInCleaner
{
    public static final IntervalList logger = new IntervalList("GoogleSignInCommon");

    public static void clearSignInState(final Context context)
    {
        SettingsStore.getInstance(context).clearPreferences();
        final Set clients = GoogleApiClient.a;
        // synchronize with writers of the client set before iterating it
        synchronized (clients) {
            for (GoogleApiClient client : (Set<GoogleApiClient>) clients) {
                client.h();
            }
        }
        synchronized (GoogleApiManager.r)
        {
            final GoogleApiManager gmsCoreManager = GoogleApiManager.s;
            // When no GoogleApiManager has been assigned to s, nothing is incremented or posted.
            if (gmsCoreManager != null) {
                gmsCoreManager.i.incrementAndGet();
                final Handler handler = gmsCoreManager.n;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
