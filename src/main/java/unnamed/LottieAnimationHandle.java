/*
 * Animation state whose two methods take a trailing Continuation, which makes them Kotlin suspend
 * functions that animate to a progress or play a composition. The getters expose the composition,
 * progress, iterations, speed and a ProgressRange.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

import kotlin.coroutines.Continuation;

public interface LottieAnimationHandle extends BooleanState {
    Object animateToProgress(AnimationComposition composition, float f, boolean z, Continuation continuation);

    Object playAnimation(AnimationComposition composition, int i, float f, float f2, LottieCancellationBehavior lottieCancellationBehavior, Continuation continuation);

    AnimationComposition getComposition();

    ProgressRange getStateHolder();

    float getProgress();

    int getIterations();

    float getSpeed();
}
