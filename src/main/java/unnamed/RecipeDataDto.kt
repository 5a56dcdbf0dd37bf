package unnamed

data class RecipeDataDto(
    @JsonFieldName("name") val name: String? = null,
    @JsonFieldName("slug") val slug: String? = null,
    @JsonFieldName("content") val content: String? = null,
    @JsonFieldName("portions") val portions: Int? = null,
    @JsonFieldName("main_image") val mainImage: String? = null,
    @JsonFieldName("video_url") val videoUrl: String? = null,
    @JsonFieldName("youtube_id") val youtubeId: String? = null,
    @JsonFieldName("cooking_time") val cookingTime: String? = null,
    @JsonFieldName("difficulty") val difficulty: String? = null,
    @JsonFieldName("spiciness") val spiciness: Int? = null,
    @JsonFieldName("nutrients") val nutrients: List<Nutrient2>? = null,
    @JsonFieldName("characteristics") val characteristics: List<Characteristic2>? = null,
    @JsonFieldName("properties") val properties: List<PropertyDto>? = null,
    @JsonFieldName("ingredients") val ingredients: List<IngredientModelDto>? = null,
    @JsonFieldName("steps") val steps: List<StepDto>? = null,
    @JsonFieldName("images") val images: ArrayList<RecipeImageDto>? = null
)
