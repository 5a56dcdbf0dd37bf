/*
 * Draws an edge as a peak made of two 45-degree lines that meet above the given center point,
 * sized from the stored radius.
 */
package unnamed;

public final class ArcShape extends EdgeTreatment {
    public final float radius;

    public ArcShape(float radius) {
        // The stored radius is 0.001 smaller than the value passed in, and every point of the peak
        // is derived from it.
        this.radius = radius - 0.001f;
    }

    @Override
    public final void addArcToPath(float width, float center, float fraction, ArcPathBuilder pathBuilder) {
        double d2 = this.radius;
        float d3 = (float) (Math.sqrt(2.0d) * d2 / 2.0d);
        // This always equals d3, because r² − (r√2/2)² = r²/2; with radius 10 both are about 7.07,
        // the peak sits at y ≈ −4.14 and the two ends at y ≈ 2.93.
        float sqrt2 = (float) Math.sqrt(Math.pow(d2, 2.0d) - Math.pow(d3, 2.0d));
        pathBuilder.reset(center - d3, (float) -(Math.sqrt(2.0d) * d2 - d2) + sqrt2, 270.0f, 0.0f);
        pathBuilder.lineTo(center, (float) -(Math.sqrt(2.0d) * d2 - d2));
        pathBuilder.lineTo(center + d3, (float) -(Math.sqrt(2.0d) * d2 - d2) + sqrt2);
    }
}
