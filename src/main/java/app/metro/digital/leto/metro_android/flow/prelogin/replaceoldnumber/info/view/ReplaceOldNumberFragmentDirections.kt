/*
 * Builds the NavDirections for the two actions leaving this screen. One goes to the number input
 * screen with cardNumber and phoneMask, and the other goes to the hot line screen with an integer
 * hotLineState. The private constructor and private action classes make the companion factories
 * the only way to get these objects. Each arguments getter builds a new Bundle on every access.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

public class ReplaceOldNumberFragmentDirections private constructor() {
  private data class ActionReplaceOldNumberFragmentToReplaceOldNumberInputFragment(
    public val cardNumber: String,
    public val phoneMask: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_replaceOldNumberFragment_to_replaceOldNumberInputFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The second key is phoneMask, not publicPhone as in this screen's own arguments, so a
        // caller forwarding the phone must pass it explicitly.
        result.putString("cardNumber", this.cardNumber)
        result.putString("phoneMask", this.phoneMask)
        return result
      }
  }

  private data class ActionReplaceOldNumberFragmentToHotLineFragment(
    public val hotLineState: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_replaceOldNumberFragment_to_hotLineFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  public companion object {
    public fun actionReplaceOldNumberFragmentToReplaceOldNumberInputFragment(
      cardNumber: String,
      phoneMask: String,
    ): NavDirections =
        ActionReplaceOldNumberFragmentToReplaceOldNumberInputFragment(cardNumber, phoneMask)

    public fun actionReplaceOldNumberFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionReplaceOldNumberFragmentToHotLineFragment(hotLineState)
  }
}
