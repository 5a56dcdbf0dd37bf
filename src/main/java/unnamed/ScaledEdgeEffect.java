/*
 * An EdgeEffect that reads the screen density from SizeResolutions when it is built. Every absorb,
 * pull and release first resets pullDistance to zero, then lets the platform EdgeEffect do its own
 * handling.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {

    public final float density;
    public float pullDistance;

    public ScaledEdgeEffect(Context context) {
        super(context);
        this.density = SizeResolutions.of(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }
}
