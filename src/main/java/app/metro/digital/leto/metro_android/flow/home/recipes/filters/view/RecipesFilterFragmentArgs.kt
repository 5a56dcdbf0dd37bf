/*
 * Carries the array of recipe filters passed to the filters screen as a Navigation argument,
 * converting it to and from a Bundle or a SavedStateHandle under the key "recipes". Both readers
 * throw IllegalArgumentException when the key is absent or its value is null, so the argument is
 * required. Reading from a Bundle first sets its class loader so the RecipeFilterModel parcelables
 * can be unmarshalled.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel

/**
 * Because this is a data class holding an array, equals and hashCode compare the array by
 * reference, not by content.
 */
data class RecipesFilterFragmentArgs(
    val recipes: Array<RecipeFilterModel>
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("recipes", this.recipes)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("recipes", this.recipes)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipesFilterFragmentArgs {
            bundle.classLoader = RecipesFilterFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("recipes")) {
                throw IllegalArgumentException("Required argument \"recipes\" is missing and does not have an android:defaultValue")
            } else {
                // getParcelableArray returns Parcelable elements, so each one is cast back. An
                // element of another type throws ClassCastException.
                val recipes = bundle.getParcelableArray("recipes")?.map { it as RecipeFilterModel }?.toTypedArray()
                if (recipes == null) {
                    throw IllegalArgumentException("Argument \"recipes\" is marked as non-null but was passed a null value.")
                } else {
                    return RecipesFilterFragmentArgs(recipes)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecipesFilterFragmentArgs {
            if (!savedStateHandle.contains("recipes")) {
                throw IllegalArgumentException("Required argument \"recipes\" is missing and does not have an android:defaultValue")
            } else {
                // The generic type on get is not checked at runtime, so each element is cast
                // individually, as in fromBundle.
                val recipes = savedStateHandle.get<Array<Parcelable>>("recipes")?.map { it as RecipeFilterModel }?.toTypedArray()
                if (recipes == null) {
                    throw IllegalArgumentException("Argument \"recipes\" is marked as non-null but was passed a null value")
                } else {
                    return RecipesFilterFragmentArgs(recipes)
                }
            }
        }
    }
}
