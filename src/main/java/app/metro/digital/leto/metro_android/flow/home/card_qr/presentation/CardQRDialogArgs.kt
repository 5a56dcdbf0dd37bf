/*
 * Moves the optional QR card argument of the card dialog into and out of navigation bundles and
 * saved state, always under the key "card". On write, the code checks at runtime whether CardQR is
 * Parcelable or Serializable and stores the card that way. On read, it accepts either kind and
 * casts the value back. A missing key gives a null card.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class CardQRDialogArgs (
    val card: CardQR? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable; if
    // neither matches, nothing is written and the result is empty.
    if (Parcelable::class.java.isAssignableFrom(CardQR::class.java)) {
      result.putParcelable("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CardQR::class.java)) {
      result.putSerializable("card", this.card as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CardQR::class.java)) {
      result.set("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CardQR::class.java)) {
      result.set("card", this.card as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardQRDialogArgs {
      // The bundle's class loader is set before reading, so a Parcelable card can be rebuilt with
      // this app's classes.
      bundle.classLoader = CardQRDialogArgs::class.java.classLoader
      val __card : CardQR?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(CardQR::class.java) ||
            Serializable::class.java.isAssignableFrom(CardQR::class.java)) {
          __card = bundle.get("card") as CardQR?
        } else {
          // Thrown only when the key is present but CardQR is neither Parcelable nor Serializable;
          // a missing key gives null instead.
          throw UnsupportedOperationException(CardQR::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __card = null
      }
      return CardQRDialogArgs(__card)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardQRDialogArgs {
      val __card : CardQR?
      if (savedStateHandle.contains("card")) {
        if (Parcelable::class.java.isAssignableFrom(CardQR::class.java) ||
            Serializable::class.java.isAssignableFrom(CardQR::class.java)) {
          __card = savedStateHandle.get<CardQR?>("card")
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
