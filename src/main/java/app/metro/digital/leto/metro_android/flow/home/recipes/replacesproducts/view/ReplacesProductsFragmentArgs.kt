/*
 * Carries one required array of ProductExtendedRecipe to the replaces-products screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "readyIngredients". The two writers
 * store the array under that key, and the two readers cast each element back to
 * ProductExtendedRecipe. Both readers throw IllegalArgumentException if the key is absent or holds
 * null, so a constructed instance never has a null array.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe

@SuppressLint("NewApi")
data class ReplacesProductsFragmentArgs(
    val readyIngredients: Array<ProductExtendedRecipe>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle checks; changing it on only one side makes
        // fromBundle throw for a missing argument.
        result.putParcelableArray("readyIngredients", this.readyIngredients as Array<out Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The array goes into the handle unchanged, under the same key that fromSavedStateHandle
        // reads.
        result.set("readyIngredients", this.readyIngredients)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ReplacesProductsFragmentArgs {
            // The bundle needs this class loader to recreate ProductExtendedRecipe objects when
            // getParcelableArray unparcels them.
            bundle.setClassLoader(ReplacesProductsFragmentArgs::class.java.classLoader)
            val __readyIngredients : Array<ProductExtendedRecipe>?
            if (bundle.containsKey("readyIngredients")) {
                // Each element is cast, so an element of another type throws ClassCastException;
                // an empty array passes and yields args with no ingredients.
                __readyIngredients =
                    bundle.getParcelableArray("readyIngredients")?.map { it as ProductExtendedRecipe }
                        ?.toTypedArray()
                if (__readyIngredients == null) {
                    throw IllegalArgumentException("Argument \"readyIngredients\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"readyIngredients\" is missing and does not have an android:defaultValue")
            }
            return ReplacesProductsFragmentArgs(readyIngredients = __readyIngredients)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReplacesProductsFragmentArgs
                = savedStateHandle.run {
            val __readyIngredients : Array<ProductExtendedRecipe>?
            if (contains("readyIngredients")) {
                @Suppress("UNCHECKED_CAST")
                __readyIngredients =
                    get<Array<Parcelable>>("readyIngredients")?.map { it as ProductExtendedRecipe }
                        ?.toTypedArray()
                if (__readyIngredients == null) {
                    throw IllegalArgumentException("Argument \"readyIngredients\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"readyIngredients\" is missing and does not have an android:defaultValue")
            }
            ReplacesProductsFragmentArgs(
                readyIngredients = __readyIngredients
            )
        }
    }
}
