/*
 * Declares the view contract for picking a replacement option. Methods without their own
 * annotation fall back to the interface-level AddToEnd strategy, while updateOptions keeps only
 * its latest call and applyOption runs once.
 */
package app.metro.digital.leto.metro_android.basket.presentation.replacementoption

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.optional.Optional
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface ReplacementView : BaseMvpView {

    @AddToEndSingle
    fun updateOptions(options: List<Selectable<ReplacementOption>>)

    @OneExecution
    fun applyOption(option: Optional<ReplacementOption>)
}
