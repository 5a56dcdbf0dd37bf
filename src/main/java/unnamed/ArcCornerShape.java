/*
 * Describes a rounded top-left corner: buildPath writes into an ArcPathBuilder a quarter-circle
 * arc of radius width*scale, from the left edge at 180 degrees to the top edge at 270 degrees. It
 * then leaves the builder's current angle and end point at the arc's end.
 */
package unnamed;

public final class ArcCornerShape extends ViewFinder {
    public final float unset;

    public ArcCornerShape() {
        super(14);
        unset = -1.0f;
    }

    @Override
    public final void buildPath(ArcPathBuilder pathBuilder, float scale, float width) {
        // The path starts on the left edge, one radius below the top: (0, width*scale).
        pathBuilder.reset(0.0f, width * scale, 180.0f, 90.0f);
        float diameter = width * 2.0f * scale;
        ArcPathBuilder.ArcSegment segment = new ArcPathBuilder.ArcSegment(0.0f, 0.0f, diameter, diameter);
        segment.startAngle = 180.0f;
        segment.sweepAngle = 90.0f;
        pathBuilder.pathSegments.add(segment);
        ArcPathBuilder.ArcCommand command = new ArcPathBuilder.ArcCommand(segment);
        float endAngle = 180.0f + 90.0f;
        // With a positive sweep, neither adjustment below applies, so the builder turns to 180 and
        // ends facing 270.
        boolean isNegative = 90.0f < 0.0f;
        float value = endAngle;
        if (isNegative) {
            value = (180.0f + value) % 360.0f;
        }
        float degree = 180.0f;
        if (isNegative) {
            degree = (180.0f + degree) % 360.0f;
        }
        pathBuilder.rotateTo(degree);
        pathBuilder.drawCommands.add(command);
        pathBuilder.angle = value;
        double angleInRadians = Math.toRadians(endAngle);
        // The end point lies on the circle centred at (radius, radius). For width 8 and scale 2,
        // radius is 16 and diameter 32; cos 270 is about 0 and sin 270 is -1, so the end is about
        // (16, 0), the top edge.
        pathBuilder.lastX = 0.5f * (0.0f + diameter)
                + ((diameter - 0.0f) / 2.0f) * ((float) Math.cos(angleInRadians));
        pathBuilder.lastY = 0.5f * (0.0f + diameter)
                + ((diameter - 0.0f) / 2.0f) * ((float) Math.sin(angleInRadians));
    }
}
