/*
 * Gson DTO of the recipe filter options. Characteristics, ingredients and chefs each default to an
 * empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RecipeFilterDataDto(
    @SerializedName("characteristics")
    val characteristics: List<CharacteristicFilterDto> = emptyList(),
    @SerializedName("ingredients")
    val ingredients: List<IngredientFilterDto> = emptyList(),
    @SerializedName("chefs")
    val chefs: List<ChefFilterDto> = emptyList()
)
