/*
 * Maps a service page into nested blocks: a top block with an image, an info block, a list of
 * steps and a details block with a link. Gson's @SerializedName ties snake_case keys such as
 * is_active and top_block to the camelCase properties, and unannotated properties are matched by
 * their own names.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

data class GetServiceDataResponse(
    val content: Content,
    @SerializedName("is_active")
    val isActive: Boolean,
    val slug: String
) {
    data class Content(
        @SerializedName("details_block")
        val detailsBlock: DetailsBlock,
        @SerializedName("info_block")
        val infoBlock: InfoBlock,
        @SerializedName("steps_block")
        val stepsBlock: StepsBlock,
        @SerializedName("top_block")
        val topBlock: TopBlock
    ) {
        data class DetailsBlock(
            val description: String,
            @SerializedName("link_path")
            val linkPath: String,
            @SerializedName("link_text")
            val linkText: String,
            val title: String
        )

        data class InfoBlock(
            val description: String,
            val title: String
        )

        /**
         * Each step is a plain string, kept in the order the array gives.
         */
        data class StepsBlock(
            val items: List<String>,
            val title: String
        )

        data class TopBlock(
            val description: String,
            val image: String,
            val title: String
        )
    }
}
