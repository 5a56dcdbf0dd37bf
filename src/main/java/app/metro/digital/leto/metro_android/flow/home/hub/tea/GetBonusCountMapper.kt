package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.BonusCountReached

/**
 * The Resource goes in as the only BonusCountReached constructor argument.
 */
internal object GetBonusCountMapper : Function1<Resource<Int>, BonusCountReached> {
    override fun invoke(resource: Resource<Int>): BonusCountReached = BonusCountReached(resource)
}
