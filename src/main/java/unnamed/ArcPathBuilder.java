/*
 * Builds an outline as two parallel records: pathSegments, geometry later appended to an android
 * Path, and drawCommands, replayed to paint shadows along edges and around corners through
 * ShadowRenderer. lineTo and tangentArcTo add to both lists while tracking the current point in
 * lastX/lastY and the heading in angle, which is a segment's atan angle plus 270 degrees. Before
 * each new command, rotateTo adds a corner ArcCommand at the current point when the heading turns
 * by at most 180 degrees. reset sets the start point and heading and empties both lists; the
 * constructor calls it, so a new builder is ready to use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public final class ArcPathBuilder {

    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    /**
     * Current point, where the last line or fillet ended and where the next command starts.
     */
    @Deprecated
    public float lastX;
    @Deprecated
    public float lastY;
    /**
     * Heading in degrees, stored as a segment angle plus 270; rotateTo measures each turn against
     * it.
     */
    @Deprecated
    public float angle;
    /**
     * Set by reset to (start heading + sweep) % 360.
     */
    @Deprecated
    public float endAngle;

    /**
     * Geometry pieces in call order; appendAllTo replays them.
     */
    public final ArrayList pathSegments = new ArrayList();
    /**
     * Shadow commands, including the corner ArcCommands from rotateTo, which have no matching
     * entry in pathSegments.
     */
    public final ArrayList drawCommands = new ArrayList();

    public ArcPathBuilder() {
        // Starts at the origin with heading 270 and zero sweep, so endAngle is also 270.
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void rotateTo(float f2) {
        float f3 = this.angle;
        if (f3 != f2) {
            // The turn is folded into [0, 360): going from 270 to 0 gives (0 − 270 + 360) % 360 =
            // 90, so a 90-degree arc is queued, while going from 0 to 270 gives 270.
            float f4 = ((f2 - f3) + 360.0f) % 360.0f;
            // Turns over 180 degrees queue nothing and leave angle unchanged, so the next command
            // is measured against the old heading.
            if (f4 > 180.0f) {
                return;
            }
            // Zero-size bounds at the current point; the arc exists only as a shadow command and
            // is not added to pathSegments.
            ArcSegment arcSegment = new ArcSegment(this.lastX, this.lastY, this.lastX, this.lastY);
            arcSegment.startAngle = f3;
            arcSegment.sweepAngle = f4;
            ArcCommand arcCommand = new ArcCommand(arcSegment);
            this.drawCommands.add(arcCommand);
            this.angle = f2;
        }
    }

    public final void appendAllTo(Matrix matrix, Path path) {
        ArrayList arrayList = this.pathSegments;
        int size = arrayList.size();
        // Every segment is appended in insertion order with the same matrix.
        for (int i = 0; i < size; i++) {
            ((PathSegment) arrayList.get(i)).appendTo(matrix, path);
        }
    }

    public final void lineTo(float f2, float f3) {
        LineSegment lineSegment = new LineSegment();
        lineSegment.endX = f2;
        lineSegment.endY = f3;
        this.pathSegments.add(lineSegment);
        // The command captures the start point before lastX/lastY move to the new end.
        LineCommand lineCommand = new LineCommand(lineSegment, this.lastX, this.lastY);
        // atan of dy/dx lies in [-90, 90], so the heading lands in [180, 360]; from (0,0) to
        // (10,10), atan(1) gives 45 and a heading of 315. A vertical line divides by zero, which
        // in float gives infinity and an angle of ±90.
        float lineAngle = lineCommand.lineAngle() + 270.0f;
        float lineAngle2 = lineCommand.lineAngle() + 270.0f;
        // rotateTo has to run before angle is overwritten, because it measures the turn from the
        // previous heading.
        rotateTo(lineAngle);
        this.drawCommands.add(lineCommand);
        this.angle = lineAngle2;
        this.lastX = f2;
        this.lastY = f3;
    }

    public final void tangentArcTo(float f2, float f3, float f4) {
        float f5 = this.lastX;
        float f6 = this.lastY;
        // The corner is (f2, 0) and the end is (f3, f4); when the corner matches the current point
        // or the end point within 0.001, the call becomes a single lineTo to the end.
        if ((Math.abs(f2 - f5) < 0.001f && Math.abs(0.0f - f6) < 0.001f)
                || (Math.abs(f2 - f3) < 0.001f && Math.abs(0.0f - f4) < 0.001f)) {
            lineTo(f3, f4);
            return;
        }
        // Both legs go into pathSegments before the turn direction is known.
        LineSegment lineSegment = new LineSegment();
        lineSegment.endX = f2;
        lineSegment.endY = 0.0f;
        ArrayList arrayList = this.pathSegments;
        arrayList.add(lineSegment);
        LineSegment lineSegment2 = new LineSegment();
        lineSegment2.endX = f3;
        lineSegment2.endY = f4;
        arrayList.add(lineSegment2);
        FilletCommand filletCommand = new FilletCommand(lineSegment, lineSegment2, this.lastX, this.lastY);
        float segmentAngle = filletCommand.segmentAngle();
        float cornerAngle = filletCommand.cornerAngle();
        // Signed turn between the legs, mapped to (-180, 180]. From (0,0) via (10,0) to (10,10):
        // cornerAngle 0, segmentAngle 90, turn 90 > 0, so two lineTo calls follow. Via (10,0) to
        // (10,-10): segmentAngle −90, (−90 + 360) % 360 = 270, turn −90, so a fillet is queued.
        float f7 = ((segmentAngle - cornerAngle) + 360.0f) % 360.0f;
        if ((f7 <= 180.0f ? f7 : f7 - 360.0f) > 0.0f) {
            lineTo(f2, 0.0f);
            lineTo(f3, f4);
            return;
        }
        // The heading turns to the first leg, then is left at the second leg once the fillet is
        // queued; the −90 example gives rotateTo(270) and angle 180.
        float f8 = cornerAngle + 270.0f;
        float segmentAngle2 = filletCommand.segmentAngle() + 270.0f;
        rotateTo(f8);
        this.drawCommands.add(filletCommand);
        this.angle = segmentAngle2;
        this.lastX = f3;
        this.lastY = f4;
    }

    public final void reset(float f2, float f3, float f4, float f5) {
        this.startX = f2;
        this.startY = f3;
        this.lastX = f2;
        this.lastY = f3;
        this.angle = f4;
        // reset(0, 0, 270, 180) gives endAngle (270 + 180) % 360 = 90.
        this.endAngle = (f4 + f5) % 360.0f;
        this.pathSegments.clear();
        this.drawCommands.clear();
    }

    public static final class ArcCommand extends DrawCommand {
        public final ArcSegment arc;

        public ArcCommand(ArcSegment arcSegment) {
            this.arc = arcSegment;
        }

        @Override
        public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
            float startAngle = this.arc.startAngle;
            float sweepAngle = this.arc.sweepAngle;
            // The arc's bounds, start and sweep go to drawCornerShadow; the int argument is passed
            // through unchanged.
            shadowRenderer.drawCornerShadow(canvas, matrix, new RectF(this.arc.left, this.arc.top, this.arc.right, this.arc.bottom), i, startAngle, sweepAngle);
        }
    }

    public static final class ArcSegment extends PathSegment {
        @Deprecated
        public final float left;
        @Deprecated
        public final float top;
        @Deprecated
        public final float right;
        @Deprecated
        public final float bottom;
        /**
         * Start and sweep in degrees, filled in by rotateTo after construction.
         */
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;

        public ArcSegment(float f2, float f3, float f4, float f5) {
            this.left = f2;
            this.top = f3;
            this.right = f4;
            this.bottom = f5;
        }

        /**
         * One RectF shared by every ArcSegment and refilled on each append.
         */
        public static final RectF tmpBounds = new RectF();

        @Override
        public final void appendTo(Matrix matrix, Path path) {
            // The path is moved into the caller's local frame with the inverse of matrix, the arc
            // is added there, and matrix maps the path back.
            matrix.invert(this.matrix);
            float f4 = this.right;
            float f5 = this.bottom;
            path.transform(this.matrix);
            tmpBounds.set(this.left, this.top, f4, f5);
            // forceMoveTo false joins the arc to the path's current point instead of starting a
            // new contour.
            path.arcTo(tmpBounds, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }
    }

    public static final class FilletCommand extends DrawCommand {
        public final LineSegment startSegment;
        public final LineSegment endSegment;
        /**
         * The point the fillet leaves from (the builder's current point at creation);
         * startSegment's end is the corner and endSegment's end the finish.
         */
        public final float cornerX;
        public final float cornerY;

        public FilletCommand(LineSegment lineSegment, LineSegment lineSegment2, float f2, float f3) {
            this.startSegment = lineSegment;
            this.endSegment = lineSegment2;
            this.cornerX = f2;
            this.cornerY = f3;
        }

        @Override
        public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
            float segmentAngle = segmentAngle();
            float cornerAngle = cornerAngle();
            // Same signed turn as in tangentArcTo, mapped to (-180, 180].
            float f2 = ((segmentAngle - cornerAngle) + 360.0f) % 360.0f;
            if (!(f2 <= 180.0f)) {
                f2 -= 360.0f;
            }
            int signum = f2 > 0.0f ? 1 : f2 == 0.0f ? 0 : -1;
            // Only a non-positive turn gets the edge, corner and edge shadows.
            if (signum <= 0) {
                float f4 = this.startSegment.endX;
                float f5 = this.startSegment.endY;
                // Lengths of the leg into the corner and of the leg out of it.
                double hypotenuse = Math.hypot(f4 - this.cornerX, f5 - this.cornerY);
                double hypotenuse2 = Math.hypot(this.endSegment.endX - f4, this.endSegment.endY - f5);
                // Fillet radius: the int argument, capped by both leg lengths.
                float min = (float) Math.min(i, Math.min(hypotenuse, hypotenuse2));
                float f14 = -f2;
                double d2 = (double) min;
                // Inset from the corner to where the rounding meets each leg, radius × tan(|turn|
                // / 2); a −90 turn with radius 5 gives 5.
                double tan = Math.tan(Math.toRadians(f14 / 2.0f)) * d2;
                // The first edge shadow runs from the start point at the first leg's angle and
                // stops at the inset; it is skipped when the leg is no longer than the inset.
                if (hypotenuse > tan) {
                    RectF rectF = new RectF(0.0f, 0.0f, (float) (hypotenuse - tan), 0.0f);
                    this.matrix.set(matrix);
                    this.matrix.preTranslate(this.cornerX, this.cornerY);
                    this.matrix.preRotate(cornerAngle());
                    shadowRenderer.drawEdgeShadow(canvas, this.matrix, rectF, i);
                }
                // The corner shadow uses a square with sides twice the radius, placed at the
                // corner, rotated to the first leg and shifted back by inset plus radius and up by
                // the diameter.
                float diameter = 2.0f * min;
                RectF rectF2 = new RectF(0.0f, 0.0f, diameter, diameter);
                this.matrix.set(matrix);
                this.matrix.preTranslate(this.startSegment.endX, this.startSegment.endY);
                this.matrix.preRotate(cornerAngle());
                this.matrix.preTranslate((float) (-tan - d2), -2.0f * min);
                int i2 = (int) min;
                float[] fArr = {(float) (d2 + tan), diameter};
                float f13;
                if (signum > 0) {
                    f13 = 450.0f + f2;
                } else {
                    f14 = f2;
                    f13 = 450.0f;
                }
                shadowRenderer.drawCornerShadow(canvas, this.matrix, rectF2, i2, f13, f14);
                // The renderer's scratchPath becomes a wedge from (radius + inset, diameter) along
                // the same arc, filled with maskPaint and then shadowPaint; save and restore keep
                // these transforms off the canvas.
                shadowRenderer.scratchPath.rewind();
                shadowRenderer.scratchPath.moveTo(fArr[0], fArr[1]);
                shadowRenderer.scratchPath.arcTo(rectF2, f13, f14);
                shadowRenderer.scratchPath.close();
                canvas.save();
                canvas.concat(this.matrix);
                canvas.scale(1.0f, rectF2.height() / rectF2.width());
                canvas.drawPath(shadowRenderer.scratchPath, shadowRenderer.maskPaint);
                canvas.drawPath(shadowRenderer.scratchPath, shadowRenderer.shadowPaint);
                canvas.restore();
                // The second edge shadow starts one inset past the corner along the second leg,
                // with the same skip rule.
                if (hypotenuse2 > tan) {
                    RectF rectF3 = new RectF(0.0f, 0.0f, (float) (hypotenuse2 - tan), 0.0f);
                    this.matrix.set(matrix);
                    this.matrix.preTranslate(this.startSegment.endX, this.startSegment.endY);
                    this.matrix.preRotate(segmentAngle());
                    this.matrix.preTranslate((float) tan, 0.0f);
                    shadowRenderer.drawEdgeShadow(canvas, this.matrix, rectF3, i);
                }
            }
        }

        public final float segmentAngle() {
            // Angle in degrees of the corner-to-end leg, from atan of dy/dx, so in [-90, 90] and
            // the same for a leg and its reverse.
            return (float) Math.toDegrees(Math.atan((this.endSegment.endY - this.startSegment.endY) / (this.endSegment.endX - this.startSegment.endX)));
        }

        public final float cornerAngle() {
            // Angle of the start-to-corner leg, computed the same way.
            return (float) Math.toDegrees(Math.atan((this.startSegment.endY - this.cornerY) / (this.startSegment.endX - this.cornerX)));
        }
    }

    public static final class LineCommand extends DrawCommand {
        public final LineSegment to;
        
        public final float fromX;
        
        public final float fromY;


        public LineCommand(LineSegment lineSegment, float f2, float f3) {
            this.to = lineSegment;
            this.fromX = f2;
            this.fromY = f3;
        }

        @Override
        public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
            // The shadow rect is as long as the line and zero high, placed at the start point and
            // rotated to the line's angle.
            float hypot = (float) Math.hypot(this.to.endY - this.fromY, this.to.endX - this.fromX);
            RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
            this.matrix.set(matrix);
            this.matrix.preTranslate(this.fromX, this.fromY);
            this.matrix.preRotate(lineAngle());
            shadowRenderer.drawEdgeShadow(canvas, this.matrix, rectF, i);
        }

        public final float lineAngle() {
            return (float) Math.toDegrees(Math.atan((this.to.endY - this.fromY) / (this.to.endX - this.fromX)));
        }
    }

    public static final class LineSegment extends PathSegment {
        public float endX;
        public float endY;

        @Override
        public final void appendTo(Matrix matrix, Path path) {
            // Same inverse-then-restore pattern as ArcSegment, adding a straight line to (endX,
            // endY) in local coordinates.
            matrix.invert(this.matrix);
            path.transform(this.matrix);
            path.lineTo(this.endX, this.endY);
            path.transform(matrix);
        }
    }

    public static abstract class PathSegment {
        /**
         * Scratch matrix for the inverse, one per segment so appendTo reuses it.
         */
        public final Matrix matrix = new Matrix();

        public abstract void appendTo(Matrix matrix, Path path);
    }

    public static abstract class DrawCommand {
        public static final Matrix IDENTITY = new Matrix();
        /**
         * Scratch matrix per command, refilled from the incoming matrix before each use in draw.
         */
        public final Matrix matrix = new Matrix();

        public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas);
    }
}
