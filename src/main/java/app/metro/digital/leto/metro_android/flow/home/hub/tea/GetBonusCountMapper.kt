package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.BonusCountReachedEvent

/**
 * The Resource goes in as the only BonusCountReachedEvent constructor argument.
 */
internal object GetBonusCountMapper : Function1<Resource, BonusCountReachedEvent> {
    override fun invoke(resource: Resource): BonusCountReachedEvent = BonusCountReachedEvent(resource)
}
