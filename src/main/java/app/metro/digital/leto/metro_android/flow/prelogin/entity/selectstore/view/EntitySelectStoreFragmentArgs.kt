/*
 * Carries the two navigation arguments of the store-selection screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "compantSend" and "employersDataList". toBundle
 * and toSavedStateHandle write both keys, and fromBundle and fromSavedStateHandle read them back
 * and check them, so whatever one writer produces is accepted by the matching reader. Both keys
 * must be present when reading. compantSend may hold null, but employersDataList may not.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CompanyEmployerData
import java.io.Serializable

data class EntitySelectStoreFragmentArgs(
  public val compantSend: CompanySendData?,
  public val employersDataList: Array<CompanyEmployerData>,
) : NavArgs {
  /**
   * The Parcelable check runs before the Serializable one, so a type implementing both is stored
   * as Parcelable. Because the class is fixed, every call takes the same branch, and the throw is
   * reached only if CompanySendData implements neither.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.putParcelable("compantSend", this.compantSend as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.putSerializable("compantSend", this.compantSend as Serializable?)
    } else {
      throw UnsupportedOperationException(CompanySendData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The array is stored as a Parcelable array under the same key that fromBundle later reads
    // with getParcelableArray.
    result.putParcelableArray("employersDataList", this.employersDataList)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.set("compantSend", this.compantSend as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.set("compantSend", this.compantSend as Serializable?)
    } else {
      throw UnsupportedOperationException(CompanySendData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("employersDataList", this.employersDataList)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EntitySelectStoreFragmentArgs {
      // Setting the class loader first lets the bundle rebuild the app's own Parcelable classes
      // when the values are read below.
      bundle.classLoader = EntitySelectStoreFragmentArgs::class.java.classLoader
      val __compantSend : CompanySendData?
      if (bundle.containsKey("compantSend")) {
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          __compantSend = bundle.get("compantSend") as CompanySendData?
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"compantSend\" is missing and does not have an android:defaultValue")
      }
      val __employersDataList : Array<CompanyEmployerData>?
      if (bundle.containsKey("employersDataList")) {
        val __array = bundle.getParcelableArray("employersDataList")
        __employersDataList = if (__array != null) {
          // getParcelableArray returns an array whose runtime type is Parcelable[], which cannot
          // be cast to the element type as a whole. Each element is therefore cast and copied into
          // a new array. An element of another type throws ClassCastException, and an empty array
          // gives an empty result.
          __array.map { it as CompanyEmployerData }.toTypedArray()
        } else {
          null
        }
        if (__employersDataList == null) {
            throw IllegalArgumentException("Argument \"employersDataList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employersDataList\" is missing and does not have an android:defaultValue")
      }
      return EntitySelectStoreFragmentArgs(__compantSend, __employersDataList)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EntitySelectStoreFragmentArgs {
      val __compantSend : CompanySendData?
      if (savedStateHandle.contains("compantSend")) {
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          __compantSend = savedStateHandle.get<CompanySendData?>("compantSend")
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"compantSend\" is missing and does not have an android:defaultValue")
      }
      val __employersDataList : Array<CompanyEmployerData>?
      if (savedStateHandle.contains("employersDataList")) {
        // The per-element cast accepts an array whose runtime type is Parcelable[] as well as a
        // CompanyEmployerData array. A stored null falls through to the IllegalArgumentException
        // below.
        val __array = savedStateHandle.get<Array<Parcelable>>("employersDataList")
        __employersDataList = if (__array != null) {
          __array.map { it as CompanyEmployerData }.toTypedArray()
        } else {
          null
        }
        if (__employersDataList == null) {
            throw IllegalArgumentException("Argument \"employersDataList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employersDataList\" is missing and does not have an android:defaultValue")
      }
      return EntitySelectStoreFragmentArgs(__compantSend, __employersDataList)
    }
  }
}
