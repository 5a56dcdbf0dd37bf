/*
 * Builds the navigation actions that leave the store-selection screen: one with no arguments
 * toward the congratulations screen, and one toward the hot line screen that carries an Int.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

public class EntitySelectStoreFragmentDirections private constructor() {
  private data class ActionEntitySelectStoreFragmentToHotLineFragment(
    public val hotLineState: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_entitySelectStoreFragment_to_hotLineFragment

    /**
     * Builds a new Bundle on each access, holding hotLineState under the key "hotLineState" for
     * the destination to read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  public companion object {
    public fun actionEntitySelectStoreFragmentToEntityCongratulationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_entitySelectStoreFragment_to_entityCongratulationsFragment)

    public fun actionEntitySelectStoreFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionEntitySelectStoreFragmentToHotLineFragment(hotLineState)
  }
}
