/*
 * Moves the one optional navigation argument, requestModel, between this data class and a Bundle
 * or SavedStateHandle. Writing picks the Parcelable or Serializable path by checking at runtime
 * which interface FeedbackUnAuthRequestModel implements, while reading accepts either. The key
 * string "requestModel" must be the same on the write and read sides. When the key is absent,
 * fromBundle and fromSavedStateHandle yield a null model instead of failing.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel

import java.io.Serializable

data class FeedbackEmailFragmentArgs(
    val requestModel: FeedbackUnAuthRequestModel? = null,
) : NavArgs {

    /**
     * The casts are guarded by the class checks below. If the model type implements neither
     * interface, nothing is written, and the returned Bundle is empty.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putParcelable("requestModel", this.requestModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putSerializable("requestModel", this.requestModel as Serializable?)
        }
        return result
    }

    /**
     * Follows the same branch order as toBundle. A null requestModel is still stored under the
     * key, so the read side sees the key and returns null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.set("requestModel", this.requestModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.set("requestModel", this.requestModel as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackEmailFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal this app's Parcelable classes
            // instead of failing with ClassNotFound errors.
            bundle.classLoader = FeedbackEmailFragmentArgs::class.java.classLoader
            val __requestModel : FeedbackUnAuthRequestModel?
            if (bundle.containsKey("requestModel")) {
                if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
                    // get returns the raw stored value; a different type under the key makes this
                    // cast throw ClassCastException.
                    __requestModel = bundle.get("requestModel") as FeedbackUnAuthRequestModel?
                } else {
                    // Reached only when the key is present but the model type implements neither
                    // interface.
                    throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __requestModel = null
            }
            return FeedbackEmailFragmentArgs(__requestModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackEmailFragmentArgs {
            val __requestModel : FeedbackUnAuthRequestModel?
            if (savedStateHandle.contains("requestModel")) {
                if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
                    // The generic get is an unchecked cast, so a wrong type under the key only
                    // fails later, when the value is used.
                    __requestModel = savedStateHandle["requestModel"]
                } else {
                    throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __requestModel = null
            }
            return FeedbackEmailFragmentArgs(__requestModel)
        }
    }
}
