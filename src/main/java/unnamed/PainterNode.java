/*
 * Compose modifier node that measures, places and draws a Painter supplied by subclasses through
 * getPainter(). Measurement and the four intrinsic queries first hand the incoming constraints to
 * the optional sizeResolver, then narrow them with scaleConstraints, which itself relies on
 * computeScaledSize. draw calls computeScaledSize on the canvas size and offsets the result with
 * painterSource.align before painting and then drawing the node's content. Sizes are packed into a
 * long, width as float bits in the high 32 bits and height in the low 32. A check that a float's
 * absolute value is at most Float.MAX_VALUE rejects both infinity and NaN.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

import coil3.compose.AsyncImagePainter;
import coil3.compose.ConstraintsSizeResolver;

import kotlin.ranges.RangesKt;

public abstract class PainterNode extends Modifier.Node implements DrawNode, LayoutModifierNode, ModifierNode {
    /**
     * Read only in draw, where its align() call gives the offset of the scaled painter inside the
     * canvas.
     */
    public Alignment2 painterSource;
    /**
     * Read only in computeScaledSize, where its computeScale() call gives the scale factor.
     */
    public ScaleCalculator alignment;
    public float alpha;
    public ColorFilterSpec colorFilter;
    /**
     * Read only in draw; true adds a clip before the translation.
     */
    public boolean sizeToIntrinsics;
    public String contentDescription;
    /**
     * May be null; when set, each measurement path gives it the constraints through f before
     * computing anything.
     */
    public ConstraintsSizeResolver sizeResolver;

    public PainterNode(Alignment2 painterSource, ScaleCalculator scalar, float f, ColorFilterSpec colorFilter, boolean z, String str, ConstraintsSizeResolver sizeResolver) {
        this.painterSource = painterSource;
        this.alignment = scalar;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.sizeToIntrinsics = z;
        this.contentDescription = str;
        this.sizeResolver = sizeResolver;
    }

    @Override
    public final void applySemantics(SemanticsSetter semantics) {
        String str = this.contentDescription;
        // A null contentDescription leaves semantics untouched; otherwise the description and then
        // the value 5 are passed on.
        if (str != null) {
            androidx.compose.ui.semantics.b.f(semantics, str);
            androidx.compose.ui.semantics.b.g(semantics, 5);
        }
    }

    @Override
    public final int C(LookaheadCapablePlaceable appliedPlaceable, MeasureSource intrinsicMeasurable, int i) {
        // Builds constraints with ConstraintsFactory.create(i, 0, 13). When painter.h() is not the
        // constant 9205357640488583168L, the result is the larger of the scaled constraints' min
        // height and the child's minIntrinsicHeight(i); otherwise it is the child's value alone.
        long constraints = ConstraintsFactory.create(i, 0, 13);
        ConstraintsSizeResolver sizeResolver2 = this.sizeResolver;
        if (sizeResolver2 != null) {
            sizeResolver2.f(constraints);
        }
        if (getPainter().h() != 9205357640488583168L) {
            long scaleConstraints = scaleConstraints(constraints);
            return Math.max(Constraints.minHeight(scaleConstraints), intrinsicMeasurable.minIntrinsicHeight(i));
        }
        return intrinsicMeasurable.minIntrinsicHeight(i);
    }

    @Override
    public final int H(LookaheadCapablePlaceable appliedPlaceable, MeasureSource intrinsicMeasurable, int i) {
        // Same pattern as C, but with create(0, i, 7), the scaled min width and the child's
        // minIntrinsicWidth.
        long constraints = ConstraintsFactory.create(0, i, 7);
        ConstraintsSizeResolver sizeResolver2 = this.sizeResolver;
        if (sizeResolver2 != null) {
            sizeResolver2.f(constraints);
        }
        if (getPainter().h() != 9205357640488583168L) {
            long scaleConstraints = scaleConstraints(constraints);
            return Math.max(Constraints.minWidth(scaleConstraints), intrinsicMeasurable.minIntrinsicWidth(i));
        }
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }

    @Override
    public final int J(LookaheadCapablePlaceable appliedPlaceable, MeasureSource intrinsicMeasurable, int i) {
        // Like H, but the child's answer comes from maxIntrinsicWidth, while the scaled bound is
        // still a minimum width.
        long constraints = ConstraintsFactory.create(0, i, 7);
        ConstraintsSizeResolver sizeResolver2 = this.sizeResolver;
        if (sizeResolver2 != null) {
            sizeResolver2.f(constraints);
        }
        if (getPainter().h() != 9205357640488583168L) {
            long scaleConstraints = scaleConstraints(constraints);
            return Math.max(Constraints.minWidth(scaleConstraints), intrinsicMeasurable.maxIntrinsicWidth(i));
        }
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int r(LookaheadCapablePlaceable appliedPlaceable, MeasureSource intrinsicMeasurable, int i) {
        // Like C, but with the child's maxIntrinsicHeight; the scaled constraints still contribute
        // their min height.
        long constraints = ConstraintsFactory.create(i, 0, 13);
        ConstraintsSizeResolver sizeResolver2 = this.sizeResolver;
        if (sizeResolver2 != null) {
            sizeResolver2.f(constraints);
        }
        if (getPainter().h() != 9205357640488583168L) {
            long scaleConstraints = scaleConstraints(constraints);
            return Math.max(Constraints.minHeight(scaleConstraints), intrinsicMeasurable.maxIntrinsicHeight(i));
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        CanvasScope recorder = scope.canvasScope;
        // The painter is scaled to the canvas size, and align returns the offset for that scaled
        // size as a packed long, dx in the high 32 bits and dy in the low 32.
        long computeScaledSize = computeScaledSize(recorder.getSize());
        long align = this.painterSource.align(SizeUtil.toIntSize(computeScaledSize), SizeUtil.toIntSize(recorder.getSize()), scope.getLayoutDirection());
        int dx = (int) (align >> 32);
        int dy = (int) (align & 4294967295L);
        CanvasScope.DrawContext recording = recorder.drawContext;
        long savedSize = recording.getSize();
        // Saving before the clip and translation lets the restore below undo both, so drawContent
        // paints without them.
        recording.getCanvas().save();
        try {
            DrawTransform transform = recording.transform;
            CanvasScope.DrawContext transformContext = (CanvasScope.DrawContext) transform.drawContext;
            if (sizeToIntrinsics) {
                // clip drawing to the current canvas bounds
                transform.clipRect(0.0F, 0.0F, Float.intBitsToFloat((int) (transformContext.getSize() >> 32)),
                        Float.intBitsToFloat((int) (4294967295L & transformContext.getSize())), 1);
            }
            transform.translate(dx, dy);
            getPainter().g(scope, computeScaledSize, this.alpha, this.colorFilter);
        } catch (Throwable th) {
            DrawContextUtil.restoreState(recording, savedSize);
            throw th;
        }
        recording.getCanvas().restore();
        recording.setSize(savedSize);
        // Content is drawn after the painter, so it lies on top of it and outside the translation.
        scope.drawContent();
    }

    public final long computeScaledSize(long j) {
        // An empty size returns 0 at once.
        if (PackedSize.isEmpty(j)) {
            return 0L;
        }
        long h = getPainter().h();
        // Each non-finite painter dimension is replaced by the container's. Example: a painter of
        // infinite width and height 100 in a 300 by 300 container gives a source size of 300 by
        // 100.
        if (h != 9205357640488583168L) {
            float intBitsToFloat = Float.intBitsToFloat((int) (h >> 32));
            float width = !(Math.abs(intBitsToFloat) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j >> 32))
                    : intBitsToFloat;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (h & 4294967295L));
            float height = !(Math.abs(intBitsToFloat2) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j & 4294967295L))
                    : intBitsToFloat2;
            long packedWidth = Float.floatToRawIntBits(width);
            long srcSize = Float.floatToRawIntBits(height) & 4294967295L | packedWidth << 32;
            long scaleFactor = this.alignment.computeScale(srcSize, j);
            // A non-finite scale factor in either axis drops the scaling and returns the container
            // size j, as does a painter whose h() equals the constant.
            if (Math.abs(Float.intBitsToFloat((int) (scaleFactor >> 32))) <= Float.MAX_VALUE
                    && Math.abs(Float.intBitsToFloat((int) (4294967295L & scaleFactor))) <= Float.MAX_VALUE) {
                return StringResources.applyScale(srcSize, scaleFactor);
            }
        }
        return j;
    }

    public final long scaleConstraints(long j) {
        boolean fixedWidth = Constraints.hasFixedWidth(j);
        boolean fixedHeight = Constraints.hasFixedHeight(j);
        // Constraints fixed in both axes come back unchanged, since there is nothing left to
        // choose.
        if (!fixedWidth || !fixedHeight) {
            Painter painter = getPainter();
            boolean isBounded = Constraints.hasBoundedWidth(j) && Constraints.hasBoundedHeight(j);
            long intrinsicPainterBound = painter.h();
            if (intrinsicPainterBound != 9205357640488583168L) {
                float width;
                float height;
                // When the constraints are bounded and one axis is already fixed, the starting
                // size is the full maximum box, which computeScaledSize then fits the painter
                // into.
                if (isBounded && (fixedWidth || fixedHeight)) {
                    width = Constraints.maxWidth(j);
                    height = Constraints.maxHeight(j);
                } else {
                    // Otherwise each finite painter dimension is clamped into the constraint range
                    // and a non-finite one takes the minimum. Example: width 500 with range 0 to
                    // 300 becomes 300, and width 50 with range 100 to 400 becomes 100.
                    float intBitsToFloat = Float.intBitsToFloat((int) (intrinsicPainterBound >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (intrinsicPainterBound & 4294967295L));
                    if (Math.abs(intBitsToFloat) <= Float.MAX_VALUE) {
                        int marker = SizeUtil.marker;
                        width = RangesKt.coerceIn(intBitsToFloat, Constraints.minWidth(j), Constraints.maxWidth(j));
                    } else {
                        width = Constraints.minWidth(j);
                    }
                    if (Math.abs(intBitsToFloat2) <= Float.MAX_VALUE) {
                        int marker = SizeUtil.marker;
                        height = RangesKt.coerceIn(intBitsToFloat2, Constraints.minHeight(j), Constraints.maxHeight(j));
                    } else {
                        height = Constraints.minHeight(j);
                    }
                }
                long packedWidth = Float.floatToRawIntBits(width);
                long scaled = computeScaledSize(Float.floatToRawIntBits(height) & 4294967295L | packedWidth << 32);
                float scaledWidth = Float.intBitsToFloat((int) (scaled >> 32));
                float scaledHeight = Float.intBitsToFloat((int) (scaled & 4294967295L));
                // The scaled size is rounded, brought back inside j by constrainWidth and
                // constrainHeight, and written into a copy of j.
                return Constraints.copy(j, ConstraintsFactory.constrainWidth(CashbackConverter.roundToInt(scaledWidth), j), 0, ConstraintsFactory.constrainHeight(CashbackConverter.roundToInt(scaledHeight), j), 0, 10);
            }
            // without an intrinsic size, fill the bounds unless an async painter has nothing to show yet
            if (isBounded && (!(painter instanceof AsyncImagePainter)
                    || ((AsyncImagePainter.b) ((AsyncImagePainter) painter).v.a.getValue()).b() != null)) {
                return Constraints.copy(j, Constraints.maxWidth(j), 0, Constraints.maxHeight(j), 0, 10);
            }
        }
        return j;
    }

    @Override
    public final MeasureOutcome g(androidx.compose.ui.layout.m measureScope, PlaceableMeasurer measurable, long j) {
        // The child is measured under scaleConstraints(j) rather than j, after j has gone to
        // sizeResolver. The placeable's a_4 and b and a MultiCaseFunction3 holding it are passed
        // to s1 to form the result.
        ConstraintsSizeResolver sizeResolver2 = this.sizeResolver;
        if (sizeResolver2 != null) {
            sizeResolver2.f(j);
        }
        androidx.compose.ui.layout.s placeable = measurable.measure(scaleConstraints(j));
        return androidx.compose.ui.layout.m.s1(measureScope, placeable.a_4, placeable.b, new MultiCaseFunction3(0, placeable));
    }

    public abstract Painter getPainter();

    @Override
    public final boolean T1() {
        return false;
    }
}
