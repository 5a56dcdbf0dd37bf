/*
 * Builds navigation requests from the basket screen to the payment screen, the replacement dialog,
 * the time-interval dialog and the basket screen itself. Each private data class pairs one action
 * id with an argument Bundle that is rebuilt from its constructor values every time it is read.
 * The companion factories are the only way to create these objects, and they return them typed as
 * NavDirections. Each receiving destination must read the same string keys that are written here.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.SelectableReplacementOptions
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.SelectableAvailableIntervals
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * factories.
 */
class BasketFragmentDirections private constructor() {
  private data class ActionBasketFragmentToPaymentFragment(
    public val orderDraft: OrderDraft
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basketFragment_to_paymentFragment

    public override val arguments: Bundle
      /**
       * The casts below are guarded at runtime by the isAssignableFrom checks, so the compiler's
       * cast warning is suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs against the declared class, not the runtime object. Parcelable is tested
        // first, so a type that implements both interfaces is stored with putParcelable. A type
        // that implements neither makes every read of arguments throw, which surfaces when
        // navigation is attempted.
        if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java)) {
          result.putParcelable("orderDraft", this.orderDraft as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
          result.putSerializable("orderDraft", this.orderDraft as Serializable)
        } else {
          throw UnsupportedOperationException(OrderDraft::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBasketFragmentToReplacementDialogFragment(
    public val options: SelectableReplacementOptions
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basketFragment_to_replacementDialogFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Follows the same Parcelable-then-Serializable order as the payment action, under the key
        // "options".
        if (Parcelable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java)) {
          result.putParcelable("options", this.options as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectableReplacementOptions::class.java)) {
          result.putSerializable("options", this.options as Serializable)
        } else {
          throw UnsupportedOperationException(SelectableReplacementOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBasketFragmentToTimeIntervalsDialogFragment(
    public val intervals: SelectableAvailableIntervals,
    public val selectedIntervalId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basketFragment_to_timeIntervalsDialogFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java)) {
          result.putParcelable("intervals", this.intervals as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java)) {
          result.putSerializable("intervals", this.intervals as Serializable)
        } else {
          throw UnsupportedOperationException(SelectableAvailableIntervals::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null selectedIntervalId is still stored, so the key is present even when no interval
        // is selected.
        result.putString("selectedIntervalId", this.selectedIntervalId)
        return result
      }
  }

  private data class ActionBasketFragmentSelf(
    public val isAuthorized: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basketFragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "is_authorized" differs in spelling from the property name, and the receiving
        // screen must read it under that spelling.
        result.putBoolean("is_authorized", this.isAuthorized)
        return result
      }
  }

  companion object {
    /**
     * Because these are data classes, two directions built from equal arguments compare as equal.
     */
    public fun actionBasketFragmentToPaymentFragment(orderDraft: OrderDraft):
        NavDirections = ActionBasketFragmentToPaymentFragment(orderDraft)

    public fun actionBasketFragmentToReplacementDialogFragment(options: SelectableReplacementOptions):
        NavDirections = ActionBasketFragmentToReplacementDialogFragment(options)

    public fun actionBasketFragmentToTimeIntervalsDialogFragment(intervals:
        SelectableAvailableIntervals, selectedIntervalId: String?): NavDirections =
        ActionBasketFragmentToTimeIntervalsDialogFragment(intervals, selectedIntervalId)

    /**
     * An omitted flag defaults to false, matching the constructor default.
     */
    public fun actionBasketFragmentSelf(isAuthorized: Boolean = false): NavDirections =
        ActionBasketFragmentSelf(isAuthorized)
  }
}
