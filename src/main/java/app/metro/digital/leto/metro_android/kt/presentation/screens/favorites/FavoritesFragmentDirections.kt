/*
 * Builds the navigation actions that leave the favorites screen and packs each action's arguments
 * into a Bundle under fixed string keys. Callers reach them only through the companion factories,
 * which return plain NavDirections. The two actions that carry arguments are private data classes,
 * and the one without arguments uses ActionOnlyNavDirections.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class FavoritesFragmentDirections private constructor() {
  private data class ActionFavoritesFragmentToAddToBasketWarningDialogFragment(
    val textProductsList: String,
    val unavailableProductsSize: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoritesFragment_to_addToBasketWarningDialogFragment

    /**
     * This getter runs on every read, so each call yields a new Bundle. The keys must match the
     * names the destination uses to read its arguments.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("textProductsList", this.textProductsList)
      result.putInt("unavailableProductsSize", this.unavailableProductsSize)
      return result
    }
  }

  private data class ActionFavoritesFragmentToSelectProductsDialogFragment(
    val isAllUnCheck: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoritesFragment_to_selectProductsDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isAllUnCheck", this.isAllUnCheck)
      return result
    }
  }

  companion object {
    fun actionFavoritesFragmentToAddToBasketWarningDialogFragment(textProductsList: String,
        unavailableProductsSize: Int): NavDirections =
        ActionFavoritesFragmentToAddToBasketWarningDialogFragment(textProductsList,
        unavailableProductsSize)

    fun actionFavoritesFragmentToSelectProductsDialogFragment(isAllUnCheck: Boolean): NavDirections
        = ActionFavoritesFragmentToSelectProductsDialogFragment(isAllUnCheck)

    fun actionFavoritesFragmentToRemoveProductsWarningDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoritesFragment_to_removeProductsWarningDialogFragment)
  }
}
