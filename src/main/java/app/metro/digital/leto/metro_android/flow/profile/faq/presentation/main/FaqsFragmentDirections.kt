/*
 * Builds the navigation action from the FAQ list to the FAQ detail screen, carrying the chosen
 * entry and the isBasket flag. Callers get it only through the companion factory, typed as
 * NavDirections, and the navigation library reads actionId and arguments from it.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity

import java.io.Serializable

public class FaqsFragmentDirections private constructor() {
  private data class ActionFaqsFragmentToFaqDetailFragment(
    public val faq: FaqChildEntity,
    public val isBasket: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_faqsFragment_to_faqDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the storage form at runtime, trying Parcelable first and then Serializable. If
        // FaqChildEntity implements neither, the exception is thrown when arguments is read, not
        // when the action is created.
        if (Parcelable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
          result.putParcelable("faq", this.faq as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
          result.putSerializable("faq", this.faq as Serializable)
        } else {
          throw UnsupportedOperationException(FaqChildEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isBasket", this.isBasket)
        return result
      }
  }

  public companion object {
    public fun actionFaqsFragmentToFaqDetailFragment(faq: FaqChildEntity, isBasket: Boolean =
        false): NavDirections = ActionFaqsFragmentToFaqDetailFragment(faq, isBasket)
  }
}
