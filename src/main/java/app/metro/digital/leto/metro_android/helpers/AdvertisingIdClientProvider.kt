/*
 * Turns the advertising ID into a String by building a new AdvertisingIdClient for the stored
 * Context on every call and reading its id.
 */
package app.metro.digital.leto.metro_android.helpers

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

class AdvertisingIdClientProvider(private val context: Context) {

    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    /**
     * Play services and I/O failures from the lookup are not handled here and reach the caller.
     */
    fun getAdvertisingIdClient(): String {
        return AdvertisingIdClient(context).getAdvertisingIdClientInfo().id + ""

    }
}
