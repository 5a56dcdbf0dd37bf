/*
 * Wraps a Resource of Boolean in a FlagAction, passing the resource on without inspecting its
 * value.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.FlagAction
import unnamed.Resource

internal object IsB2bAvailableRef : (Resource<Boolean>) -> FlagAction {
    override fun invoke(resource: Resource<Boolean>): FlagAction {
        return FlagAction(resource)
    }
}
