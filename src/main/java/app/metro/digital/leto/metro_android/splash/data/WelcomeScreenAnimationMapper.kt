/*
 * Maps an animations response to an optional-like result: Some wrapping the first item as a
 * WelcomeScreenAnimation, or NoneOption.NONE when the item list is empty.
 */
package app.metro.digital.leto.metro_android.splash.data

import unnamed.AnimationsResponse
import unnamed.NoneOption
import unnamed.NumberUtils
import unnamed.Some
import unnamed.WelcomeScreenAnimation

class WelcomeScreenAnimationMapper : (AnimationsResponse) -> Any {

    override fun invoke(t: AnimationsResponse): Any {
        // Only the first item is used and the rest are ignored.
        return t.items.firstOrNull()?.let {
            Some(
                WelcomeScreenAnimation(
                    id = NumberUtils.toInt(it.id),
                    animationImageUrl = it.animationImageUrl.orEmpty(),
                    animationImageUrlLand = it.animationImageUrlLand,
                    hash = it.hash.orEmpty(),
                    sort = NumberUtils.toInt(it.sort),
                    activeFrom = it.activeFrom.orEmpty(),
                    activeTo = it.activeTo.orEmpty(),
                    ordToken = it.ordToken,
                    name = it.name,
                )
            )
        } ?: NoneOption.NONE
    }
}
