/*
 * Wraps a Determinate in a DisableOrderTopUpModeReached unchanged; being a function type, it can
 * stand wherever such a mapping lambda is expected.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.Determinate
import unnamed.DisableOrderTopUpModeReached

internal object DisableOrderTopUpModeMapper : (Determinate) -> DisableOrderTopUpModeReached {
    override fun invoke(result: Determinate): DisableOrderTopUpModeReached = DisableOrderTopUpModeReached(result)
}
