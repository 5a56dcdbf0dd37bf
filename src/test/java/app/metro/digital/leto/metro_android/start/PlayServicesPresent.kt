package app.metro.digital.leto.metro_android.start

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A device setting for runs under Robolectric: Google Play services are installed and up to date
 * (Robolectric's device has none). The program's own code then goes on as it does on such a device;
 * what the services' clients answer is left to them.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesPresent {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
