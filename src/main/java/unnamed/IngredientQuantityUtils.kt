package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.IngredientModel
import kotlin.math.ceil

object IngredientQuantityUtils {

    @JvmStatic
    fun computePackageCount(
        ingredientAttribute: ProductAttributeModel,
        product: ProductModel,
        ingredientQuantity: Float,
    ): Int {
        val attributeText = ingredientAttribute.getText()
            ?.replace(",", ".")
            ?.toDouble()
        // For example, 1.5 × packing size 0.5 gives 0.75, and quantity 2 then needs ceil(2.67) = 3
        // packages. A missing packing size counts as 1; no attribute text, or a factor of 0, gives
        // a factor of 1.0.
        val packageFactor = attributeText
            ?.times(product.packing?.size ?: 1f)
            ?.takeIf { it != 0.0 }
            ?: 1.0
        return ceil(ingredientQuantity / packageFactor).toInt()
    }

    @JvmStatic
    fun withProductQuantity(
        placeholder: IngredientModel,
        product: ProductModel,
        packageCount: Int,
    ): IngredientModel {
        return placeholder.copy(
            product = product.copy(
                quantity = if (packageCount == 0) 1 else packageCount
            )
        )
    }
}
