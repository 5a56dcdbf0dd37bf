/*
 * Describes a navigation action to the empty-content screen. It pairs a fixed action id with a
 * Bundle holding the optional params under the key "params", and equality and hashing depend only
 * on those params.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.empty_screen.EmptyContentScreenParams

import java.io.Serializable

import www.metro.com.R

class ActionCommonRouterFragmentToEmptyContentFragment(
    val params: EmptyContentScreenParams?
) : NavDirections {

    override val actionId: Int = R.id.action_commonRouterFragment_to_emptyContentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class rather than the value, so a null params is
            // still written under "params". If the type is neither Parcelable nor Serializable,
            // the bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(EmptyContentScreenParams::class.java)) {
                result.putParcelable("params", this.params)
            } else if (Serializable::class.java.isAssignableFrom(EmptyContentScreenParams::class.java)) {
                result.putSerializable("params", this.params as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCommonRouterFragmentToEmptyContentFragment) return false

        if (params != other.params) return false

        return true
    }

    /**
     * The nullable hashCode gives 0 when params is null, which fits equals treating two null
     * params as equal.
     */
    override fun hashCode(): Int = params.hashCode()

    override fun toString(): String {
        return "ActionCommonRouterFragmentToEmptyContentFragment(params=$params)"
    }
}
