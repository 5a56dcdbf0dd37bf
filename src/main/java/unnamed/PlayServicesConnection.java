/*
 * Joins PlayApi.Client and Android's ServiceConnection in one class that has no members of its
 * own.
 */
package unnamed;

import android.content.ServiceConnection;

public final class PlayServicesConnection implements PlayApi.Client, ServiceConnection {
}
