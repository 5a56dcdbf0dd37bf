/*
 * Replays a list of PathData vector commands onto a Compose Path and approximates elliptical arcs
 * with curve segments. applyCommands walks the list once and keeps three absolute points: the pen,
 * the last control point and the start of the current sub-path. Relative commands add their
 * offsets to these points, and absolute commands replace them. The reflective commands mirror the
 * last control point only when the command before them has the matching isCurve or isQuad flag.
 * Arc commands pass the pen and the arc's end to appendArc, which finds a centre and sweep and
 * emits one segment per eighth turn or less.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

import java.util.List;

public final class PathCommandRenderer {

    // Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bézier segments.
    public static final void appendArc(Path composePath, double x0, double y0, double x1, double y1, double radiusX, double radiusY, double rotationDegrees, boolean isMoreThanHalf, boolean isPositiveArc) {
        // Converts degrees to radians. The same cos and sin rotate the end points into ellipse
        // space and, later, the centre back out.
        double rotation = rotationDegrees / 180.0d * 3.141592653589793d;
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);
        // End points mapped into the space where the ellipse is a unit circle
        double unitX0 = (y0 * sin + x0 * cos) / radiusX;
        double unitY0 = (y0 * cos + -x0 * sin) / radiusY;
        double unitX1 = (y1 * sin + x1 * cos) / radiusX;
        double unitY1 = (y1 * cos + -x1 * sin) / radiusY;
        double deltaX = unitX0 - unitX1;
        double deltaY = unitY0 - unitY1;
        double midX = (unitX0 + unitX1) / 2.0d;
        double midY = (unitY0 + unitY1) / 2.0d;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Coincident end points define no arc, so nothing is appended.
        if (distanceSquared == 0.0d) {
            return;
        }
        // In unit-circle space the centre lies d*sqrt(1/d² - 1/4) from the chord midpoint, where d
        // is the chord length. This goes negative once d exceeds 2, the circle's diameter.
        double discriminant = 1.0d / distanceSquared - 0.25d;
        if (discriminant < 0.0d) {
            // Radii too small to reach both end points: scale them up and retry
            double scale = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            appendArc(composePath, x0, y0, x1, y1, radiusX * scale, radiusY * scale, rotationDegrees, isMoreThanHalf, isPositiveArc);
            return;
        }
        double root = Math.sqrt(discriminant);
        // The chord vector times the root, turned a quarter turn as (-deltaY, deltaX), is the
        // offset from the midpoint to the centre.
        double scaledDeltaX = deltaX * root;
        double scaledDeltaY = root * deltaY;
        double centerX;
        double centerY;
        // Two circles pass through both points, and the flags pick one of them. Equal flags put
        // the centre on the (-deltaY, deltaX) side of the midpoint; unequal flags put it on the
        // opposite side.
        if (isMoreThanHalf == isPositiveArc) {
            centerX = midX - scaledDeltaY;
            centerY = midY + scaledDeltaX;
        } else {
            centerX = midX + scaledDeltaY;
            centerY = midY - scaledDeltaX;
        }
        double startAngle = Math.atan2(unitY0 - centerY, unitX0 - centerX);
        double sweep = Math.atan2(unitY1 - centerY, unitX1 - centerX) - startAngle;
        // The sweep's sign must match isPositiveArc, and a mismatch is fixed by adding or removing
        // a full turn; a sweep of -π/2 for a positive arc becomes 3π/2.
        if (isPositiveArc != (sweep >= 0.0d)) {
            if (sweep > 0.0d) {
                sweep -= 6.283185307179586d;
            } else {
                sweep += 6.283185307179586d;
            }
        }
        // The centre leaves unit space by scaling with the radii and then rotating by +rotation,
        // the inverse of the mapping applied to the end points.
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double arcCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double arcCenterY = scaledCenterY * cos + scaledCenterX * sin;
        // Each segment spans at most π/4; a sweep of 3π/2 gives ceil(6) = 6 segments of π/4 each.
        int segments = (int) Math.ceil(Math.abs(sweep * 4.0d / 3.141592653589793d));
        double cosRotation = Math.cos(rotation);
        double sinRotation = Math.sin(rotation);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negativeRadiusX = -radiusX;
        double negativeRadiusXCos = negativeRadiusX * cosRotation;
        double radiusYSin = radiusY * sinRotation;
        double negativeRadiusXSin = negativeRadiusX * sinRotation;
        double radiusYCos = radiusY * cosRotation;
        double anglePerSegment = sweep / segments;
        // derivativeX and derivativeY are the ellipse's derivative with respect to the angle at
        // the segment start, in path coordinates.
        double derivativeX = negativeRadiusXCos * sinStart - radiusYSin * cosStart;
        int i = 0;
        double derivativeY = cosStart * radiusYCos + sinStart * negativeRadiusXSin;
        while (i < segments) {
            double angle = startAngle + anglePerSegment;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            // endX and endY are the ellipse point at the segment's end angle: the centre plus the
            // rotated radiusX·cos and radiusY·sin terms.
            double endX = radiusX * cosRotation * cosAngle + arcCenterX - radiusYSin * sinAngle;
            double endY = radiusYCos * sinAngle + (radiusX * sinRotation * cosAngle + arcCenterY);
            double endDerivativeX = negativeRadiusXCos * sinAngle - radiusYSin * cosAngle;
            double endDerivativeY = cosAngle * radiusYCos + sinAngle * negativeRadiusXSin;
            double segmentAngle = angle - startAngle;
            double tan = Math.tan(segmentAngle / 2.0d);
            double sinSegment = Math.sin(segmentAngle);
            // alpha sets how far the control points sit along the tangents. For a π/4 segment,
            // tan(π/8)² ≈ 0.1716, so alpha ≈ (2.1248 - 1) * 0.7071 / 3 ≈ 0.265.
            double alpha = (Math.sqrt(tan * 3.0d * tan + 4.0d) - 1.0d) * sinSegment / 3.0d;
            // The first control point is the segment start pushed alpha along its tangent. The
            // second is the segment end pulled back alpha along its tangent, followed by the end
            // point itself.
            composePath.j((float) (derivativeX * alpha + x0), (float) (derivativeY * alpha + y0), (float) (endX - alpha * endDerivativeX), (float) (endY - alpha * endDerivativeY), (float) endX, (float) endY);
            // The end point and its tangent become the next segment's start, so neighbouring
            // segments share a tangent where they meet.
            x0 = endX;
            i++;
            startAngle = angle;
            derivativeY = endDerivativeY;
            derivativeX = endDerivativeX;
            y0 = endY;
        }
    }

    // Replays the nodes onto the path, tracking the current point, the last control point and the sub-path start.
    public static final void applyCommands(List<? extends PathData> list, Path composePath) {
        int fillType = composePath.v();
        composePath.h();
        composePath.q(fillType);
        // pathData holds the previous command for the reflection checks. Before the first step it
        // is the first command itself, so a reflective command at the start tests its own isCurve
        // or isQuad flag.
        PathData pathData = list.isEmpty() ? PathData.Close.INSTANCE : list.get(0);
        int size = list.size();
        int index = 0;
        // ctrl holds the last control point, current the pen and segmentStart the sub-path start,
        // all absolute even when the commands are relative.
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float segmentStartX = 0.0f;
        float segmentStartY = 0.0f;
        while (index < size) {
            PathData next = list.get(index);
            // Closing returns the pen and the control point to the sub-path start, so a following
            // relative command is measured from there.
            if (next instanceof PathData.Close) {
                composePath.close();
                ctrlX = segmentStartX;
                currentX = ctrlX;
                ctrlY = segmentStartY;
                currentY = ctrlY;
            } else if (next instanceof PathData.RelativeMoveTo) {
                PathData.RelativeMoveTo relativeMoveTo = (PathData.RelativeMoveTo) next;
                float dx = relativeMoveTo.dx;
                currentX += dx;
                float dy = relativeMoveTo.dy;
                currentY += dy;
                composePath.m(dx, dy);
                // A move begins a new sub-path, so its target is remembered for a later Close.
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (next instanceof PathData.MoveTo) {
                PathData.MoveTo moveTo = (PathData.MoveTo) next;
                currentX = moveTo.x;
                currentY = moveTo.y;
                composePath.i(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (next instanceof PathData.RelativeLineTo) {
                PathData.RelativeLineTo relativeLineTo = (PathData.RelativeLineTo) next;
                float dy = relativeLineTo.dy;
                float dx = relativeLineTo.dx;
                // Line commands move only the pen and leave ctrl unchanged; reflective commands
                // use ctrl only when the previous command's isCurve or isQuad flag is set.
                composePath.x(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (next instanceof PathData.LineTo) {
                PathData.LineTo lineTo = (PathData.LineTo) next;
                currentY = lineTo.y;
                currentX = lineTo.x;
                composePath.k(currentX, currentY);
            } else if (next instanceof PathData.RelativeHorizontalTo) {
                float dx = ((PathData.RelativeHorizontalTo) next).dx;
                composePath.x(dx, 0.0f);
                currentX += dx;
            } else if (next instanceof PathData.HorizontalTo) {
                // Absolute horizontal and vertical lines reuse the other coordinate: from (3, 4),
                // HorizontalTo 10 passes (10, 4) to k.
                currentX = ((PathData.HorizontalTo) next).x;
                composePath.k(currentX, currentY);
            } else if (next instanceof PathData.RelativeVerticalTo) {
                float dy = ((PathData.RelativeVerticalTo) next).dy;
                composePath.x(0.0f, dy);
                currentY += dy;
            } else if (next instanceof PathData.VerticalTo) {
                currentY = ((PathData.VerticalTo) next).y;
                composePath.k(currentX, currentY);
            } else {
                if (next instanceof PathData.RelativeCurveTo) {
                    PathData.RelativeCurveTo relativeCurveTo = (PathData.RelativeCurveTo) next;
                    composePath.n(relativeCurveTo.dx1, relativeCurveTo.dy1, relativeCurveTo.dx2, relativeCurveTo.dy2, relativeCurveTo.dx3, relativeCurveTo.dy3);
                    // The second control point is stored in absolute form: from (10, 10), dx2 = 5
                    // and dy2 = -2 leave ctrl at (15, 8).
                    ctrlX = relativeCurveTo.dx2 + currentX;
                    ctrlY = relativeCurveTo.dy2 + currentY;
                    currentX += relativeCurveTo.dx3;
                    currentY += relativeCurveTo.dy3;
                } else if (next instanceof PathData.CurveTo) {
                    PathData.CurveTo curveTo = (PathData.CurveTo) next;
                    composePath.j(curveTo.x1, curveTo.y1, curveTo.x2, curveTo.y2, curveTo.x3, curveTo.y3);
                    ctrlX = curveTo.x2;
                    ctrlY = curveTo.y2;
                    currentX = curveTo.x3;
                    currentY = curveTo.y3;
                } else if (next instanceof PathData.RelativeReflectiveCurveTo) {
                    float reflectY;
                    float reflectX;
                    // The first control offset mirrors the last control point through the pen, so
                    // pen (20, 10) and ctrl (15, 8) give (5, 2). After any other kind of command
                    // the offset is (0, 0), which is the pen itself.
                    if (pathData.isCurve) {
                        reflectY = currentY - ctrlY;
                        reflectX = currentX - ctrlX;
                    } else {
                        reflectX = 0.0f;
                        reflectY = 0.0f;
                    }
                    PathData.RelativeReflectiveCurveTo relativeReflectiveCurveTo = (PathData.RelativeReflectiveCurveTo) next;
                    composePath.n(reflectX, reflectY, relativeReflectiveCurveTo.dx1, relativeReflectiveCurveTo.dy1, relativeReflectiveCurveTo.dx2, relativeReflectiveCurveTo.dy2);
                    ctrlX = relativeReflectiveCurveTo.dx1 + currentX;
                    ctrlY = relativeReflectiveCurveTo.dy1 + currentY;
                    currentX += relativeReflectiveCurveTo.dx2;
                    currentY += relativeReflectiveCurveTo.dy2;
                } else if (next instanceof PathData.ReflectiveCurveTo) {
                    // The current point is reused to hold the mirrored control point 2*pen - ctrl,
                    // such as (25, 12) for pen (20, 10) and ctrl (15, 8). It is then overwritten
                    // with the curve's end. Without a preceding curve, the pen itself becomes the
                    // first control point.
                    if (pathData.isCurve) {
                        currentX = (currentX * 2.0f) - ctrlX;
                        currentY = (2.0f * currentY) - ctrlY;
                    }
                    PathData.ReflectiveCurveTo reflectiveCurveTo = (PathData.ReflectiveCurveTo) next;
                    composePath.j(currentX, currentY, reflectiveCurveTo.x1, reflectiveCurveTo.y1, reflectiveCurveTo.x2, reflectiveCurveTo.y2);
                    ctrlX = reflectiveCurveTo.x1;
                    ctrlY = reflectiveCurveTo.y1;
                    currentX = reflectiveCurveTo.x2;
                    currentY = reflectiveCurveTo.y2;
                } else if (next instanceof PathData.RelativeQuadTo) {
                    PathData.RelativeQuadTo relativeQuadTo = (PathData.RelativeQuadTo) next;
                    float dy2 = relativeQuadTo.dy2;
                    float dx2 = relativeQuadTo.dx2;
                    float dy1 = relativeQuadTo.dy1;
                    float dx1 = relativeQuadTo.dx1;
                    composePath.u(dx1, dy1, dx2, dy2);
                    // As with cubic curves, the quadratic control point is kept in absolute form
                    // for a following reflective quad.
                    ctrlX = dx1 + currentX;
                    ctrlY = dy1 + currentY;
                    currentX += dx2;
                    currentY += dy2;
                } else if (next instanceof PathData.QuadTo) {
                    PathData.QuadTo quadTo = (PathData.QuadTo) next;
                    currentY = quadTo.y2;
                    currentX = quadTo.x2;
                    ctrlY = quadTo.y1;
                    ctrlX = quadTo.x1;
                    composePath.r(ctrlX, ctrlY, currentX, currentY);
                } else if (next instanceof PathData.RelativeReflectiveQuadTo) {
                    float reflectX;
                    float reflectY;
                    if (pathData.isQuad) {
                        reflectX = currentX - ctrlX;
                        reflectY = currentY - ctrlY;
                    } else {
                        reflectX = 0.0f;
                        reflectY = 0.0f;
                    }
                    PathData.RelativeReflectiveQuadTo relativeReflectiveQuadTo = (PathData.RelativeReflectiveQuadTo) next;
                    float dy = relativeReflectiveQuadTo.dy;
                    float dx = relativeReflectiveQuadTo.dx;
                    composePath.u(reflectX, reflectY, dx, dy);
                    // The mirrored control point is saved in absolute form, so a chain of
                    // reflective quads keeps mirroring.
                    ctrlX = reflectX + currentX;
                    ctrlY = reflectY + currentY;
                    currentX += dx;
                    currentY += dy;
                } else if (next instanceof PathData.ReflectiveQuadTo) {
                    if (pathData.isQuad) {
                        currentX = (currentX * 2.0f) - ctrlX;
                        currentY = (2.0f * currentY) - ctrlY;
                    }
                    PathData.ReflectiveQuadTo reflectiveQuadTo = (PathData.ReflectiveQuadTo) next;
                    float y = reflectiveQuadTo.y;
                    float x = reflectiveQuadTo.x;
                    composePath.r(currentX, currentY, x, y);
                    // ctrl takes the mirrored point before the pen moves, so the next reflective
                    // quad mirrors it again.
                    ctrlY = currentY;
                    currentY = y;
                    ctrlX = currentX;
                    currentX = x;
                } else if (next instanceof PathData.RelativeArcTo) {
                    PathData.RelativeArcTo relativeArcTo = (PathData.RelativeArcTo) next;
                    // ctrl holds the arc's absolute end point, so after an arc the control point
                    // equals the pen.
                    ctrlX = relativeArcTo.endDx + currentX;
                    ctrlY = relativeArcTo.endDy + currentY;
                    appendArc(composePath, currentX, currentY, ctrlX, ctrlY, relativeArcTo.horizontalEllipseRadius, relativeArcTo.verticalEllipseRadius, relativeArcTo.theta, relativeArcTo.isMoreThanHalf, relativeArcTo.isPositiveArc);
                    currentX = ctrlX;
                    currentY = ctrlY;
                } else if (next instanceof PathData.ArcTo) {
                    PathData.ArcTo arcTo = (PathData.ArcTo) next;
                    ctrlY = arcTo.endY;
                    ctrlX = arcTo.endX;
                    appendArc(composePath, currentX, currentY, ctrlX, ctrlY, arcTo.horizontalEllipseRadius, arcTo.verticalEllipseRadius, arcTo.theta, arcTo.isMoreThanHalf, arcTo.isPositiveArc);
                    currentY = ctrlY;
                    currentX = ctrlX;
                }
            }
            index++;
            // The command just handled becomes the previous command for the next reflection check.
            pathData = next;
        }
    }
}
