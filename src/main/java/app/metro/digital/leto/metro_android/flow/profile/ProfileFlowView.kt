/*
 * Defines the commands the profile flow presenter sends to its view. Navigation commands run once,
 * while spinner commands keep only their latest state for a view that attaches later.
 */
package app.metro.digital.leto.metro_android.flow.profile

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.shipping.presentation.model.MethodPickerArgs
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ProfileFlowView : BaseMvpView {

  @OneExecution
  fun openProfileScreen()

  @OneExecution
  fun openUnauthorizedProfileScreen()

  /**
   * The empty default body lets implementers skip handling the picker.
   */
  @OneExecution
  fun openShippingMethodPicker(
    isNew: Boolean,
    args: MethodPickerArgs
  ) {

  }

  @AddToEndSingle
  fun enableSpinner()

  @AddToEndSingle
  fun disableSpinner()
}
