/*
 * Wraps the Google Play services advertising ID lookup in an object that holds a Context, so
 * callers can fetch the advertising Info through one instance method.
 */
package app.metro.digital.leto.metro_android.helpers

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient.Info
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import com.google.android.gms.ads.identifier.AdvertisingIdClient as GmsAdvertisingIdClient

class AdvertisingIdClient(private val context: Context) {


    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    /**
     * Calls the Play services lookup directly; the three declared exceptions come straight from
     * that call and none are caught here.
     */
    fun getAdvertisingIdClientInfo(): Info {
        return GmsAdvertisingIdClient.getAdvertisingIdInfo(context)
    }
}
