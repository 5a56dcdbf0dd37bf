/*
 * Builds the navigation actions that leave the payment screen, each pairing an action id from R
 * with a Bundle that holds one argument. Callers get these actions only through the companion
 * factories, because the outer constructor and the action classes are private. Three actions carry
 * an OrderDraft and two carry a nullable MarketplaceAddress. The Bundle is assembled again each
 * time arguments is read, and a type check inside it decides whether the value is stored as
 * Parcelable or Serializable.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import java.io.Serializable

class PaymentFragmentDirections private constructor() {
  /**
   * As a data class, two of these actions are equal when they hold equal orders, and hashCode
   * follows the order too.
   */
  private data class ActionPaymentFragmentToNewAddCardFragment(
    val order: OrderDraft
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_newAddCardFragment

    /**
     * This getter builds a fresh Bundle on every read, so changes made to one returned Bundle
     * don't carry into the next.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The check runs on the declared class rather than the runtime object, so every order takes
      // the same branch; Parcelable is chosen when OrderDraft is both.
      if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java)) {
        result.putParcelable("order", this.order as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
        result.putSerializable("order", this.order as Serializable)
      } else {
        // This is thrown only when arguments is read, not when the action is created through the
        // companion.
        throw UnsupportedOperationException(OrderDraft::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionPaymentFragmentToPromocodeFragment(
    val order: OrderDraft
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_promocodeFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java)) {
        result.putParcelable("order", this.order as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
        result.putSerializable("order", this.order as Serializable)
      } else {
        throw UnsupportedOperationException(OrderDraft::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This has the same shape as the two actions above, but the value is stored under the key
   * orderDraft rather than order.
   */
  private data class ActionPaymentFragmentToEditContactDialogFragment(
    val orderDraft: OrderDraft
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_editContactDialogFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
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

  /**
   * The address may be null; the nullable casts let a null pass through and be stored under the
   * address key instead of failing the cast.
   */
  private data class ActionPaymentFragmentToEditCommentDialogFragment(
    val address: MarketplaceAddress?
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_editCommentDialogFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
        result.putParcelable("address", this.address as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
        result.putSerializable("address", this.address as Serializable?)
      } else {
        throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionPaymentFragmentToEditDetailsAddressDialogFragment(
    val address: MarketplaceAddress?
  ) : NavDirections {
    /**
     * This action builds its arguments the same way as the comment action and differs only in the
     * action id it reports.
     */
    override val actionId: Int = R.id.action_paymentFragment_to_editDetailsAddressDialogFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
        result.putParcelable("address", this.address as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
        result.putSerializable("address", this.address as Serializable?)
      } else {
        throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * These factories are the only way to obtain the actions, and each returns the NavDirections
   * interface so the private classes stay hidden.
   */
  companion object {
    fun actionPaymentFragmentToNewAddCardFragment(order: OrderDraft): NavDirections =
        ActionPaymentFragmentToNewAddCardFragment(order)

    fun actionPaymentFragmentToPromocodeFragment(order: OrderDraft): NavDirections =
        ActionPaymentFragmentToPromocodeFragment(order)

    fun actionPaymentFragmentToEditContactDialogFragment(orderDraft: OrderDraft):
        NavDirections = ActionPaymentFragmentToEditContactDialogFragment(orderDraft)

    fun actionPaymentFragmentToEditCommentDialogFragment(address: MarketplaceAddress?):
        NavDirections = ActionPaymentFragmentToEditCommentDialogFragment(address)

    fun actionPaymentFragmentToEditDetailsAddressDialogFragment(address: MarketplaceAddress?):
        NavDirections = ActionPaymentFragmentToEditDetailsAddressDialogFragment(address)
  }
}
