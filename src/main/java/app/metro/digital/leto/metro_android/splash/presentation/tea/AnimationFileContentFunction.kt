/*
 * Wraps a loaded animation file content resource in an AnimationFileContentReached message, as a
 * stateless singleton passable wherever a function is expected.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea

import unnamed.AnimationFileContentReached
import unnamed.Resource2

internal object AnimationFileContentFunction : (Resource2<String>) -> AnimationFileContentReached {
    override fun invoke(p1: Resource2<String>): AnimationFileContentReached = AnimationFileContentReached(p1)
}
