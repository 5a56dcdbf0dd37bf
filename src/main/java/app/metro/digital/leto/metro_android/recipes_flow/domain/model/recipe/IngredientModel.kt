/*
 * Holds one recipe ingredient with an optional matched product, article numbers and amount;
 * @Parcelize generates its parcel code from these nullable properties.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

@Parcelize
data class IngredientModel(
    val name: String?,
    val imgSrc: String?,
    val value: String?,
    val firstProduct: ProductModel?,
    val productArticles: ArrayList<Int>?,
    val amount: Float?
) : Parcelable
