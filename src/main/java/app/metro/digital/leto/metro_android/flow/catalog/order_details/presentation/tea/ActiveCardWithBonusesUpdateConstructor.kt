/*
 * Singleton function object that wraps a Resource in an ActiveCardWithBonusesUpdate, so it can be
 * passed wherever a (Resource) -> ActiveCardWithBonusesUpdate function is expected.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea

import resource.Resource
import updates.ActiveCardWithBonusesUpdate

internal object ActiveCardWithBonusesUpdateConstructor : (Resource) -> ActiveCardWithBonusesUpdate {
    override fun invoke(p0: Resource): ActiveCardWithBonusesUpdate =
        ActiveCardWithBonusesUpdate(p0)
}
