/*
 * Carries one optional FeedbackUnAuthRequestModel into the name screen under the key
 * "requestModel", and converts it to and from a Bundle or a SavedStateHandle. When writing, it
 * tries Parcelable first and then Serializable, and it writes nothing if the model class is
 * neither. When reading, it returns null if the key is missing and throws if the class is neither.
 * Each writer and its matching reader use the same key, so each reader accepts what its writer
 * produced.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import java.io.Serializable

data class FeedbackNameFragmentArgs(
  val requestModel: FeedbackUnAuthRequestModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Even when requestModel is null, the key is still written with a null value, so fromBundle
    // finds the key and returns null, which is the same result as a missing key.
    if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
      result.putParcelable("requestModel", this.requestModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
      result.putSerializable("requestModel", this.requestModel as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): FeedbackNameFragmentArgs {
      // Setting the class loader before get lets the Bundle rebuild the model's own class when it
      // unmarshals the value.
      bundle.setClassLoader(FeedbackNameFragmentArgs::class.java.classLoader)
      val __requestModel : FeedbackUnAuthRequestModel?
      if (bundle.containsKey("requestModel")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
          __requestModel = bundle.get("requestModel") as FeedbackUnAuthRequestModel?
        } else {
          // This is reached only when the key is present but the model class implements neither
          // Parcelable nor Serializable.
          throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __requestModel = null
      }
      return FeedbackNameFragmentArgs(__requestModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackNameFragmentArgs {
      val __requestModel : FeedbackUnAuthRequestModel?
      if (savedStateHandle.contains("requestModel")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
          __requestModel = savedStateHandle.get<FeedbackUnAuthRequestModel?>("requestModel")
        } else {
          throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __requestModel = null
      }
      return FeedbackNameFragmentArgs(__requestModel)
    }
  }
}
