package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.c

object InteractionAnimator {
    val fadeSpec: TimedSpecFactory<yv2> = TimedSpecFactory(120, qz2.a)
    val pressSpec: TimedSpecFactory<yv2> = TimedSpecFactory(150, v82(0.4f, 0.0f, 0.6f))
    val hoverSpec: TimedSpecFactory<yv2> = TimedSpecFactory(120, v82(0.4f, 0.0f, 0.6f))

    // Animates towards the target with a spec picked from the new interaction,
    // or from the previous one when there is no new one; snaps when no spec applies.
    public suspend fun animateForInteraction(
        dp: Animatable<yv2, *>,
        f: Float,
        interaction: l45?,
        interaction2: l45?,
    ) {
        // A non-null interaction2 always decides. Any of the four known types gives fadeSpec, and
        // an unknown one snaps even when interaction would match.
        val animationSpec: TimedSpecFactory<yv2>? = if (interaction2 != null) {
            if (interaction2 is c.b || interaction2 is jw2 || interaction2 is nl4 || interaction2 is as3) {
                fadeSpec
            } else {
                null
            }
        } else if (interaction != null) {
            // c.b, jw2 and as3 share pressSpec. Only nl4 gets hoverSpec.
            if (interaction is c.b || interaction is jw2) {
                pressSpec
            } else if (interaction is nl4) {
                hoverSpec
            } else if (interaction is as3) {
                pressSpec
            } else {
                null
            }
        } else {
            null
        }
        if (animationSpec != null) {
            dp.animateTo(yv2(f), animationSpec)
        } else {
            // This is also reached when both interactions are null, so the value jumps without
            // animating.
            dp.snapTo(yv2(f))
        }
    }
}
