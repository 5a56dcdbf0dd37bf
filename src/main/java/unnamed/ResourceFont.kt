/*
 * Describes a font taken from a resource id, with a weight and variation settings; style and
 * loading strategy never vary.
 */
package unnamed

public class ResourceFont(
    public val resId: Int,
    override val weight: FontWeight,
    public val variationSettings: FontVariationSettings,
) : Font {
    // Style and loading strategy are fixed for resource fonts
    public override val style: FontStyle = FontStyle.Normal

    public override val loadingStrategy: FontLoadingStrategy = FontLoadingStrategy.Blocking

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false
        return resId == other.resId && weight == other.weight && variationSettings == other.variationSettings
    }

    override fun hashCode(): Int {
        // The hash mixes in style and loadingStrategy, which equals ignores. Both are constant, so
        // equal fonts still hash alike. For resId 1 and weight 400 this step gives 431.
        var result = resId * 31 + weight.weight
        result = result * 31 + style.hashCode()
        result = result * 31 + loadingStrategy.hashCode()
        return result * 31 + variationSettings.settings.hashCode()
    }

    /**
     * The text leaves out variationSettings.
     */
    override fun toString(): String =
        "ResourceFont(resId=$resId, weight=$weight, style=Normal, loadingStrategy=Blocking)"
}
