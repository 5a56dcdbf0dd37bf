package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.ActiveCardProfile

/**
 * Its output type matches GetActiveCardProfileMapper, so the two sources cannot be told apart
 * after mapping.
 */
internal object GetActiveCardWithBonusesUpdatesMapper : Function1<Resource, ActiveCardProfile> {
    override fun invoke(resource: Resource): ActiveCardProfile = ActiveCardProfile(resource)
}
