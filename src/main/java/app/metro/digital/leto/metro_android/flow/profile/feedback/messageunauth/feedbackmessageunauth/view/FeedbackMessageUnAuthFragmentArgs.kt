/*
 * Carries the single nullable requestModel argument for the unauthenticated feedback screen,
 * converting it to and from a Bundle or a SavedStateHandle under the key "requestModel". Writers
 * choose Parcelable or Serializable by checking the model's class, not the value, so a null model
 * is stored under the key as well. Readers require the key to be present but accept a null value
 * under it. All four methods must use the same key string for a round trip to work.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import java.io.Serializable

data class FeedbackMessageUnAuthFragmentArgs(
    val requestModel: FeedbackUnAuthRequestModel?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so null and non-null values take
        // the same branch. If the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putParcelable("requestModel", requestModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putSerializable("requestModel", requestModel as Serializable?)
        } else {
            // Reached only when the model type implements neither interface, in which case every
            // call throws whatever the value is.
            throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.set("requestModel", requestModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.set("requestModel", requestModel as Serializable?)
        } else {
            throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackMessageUnAuthFragmentArgs {
            // The Bundle needs the app's class loader to unmarshal a custom Parcelable such as the
            // request model.
            bundle.classLoader = FeedbackMessageUnAuthFragmentArgs::class.java.classLoader
            val __requestModel : FeedbackUnAuthRequestModel?
            if (bundle.containsKey("requestModel")) {
                if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
                    // The cast is to the nullable type, so a stored null passes, while a value of
                    // an unrelated type fails with ClassCastException.
                    __requestModel = bundle.get("requestModel") as FeedbackUnAuthRequestModel?
                } else {
                    throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestModel\" is missing and does not have an android:defaultValue")
            }
            return FeedbackMessageUnAuthFragmentArgs(__requestModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackMessageUnAuthFragmentArgs {
            val __requestModel : FeedbackUnAuthRequestModel?
            if (savedStateHandle.contains("requestModel")) {
                if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
                    // There is no explicit cast here; the value is taken as the declared type
                    // through the generic get.
                    __requestModel = savedStateHandle["requestModel"]
                } else {
                    throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestModel\" is missing and does not have an android:defaultValue")
            }
            return FeedbackMessageUnAuthFragmentArgs(__requestModel)
        }
    }
}
