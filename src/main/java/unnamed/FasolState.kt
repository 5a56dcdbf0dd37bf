/*
 * Immutable screen state that groups four blocks of display strings (a top block with an image, an
 * info block, a titled list of steps and a details block with link text and path) together with an
 * active flag.
 */
package unnamed

internal data class FasolState(
    val isActive: Boolean,
    val detailsBlock: DetailsBlock,
    val infoBlock: InfoBlock,
    val stepsBlock: StepsBlock,
    val topBlock: TopBlock,
) {
    internal data class DetailsBlock(
        val description: String,
        val linkPath: String,
        val linkText: String,
        val title: String,
    )

    internal data class InfoBlock(
        val description: String,
        val title: String,
    )

    internal data class StepsBlock(
        val items: List<String>,
        val title: String,
    )

    internal data class TopBlock(
        val description: String,
        val image: String,
        val title: String,
    )
}
