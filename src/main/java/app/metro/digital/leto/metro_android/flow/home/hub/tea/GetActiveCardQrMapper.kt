/*
 * Builds OnCardQrInfoReached from a Resource of CardQR by handing the Resource straight to the
 * constructor, with no mapping of its content.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.OnCardQrInfoReached
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

internal object GetActiveCardQrMapper : Function1<Resource<CardQR>, OnCardQrInfoReached> {
    override fun invoke(resource: Resource<CardQR>): OnCardQrInfoReached = OnCardQrInfoReached(resource)
}
