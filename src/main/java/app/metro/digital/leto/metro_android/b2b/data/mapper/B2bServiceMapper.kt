/*
 * Treats a B2B service as available only when it is active and its Android disabled versions do
 * not list "4.3.3".
 */
package app.metro.digital.leto.metro_android.b2b.data.mapper

import app.metro.digital.leto.metro_android.b2b.data.model.B2bServiceRo

object B2bServiceMapper {

    fun mapB2bServiceToAvailabilityFlag(service: B2bServiceRo): Boolean {
        return service.isActive && !service.content.android.disabledVersions.contains("4.3.3")
    }
}
