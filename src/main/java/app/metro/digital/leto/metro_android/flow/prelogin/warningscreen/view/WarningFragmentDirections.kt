/*
 * Builds the navigation actions that leave the warning screen for the multi-card or single-card
 * selection screen. Each companion function wraps its argument in a private data class. That
 * class's actionId names the graph action, and its arguments getter packs the card data into a
 * fresh Bundle on every read.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import java.io.Serializable

class WarningFragmentDirections private constructor() {
  public companion object {
    public fun actionWarningFragmentToMultiSelectCardFragment(cards: Array<Card>): NavDirections =
        ActionWarningFragmentToMultiSelectCardFragment(cards)

    public fun actionWarningFragmentToSingleSelectCardFragment(card: Card): NavDirections =
        ActionWarningFragmentToSingleSelectCardFragment(card)
  }

  private data class ActionWarningFragmentToMultiSelectCardFragment(
    public val cards: Array<Card>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_warningFragment_to_multiSelectCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array is stored as is, which compiles only because Card is Parcelable; the
        // destination reads it back under the key "cards".
        result.putParcelableArray("cards", this.cards)
        return result
      }
  }

  private data class ActionWarningFragmentToSingleSelectCardFragment(
    public val card: Card,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_warningFragment_to_singleSelectCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Card that is both is stored as
        // Parcelable. A type that is neither throws when arguments is read, not when the action is
        // built.
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
          result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
          result.putSerializable("card", this.card as Serializable)
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
