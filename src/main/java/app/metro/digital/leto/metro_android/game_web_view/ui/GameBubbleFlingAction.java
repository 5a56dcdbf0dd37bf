/*
 * Handles one drag event of the game bubble. Each call consumes the pointer change and launches a
 * coroutine in the stored scope. That coroutine receives the animatable, the drag offset,
 * bubbleSize, dragOffset and widthState. Without waiting for it, the call then moves offsetState
 * by the drag amount, clamped to the range minOffset to maxOffset.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import unnamed.CoroutineBuildersKt;
import unnamed.CoroutineContextProvider;
import unnamed.MutableFloatValue;
import unnamed.OffsetHolder;
import unnamed.PointerChange;

public final class GameBubbleFlingAction implements Function2 {
    public final Animatable animatable;
    public final float bubbleSize;
    public final float dragOffset;
    public final float maxOffset;
    public final float minOffset;
    public final CoroutineContextProvider scope;
    public final MutableFloatValue widthState;
    public final MutableFloatValue offsetState;

    public GameBubbleFlingAction(CoroutineContextProvider coroutineContextProvider, float f, float f2, Animatable animatable, float f3, float f4, MutableFloatValue widthState, MutableFloatValue offsetState) {
        this.scope = coroutineContextProvider;
        this.minOffset = f;
        this.maxOffset = f2;
        this.animatable = animatable;
        this.bubbleSize = f3;
        this.dragOffset = f4;
        this.widthState = widthState;
        this.offsetState = offsetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PointerChange pointerChange = (PointerChange) obj;
        OffsetHolder offsetHolder = (OffsetHolder) obj2;
        pointerChange.getClass();
        pointerChange.consume();
        GameBubbleKt$GameBubble$4$3$2$3$1$3$1 gameBubbleKt$GameBubble$4$3$2$3$1$3$1 = new GameBubbleKt$GameBubble$4$3$2$3$1$3$1(this.animatable, offsetHolder, this.bubbleSize, this.dragOffset, this.widthState, null);
        CoroutineContextProvider coroutineContextProvider = this.scope;
        CoroutineBuildersKt.launch(coroutineContextProvider, null, null, gameBubbleKt$GameBubble$4$3$2$3$1$3$1, 3);
        MutableFloatValue offsetValue = this.offsetState;
        float floatValue = offsetValue.getFloatValue();
        // The low 32 bits of the packed offset hold the y component
        offsetValue.setFloatValue(RangesKt.coerceIn(Float.intBitsToFloat((int) (offsetHolder.packedValue & 4294967295L)) + floatValue, this.minOffset, this.maxOffset));
        return Unit.INSTANCE;
    }
}
