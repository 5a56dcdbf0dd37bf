/*
 * Rebuilds the dialog's arguments from a navigation Bundle. fromBundle first sets this class's
 * class loader on the bundle so the stored card's class can be found when read; a missing "card"
 * key yields null, and a card type implementing neither Parcelable nor Serializable raises
 * UnsupportedOperationException.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import java.io.Serializable

public data class CardQRDialogArgs(
  public val card: CardQR? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardQRDialogArgs {
      bundle.setClassLoader(CardQRDialogArgs::class.java.classLoader)
      val __card : CardQR?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(CardQR::class.java) ||
            Serializable::class.java.isAssignableFrom(CardQR::class.java)) {
          __card = bundle.get("card") as CardQR?
        } else {
          throw UnsupportedOperationException(CardQR::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __card = null
      }
      return CardQRDialogArgs(__card)
    }
  }
}
