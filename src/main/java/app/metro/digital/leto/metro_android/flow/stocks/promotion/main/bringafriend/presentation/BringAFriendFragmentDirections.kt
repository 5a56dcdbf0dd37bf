/*
 * Builds the navigation request from the invite screen to its dialog and packs the title,
 * description and alignment flag into a Bundle under fixed keys.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

/**
 * The private constructor means instances come only from the companion factory.
 */
class BringAFriendFragmentDirections private constructor() {
  private data class ActionBringAFriendFragmentToBringAFriendDialog(
    val title: String,
    val description: String,
    val startAlignment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_bringAFriendFragment_to_bringAFriendDialog

    /**
     * A new Bundle is built on each read, and the keys must match the argument names the dialog
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putBoolean("startAlignment", this.startAlignment)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private class; startAlignment
     * defaults to false.
     */
    fun actionBringAFriendFragmentToBringAFriendDialog(
      title: String,
      description: String,
      startAlignment: Boolean = false
    ): NavDirections = ActionBringAFriendFragmentToBringAFriendDialog(title, description,
        startAlignment)
  }
}
