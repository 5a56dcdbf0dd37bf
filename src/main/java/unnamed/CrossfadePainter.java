/*
 * Compose painter that crossfades from fromPainter to toPainter over 200 ms of uptime, timed from
 * its first draw. The alpha and color filter given to the painter are kept in state and applied to
 * both layers. Each layer is scaled by contentScale and centered, and once the fade ends only
 * toPainter is drawn.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.ui.graphics.painter.Painter;

public final class CrossfadePainter extends Painter {
    public Painter fromPainter;
    public final ScaleCalculator contentScale;
    /**
     * Set once the fraction reaches 1; from then on i skips all timing.
     */
    public boolean done;
    public final MutableBooleanState colorFilter;
    public final Painter toPainter;
    /**
     * Incremented on each draw that is still fading, so its value changes on every unfinished
     * frame.
     */
    public final MutableBooleanState frameCount;
    public final MutableBooleanState alpha;
    /**
     * When true, fromPainter fades out as toPainter fades in. When false, fromPainter stays at
     * full alpha underneath.
     */
    public final boolean reverse;
    /**
     * -1 means no frame has been drawn yet; the first draw replaces it with the current uptime.
     */
    public long startTimeMillis;

    public CrossfadePainter(Painter painter, Painter painter2, ScaleCalculator scaleCalculator, boolean z) {
        this.fromPainter = painter;
        this.toPainter = painter2;
        this.contentScale = scaleCalculator;
        this.reverse = z;
        this.frameCount = androidx.compose.runtime.t.f(0);
        this.startTimeMillis = -1L;
        this.alpha = androidx.compose.runtime.t.f(Float.valueOf(1.0f));
        this.colorFilter = androidx.compose.runtime.t.f(null);
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final boolean a(float f) {
        this.alpha.setValue(Float.valueOf(f));
        return true;
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final boolean e(DrawColorFilter filter) {
        this.colorFilter.setValue(filter);
        return true;
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final long h() {
        Painter painter = this.fromPainter;
        long fromSize = painter != null ? painter.h() : 0L;
        Painter painter2 = this.toPainter;
        long toSize = painter2 != null ? painter2.h() : 0L;
        // 9205357640488583168L marks an unspecified size
        if (fromSize != 9205357640488583168L && toSize != 9205357640488583168L) {
            // Takes the larger width and the larger height separately, so sizes 100x50 and 80x60
            // give 100x60.
            return CoroutineBuildersKt.packSize(Math.max(PackedSize.getHeight(fromSize), PackedSize.getHeight(toSize)), Math.max(PackedSize.getWidth(fromSize), PackedSize.getWidth(toSize)));
        }
        return 9205357640488583168L;
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final void i(DrawScope2 drawScope2) {
        boolean z = this.done;
        BooleanState booleanState = this.alpha;
        Painter painter = this.toPainter;
        if (z) {
            drawPainter(drawScope2, painter, ((Number) booleanState.getValue()).floatValue());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTimeMillis == -1) {
            this.startTimeMillis = uptimeMillis;
        }
        // Elapsed time is divided by 200 ms and clamped to 0..1. Example: 100 ms after the first
        // draw with alpha 1, the fraction is 0.5 and toAlpha is 0.5. fromAlpha is then 0.5 when
        // reverse and 1 otherwise.
        float fraction = kotlin.ranges.f.b((float) (uptimeMillis - this.startTimeMillis) / 200.0f, 0.0f, 1.0f);
        float toAlpha = fraction * ((Number) booleanState.getValue()).floatValue();
        float fromAlpha = this.reverse ? ((Number) booleanState.getValue()).floatValue() - toAlpha : ((Number) booleanState.getValue()).floatValue();
        this.done = fraction >= 1.0f;
        drawPainter(drawScope2, this.fromPainter, fromAlpha);
        drawPainter(drawScope2, painter, toAlpha);
        if (this.done) {
            // Releases the old painter. Later draws take the done branch above and never use it.
            this.fromPainter = null;
            return;
        }
        MutableBooleanState mutableBooleanState = this.frameCount;
        mutableBooleanState.setValue(Integer.valueOf(((Number) mutableBooleanState.getValue()).intValue() + 1));
    }

    public final void drawPainter(DrawScope2 drawScope2, Painter painter, float f) {
        if (painter == null || f <= 0.0f) {
            return;
        }
        long size = drawScope2.getSize();
        long intrinsicSize = painter.h();
        // Content is scaled only when both the painter's size and the area's size are known and
        // non-empty; otherwise it is drawn at the area size.
        long drawSize = (intrinsicSize == 9205357640488583168L || PackedSize.isEmpty(intrinsicSize) || size == 9205357640488583168L || PackedSize.isEmpty(size)) ? size : StringResources.scaleSize(intrinsicSize, this.contentScale.computeScale(intrinsicSize, size));
        BooleanState booleanState = this.colorFilter;
        if (size == 9205357640488583168L || PackedSize.isEmpty(size)) {
            painter.g(drawScope2, drawSize, f, (DrawColorFilter) booleanState.getValue());
            return;
        }
        // center the scaled content inside the available area
        float height = (PackedSize.getHeight(size) - PackedSize.getHeight(drawSize)) / 2.0f;
        // Example: an area of 200x100 and content of 100x100 give offsets of 50 horizontally and 0
        // vertically.
        float width = (PackedSize.getWidth(size) - PackedSize.getWidth(drawSize)) / 2.0f;
        StoriesListItemAdapter transform = drawScope2.getDrawContext().transform;
        transform.setRectSize(width, height, width, height);
        painter.g(drawScope2, drawSize, f, (DrawColorFilter) booleanState.getValue());
        StoriesListItemAdapter transform2 = drawScope2.getDrawContext().transform;
        // Applying the negated offsets undoes the shift, so later drawing in this scope is
        // unaffected.
        float f2 = -height;
        float f3 = -width;
        transform2.setRectSize(f3, f2, f3, f2);
    }

}
