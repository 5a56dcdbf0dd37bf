/*
 * Works out how many packs of each recipe ingredient's first linked product to buy for a given
 * number of portions. setIngredientsPortion multiplies each ingredient's amount by the portion
 * count and picks a method by the ingredient's unit. That method finds the product's matching
 * weight, quantity or volume attribute and divides the needed amount by attribute value times
 * packing size, rounding up. Every path ends in getProductDefaultCount, which gives one pack when
 * no attribute matches, the unit is unknown or the result is zero. updateIngredientsPortion scales
 * only the amounts and leaves product counts as they are.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes

import app.metro.digital.leto.metro_android.helpers.orOne
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.models.recipes.recipe.IngredientModel

import java.util.Locale

import kotlin.math.ceil

class IngredientsConstructor {
    companion object {
        private const val DEFAULT_DIVIDER = 1000

        private const val DEFAULT_PRODUCTS_COUNT = 1
        private const val EMPTY_PRODUCTS_COUNT = 0

        private const val DEFAULT_ATTRIBUTE_WEIGHT = "вес"
        private const val DEFAULT_ATTRIBUTE_QUANTITY = "количество"
        private const val DEFAULT_ATTRIBUTE_VOLUME = "объем"
        private const val PRODUCT_PACKING_TYPE_KG = "кг"
        private const val PRODUCT_PACKING_TYPE_GR = "гр"
        private const val PRODUCT_PACKING_TYPE_LITER = "л"
        private const val PRODUCT_PACKING_TYPE_ML = "мл"
        private const val PRODUCT_PACKING_TYPE_PACKAGE = "уп"
        private const val PRODUCT_PACKING_TYPE_PIECE = "шт"

        private const val DEFAULT_OLD_VALUE = ","
        private const val DEFAULT_NEW_VALUE = "."
    }

    /**
     * Ingredients with no firstProduct come back unchanged, and a null list returns null. The
     * amount itself is not rewritten here; only the product's count is.
     */
    fun setIngredientsPortion(ingredients: List<IngredientModel>?, count: Int): List<IngredientModel>? {
        return ingredients?.map { ingredientModel ->
            ingredientModel.firstProduct?.let { product ->
                getProductPacking(ingredientModel, product, (ingredientModel.amount.orZero()) * count)
            } ?: ingredientModel
        }
    }

    /**
     * The unit in model.value must equal one of the unit constants exactly. Any other value,
     * including null, falls to else and yields a count of 1. Packages and pieces share the
     * quantity path.
     */
    private fun getProductPacking(model: IngredientModel, product: ProductModel, count: Float): IngredientModel {
        return when (model.value) {
            PRODUCT_PACKING_TYPE_KG -> getProductPackingKg(model, product, count)
            PRODUCT_PACKING_TYPE_LITER -> getProductPackingLiter(model, product, count)
            PRODUCT_PACKING_TYPE_GR -> getProductPackingGr(model, product, count)
            PRODUCT_PACKING_TYPE_PACKAGE,
            PRODUCT_PACKING_TYPE_PIECE -> getProductPackingPiece(model, product, count)
            PRODUCT_PACKING_TYPE_ML -> getProductPackingMl(model, product, count)
            else -> getProductDefaultCount(model, product)
        }
    }

    private fun getProductPackingKg(model: IngredientModel, product: ProductModel, count: Float): IngredientModel {
        // The first attribute whose lowercased name starts with the weight prefix is used, so
        // longer names that begin with it also match.
        val attribute =  product.attributes.firstOrNull { attributeModel ->
            attributeModel.name?.lowercase(Locale.getDefault())?.startsWith(DEFAULT_ATTRIBUTE_WEIGHT) == true
        }

        // Kilograms reach getProductCount unscaled, while the gram path divides by 1000 first, so
        // both are measured against the same attribute value.
        return attribute?.let {
            getProductDefaultCount(model, product, getProductCount(attribute, product, count))
        } ?: getProductDefaultCount(model, product)
    }

    private fun getProductPackingGr(model: IngredientModel, product: ProductModel, count: Float): IngredientModel {
        val attribute = product.attributes.firstOrNull { attributeModel ->
            attributeModel.name?.lowercase(Locale.getDefault())?.startsWith(DEFAULT_ATTRIBUTE_WEIGHT) == true
        }

        return attribute?.let {
            // For example, 1200 gr becomes 1.2, and with attribute "0,5" and packing size 1 this
            // gives ceil(2.4) = 3 packs.
            getProductDefaultCount(model, product, getProductCount(attribute, product, count / DEFAULT_DIVIDER))
        } ?: getProductDefaultCount(model, product)
    }

    /**
     * Commas in the attribute text become dots before parsing, so "0,5" reads as 0.5. A null
     * packing size counts as 1, and a zero divisor is replaced by 1.0. For example, 2.0 over
     * attribute "0,75" with packing size 2 gives ceil(2 / 1.5) = ceil(1.33) = 2.
     */
    private fun getProductCount(attribute: ProductAttributeModel, product: ProductModel, count: Float): Int {
        return ceil(count / ((attribute.text.orEmpty().replace(DEFAULT_OLD_VALUE, DEFAULT_NEW_VALUE).toDouble() * (product.packing?.size ?: 1f)).takeIf { it != 0.0 } ?: 1.0)).toInt()
    }

    private fun getProductPackingLiter(model: IngredientModel, product: ProductModel, count: Float): IngredientModel {
        val attribute =  product.attributes.firstOrNull { attributeModel ->
            attributeModel.name?.lowercase(Locale.getDefault())?.startsWith(DEFAULT_ATTRIBUTE_VOLUME) == true
        }

        // Litres use the shared helper unscaled, unlike millilitres below, which inline the same
        // formula after dividing by 1000.
        return attribute?.let {
            getProductDefaultCount(model, product, getProductCount(attribute, product, count))
        } ?: getProductDefaultCount(model, product)
    }

    private fun getProductPackingMl(model: IngredientModel, product: ProductModel, count: Float): IngredientModel {
        val attribute =  product.attributes.firstOrNull { attributeModel ->
            attributeModel.name?.lowercase(Locale.getDefault())?.startsWith(DEFAULT_ATTRIBUTE_VOLUME) == true
        }

        return attribute?.let {
            // Millilitres are divided by 1000 before the pack size is applied. For example, 1500
            // ml with attribute "1" and packing size 1 gives ceil(1.5) = 2. Attribute text that
            // does not parse counts as 1.
            val attrCount = ceil(count / DEFAULT_DIVIDER / (((attribute.text.orEmpty().replace(DEFAULT_OLD_VALUE, DEFAULT_NEW_VALUE).toDoubleOrNull() ?: 1.0) * (product.packing?.size ?: 1f)).takeIf { it != 0.0 } ?: 1.0)).toInt()
            getProductDefaultCount(model, product, attrCount)
        } ?: getProductDefaultCount(model, product)
    }

    private fun getProductPackingPiece(model: IngredientModel, product: ProductModel, count: Float): IngredientModel {
        // Pieces and packages match on the quantity attribute prefix, and the needed number is
        // divided by that attribute times packing size.
        val attribute = product.attributes.firstOrNull { attributeModel ->
            attributeModel.name?.lowercase(Locale.getDefault())?.startsWith(DEFAULT_ATTRIBUTE_QUANTITY) == true
        }

        return attribute?.let {
            getProductDefaultCount(model, product, getProductCount(attribute, product, count))
        } ?: getProductDefaultCount(model, product)
    }

    /**
     * Returns a copy of the ingredient whose firstProduct carries the count. A count of 0 is
     * raised to 1, and any other value passes through as given.
     */
    private fun getProductDefaultCount(model: IngredientModel,
                                       product: ProductModel,
                                       count: Int = DEFAULT_PRODUCTS_COUNT): IngredientModel {
        return model.copy(
            firstProduct = product.copy(
                count = if (count == EMPTY_PRODUCTS_COUNT) DEFAULT_PRODUCTS_COUNT else count
            )
        )
    }

    /**
     * Only multiplies each amount by count; product counts keep whatever they were, and
     * recomputing packs is left to setIngredientsPortion.
     */
    fun updateIngredientsPortion(ingredients: List<IngredientModel>?, count: Int): List<IngredientModel>? {
        return ingredients?.map {
            it.copy(amount = it.amount.orZero() * count)
        }
    }
}
