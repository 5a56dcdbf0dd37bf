package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * An item of a fade-in/fade-out animation.
 *
 * @property key The key associated with this item.
 * @property transition The animation associated with this item.
 */
data class FadeInFadeOutAnimationItem2<T>(
    val key: T,
    val transition: ComposableLambdaImpl,
) {
    /**
     * This prints the name without the trailing 2, so log lines read as
     * FadeInFadeOutAnimationItem.
     */
    override fun toString(): String = "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
}
