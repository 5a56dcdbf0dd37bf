/*
 * Holds the one required argument of the filter values screen, a RecipeFilterModel, and converts
 * it to and from a Bundle and a SavedStateHandle. The writers store the value under
 * "recipeFilter", which is the key the readers look up and the key RecipesFilterFragmentDirections
 * writes. Both readers reject a missing key or a null value with IllegalArgumentException, so a
 * built instance always carries a non-null filter.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import java.io.Serializable

public data class RecipesFilterValuesFragmentArgs(
  public val recipeFilter: RecipeFilterModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The storage call depends on which interface the model class implements, with Parcelable
    // checked first; a class with neither makes every conversion throw
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(RecipeFilterModel::class.java)) {
      result.putParcelable("recipeFilter", this.recipeFilter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecipeFilterModel::class.java)) {
      result.putSerializable("recipeFilter", this.recipeFilter as Serializable)
    } else {
      throw UnsupportedOperationException(RecipeFilterModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and branch order, but fills a new SavedStateHandle instead
   * of a Bundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RecipeFilterModel::class.java)) {
      result.set("recipeFilter", this.recipeFilter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecipeFilterModel::class.java)) {
      result.set("recipeFilter", this.recipeFilter as Serializable)
    } else {
      throw UnsupportedOperationException(RecipeFilterModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RecipesFilterValuesFragmentArgs {
      // The class loader is set before reading so that a Parcelable value can be unmarshalled into
      // the app's own class.
      bundle.setClassLoader(RecipesFilterValuesFragmentArgs::class.java.classLoader)
      val __recipeFilter : RecipeFilterModel?
      if (bundle.containsKey("recipeFilter")) {
        if (Parcelable::class.java.isAssignableFrom(RecipeFilterModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RecipeFilterModel::class.java)) {
          // A value of another type stored under the key makes this cast throw ClassCastException
          // rather than IllegalArgumentException.
          __recipeFilter = bundle.get("recipeFilter") as RecipeFilterModel?
        } else {
          throw UnsupportedOperationException(RecipeFilterModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from an absent key, giving
        // two distinct messages.
        if (__recipeFilter == null) {
          throw IllegalArgumentException("Argument \"recipeFilter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recipeFilter\" is missing and does not have an android:defaultValue")
      }
      return RecipesFilterValuesFragmentArgs(__recipeFilter)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RecipesFilterValuesFragmentArgs {
      val __recipeFilter : RecipeFilterModel?
      if (savedStateHandle.contains("recipeFilter")) {
        if (Parcelable::class.java.isAssignableFrom(RecipeFilterModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RecipeFilterModel::class.java)) {
          __recipeFilter = savedStateHandle.get<RecipeFilterModel?>("recipeFilter")
        } else {
          throw UnsupportedOperationException(RecipeFilterModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__recipeFilter == null) {
          throw IllegalArgumentException("Argument \"recipeFilter\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recipeFilter\" is missing and does not have an android:defaultValue")
      }
      return RecipesFilterValuesFragmentArgs(__recipeFilter)
    }
  }
}
