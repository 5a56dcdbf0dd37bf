/*
 * Carries the single required RecipeData argument for the opened recipe screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "data". Writing picks Parcelable first,
 * then Serializable, based on RecipeData's class and not on the instance, and throws
 * UnsupportedOperationException if the class is neither. Reading has the same type check and also
 * throws IllegalArgumentException when the key is missing or its value is null. As a result, a
 * successfully built instance always holds a non-null RecipeData.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

import java.io.Serializable

data class OpenedRecipeFragmentArgs(
  val `data`: RecipeData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If RecipeData is both Parcelable and Serializable, this branch wins and it is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RecipeData::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecipeData::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(RecipeData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, but writes into a new SavedStateHandle under the same key, so
   * fromSavedStateHandle can read it back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RecipeData::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecipeData::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(RecipeData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OpenedRecipeFragmentArgs {
      // Sets the class loader first so that the bundle can rebuild RecipeData, a class of this
      // app, when it is read.
      bundle.setClassLoader(OpenedRecipeFragmentArgs::class.java.classLoader)
      val __data : RecipeData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(RecipeData::class.java) ||
            Serializable::class.java.isAssignableFrom(RecipeData::class.java)) {
          // The nullable cast lets a stored null get through to the explicit check below and not
          // fail as a cast error.
          __data = bundle.get("data") as RecipeData?
        } else {
          throw UnsupportedOperationException(RecipeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return OpenedRecipeFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OpenedRecipeFragmentArgs {
      // Works like fromBundle but needs no class loader step, because the handle holds the value
      // as an object.
      val __data : RecipeData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(RecipeData::class.java) ||
            Serializable::class.java.isAssignableFrom(RecipeData::class.java)) {
          __data = savedStateHandle["data"]
        } else {
          throw UnsupportedOperationException(RecipeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return OpenedRecipeFragmentArgs(__data)
    }
  }
}
