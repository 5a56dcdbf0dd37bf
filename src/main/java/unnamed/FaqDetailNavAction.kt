/*
 * Navigation directions from the FAQ list to the FAQ detail screen. They carry one FAQ entry and a
 * basket flag and pack both into a Bundle under the keys "faq" and "isBasket". Equality, hashing
 * and printing use only those two values, so two actions with the same entry and flag are
 * interchangeable.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity

import java.io.Serializable

import www.metro.com.R

class FaqDetailNavAction(
    val faq: FaqChildEntity,
    val isBasket: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_faqsFragment_to_faqDetailFragment

    /**
     * @return Bundle of arguments that are supposed to be passed to the destination
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The bundle type depends on what FaqChildEntity implements. Parcelable is checked first,
        // so a class implementing both is stored as Parcelable. If it implements neither, reading
        // arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
            result.putParcelable("faq", faq as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FaqChildEntity::class.java)) {
            result.putSerializable("faq", faq as Serializable)
        } else {
            throw UnsupportedOperationException(
                FaqChildEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isBasket", isBasket)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqDetailNavAction) return false
        if (faq != other.faq) return false
        return isBasket == other.isBasket
    }

    override fun hashCode(): Int {
        var result = faq.hashCode()
        // Combines the same two fields that equals compares, so equal actions always share a hash
        // code.
        result = 31 * result + isBasket.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            // Prints the action label instead of the class name, e.g.
            // ActionFaqsFragmentToFaqDetailFragment(faq=..., isBasket=true).
            append("ActionFaqsFragmentToFaqDetailFragment")
            append("(")
            append("faq=")
            append(faq)
            append(", ")
            append("isBasket=")
            append(isBasket)
            append(")")
        }
    }
}
