/*
 * Picks the screen edge the game bubble should settle on, then launches a coroutine in the stored
 * scope with the animatable and that target. invoke returns right after the launch, without
 * waiting for the coroutine.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineBuildersKt;
import unnamed.CoroutineContextProvider;
import unnamed.MutableFloatValue;

public final class GameBubbleSnapToEdgeAction implements Function0 {
    public final Animatable animatable;
    public final float bubbleSize;
    public final float leftTarget;
    public final float rightTarget;
    public final CoroutineContextProvider scope;
    public final MutableFloatValue widthState;

    public GameBubbleSnapToEdgeAction(Animatable animatable, float f, float f2, float f3, CoroutineContextProvider coroutineContextProvider, MutableFloatValue widthState) {
        this.animatable = animatable;
        this.bubbleSize = f;
        this.leftTarget = f2;
        this.rightTarget = f3;
        this.scope = coroutineContextProvider;
        this.widthState = widthState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Snap to the edge on the side of the bubble's center
        float floatValue = this.widthState.getFloatValue() / 2;
        // The float from animatable.e() plus half of bubbleSize is compared with half of
        // widthState. Example: a width of 1080 gives 540. A value of 400 gives 400 + 50 = 450 <
        // 540 and picks leftTarget, while 500 gives 550 and picks rightTarget. A sum of exactly
        // 540 also goes right.
        if (((Number) this.animatable.e()).floatValue() + (this.bubbleSize / 2) < floatValue) {
            floatValue = this.leftTarget;
        } else {
            floatValue = this.rightTarget;
        }
        GameBubbleKt$GameBubble$4$3$2$3$1$1$1 gameBubbleKt$GameBubble$4$3$2$3$1$1$1 = new GameBubbleKt$GameBubble$4$3$2$3$1$1$1(this.animatable, floatValue, null);
        CoroutineContextProvider coroutineContextProvider = this.scope;
        CoroutineBuildersKt.launch(coroutineContextProvider, null, null, gameBubbleKt$GameBubble$4$3$2$3$1$1$1, 3);
        return Unit.INSTANCE;
    }
}
