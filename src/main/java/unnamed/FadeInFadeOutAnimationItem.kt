/*
 * Pairs a key with the composable lambda used for its transition.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: ComposableLambdaImpl
)
