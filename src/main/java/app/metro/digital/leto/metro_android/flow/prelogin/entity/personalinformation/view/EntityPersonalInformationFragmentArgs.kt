/*
 * Converts the arguments of the entity personal-information screen between a typed object and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the values under
 * the keys "companyData" and "editMode", and fromBundle and fromSavedStateHandle read those same
 * keys back, so the strings must stay identical in all four methods. On read, companyData is
 * required as a key but its value may be null, while editMode falls back to false when the key is
 * absent.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.io.Serializable

/**
 * companyData has no default, so callers must pass it explicitly, even as null; editMode defaults
 * to false, matching the fallback used by both readers.
 */
data class EntityPersonalInformationFragmentArgs(
  val companyData: CompanySendData?,
  val editMode: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage call is picked by checking at runtime whether CompanySendData implements
    // Parcelable, then Serializable; a type with neither makes the method throw rather than return
    // a bundle missing the required key.
    if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      // A null companyData is still written under its key, so the containsKey check in fromBundle
      // passes and the read yields null.
      result.putParcelable("companyData", this.companyData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.putSerializable("companyData", this.companyData as Serializable?)
    } else {
      throw UnsupportedOperationException(CompanySendData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("editMode", this.editMode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.set("companyData", this.companyData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.set("companyData", this.companyData as Serializable?)
    } else {
      throw UnsupportedOperationException(CompanySendData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("editMode", this.editMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EntityPersonalInformationFragmentArgs {
      // Setting the class loader lets the bundle unparcel CompanySendData, which is one of the
      // app's own classes rather than a framework class.
      bundle.setClassLoader(EntityPersonalInformationFragmentArgs::class.java.getClassLoader())
      val __companyData : CompanySendData?
      if (bundle.containsKey("companyData")) {
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          __companyData = bundle.get("companyData") as CompanySendData?
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"companyData\" is missing and does not have an android:defaultValue")
      }
      val __editMode : Boolean
      // When editMode is missing the result is false, the same as the constructor default.
      if (bundle.containsKey("editMode")) {
        __editMode = bundle.getBoolean("editMode")
      } else {
        __editMode = false
      }
      return EntityPersonalInformationFragmentArgs(__companyData, __editMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EntityPersonalInformationFragmentArgs {
      val __companyData : CompanySendData?
      if (savedStateHandle.contains("companyData")) {
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          __companyData = savedStateHandle.get<CompanySendData?>("companyData")
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"companyData\" is missing and does not have an android:defaultValue")
      }
      val __editMode : Boolean?
      if (savedStateHandle.contains("editMode")) {
        // Unlike the Bundle path, the handle can hold an explicit null for this key; it is
        // rejected because the constructor needs a non-null Boolean.
        __editMode = savedStateHandle.get<Boolean?>("editMode")
        if (__editMode == null) {
          throw IllegalArgumentException("Argument \"editMode\" of type boolean does not support null values")
        }
      } else {
        __editMode = false
      }
      return EntityPersonalInformationFragmentArgs(__companyData, __editMode)
    }
  }
}
