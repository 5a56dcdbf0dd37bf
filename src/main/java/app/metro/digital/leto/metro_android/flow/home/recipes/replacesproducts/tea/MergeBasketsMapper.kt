/*
 * Function object that wraps a Determinate, passed through as is, into a MergeBaskets message for
 * the recipes flow.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea

import app.metro.digital.leto.metro_android.core.rx.Determinate

object MergeBasketsMapper : (Determinate) -> MergeBaskets {
    override operator fun invoke(value: Determinate): MergeBaskets = MergeBaskets(
        value = value
    )
}
