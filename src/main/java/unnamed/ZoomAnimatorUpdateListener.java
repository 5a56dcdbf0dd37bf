/*
 * Drives an image zoom animation: on every frame it copies targetMatrix, adds the translate and
 * scale deltas multiplied by the animated fraction, and applies the result to the ZoomageView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.jsibbold.zoomage.ZoomageView;

public final class ZoomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomageView zoomageView;
    public final Matrix targetMatrix;
    public final float translateX;
    public final float translateY;
    public final float scaleX;
    public final float scaleY;
    /**
     * Reused on every frame together with valuesBuffer, so the animation allocates no new matrices
     * or arrays; its copy of the view's starting matrix is overwritten on the first frame.
     */
    public final Matrix workMatrix;
    public final float[] valuesBuffer;

    public ZoomAnimatorUpdateListener(ZoomageView zoomageView, Matrix targetMatrix,
                                      float translateX, float translateY, float scaleX, float scaleY) {
        this.zoomageView = zoomageView;
        this.targetMatrix = targetMatrix;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.workMatrix = new Matrix(zoomageView.getImageMatrix());
        this.valuesBuffer = new float[9];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float, otherwise the cast throws.
        float animationProgress = (float) animation.getAnimatedValue();
        Matrix targetMx = targetMatrix;
        Matrix currentMx = workMatrix;

        // Starting from targetMatrix each frame keeps the deltas from compounding: scaleX 0.5 at
        // progress 0.4 adds exactly 0.2 to MSCALE_X.
        currentMx.set(targetMx);
        float[] values = valuesBuffer;
        currentMx.getValues(values);

        values[Matrix.MTRANS_X] += translateX * animationProgress;
        values[Matrix.MTRANS_Y] += translateY * animationProgress;
        values[Matrix.MSCALE_X] += scaleX * animationProgress;
        values[Matrix.MSCALE_Y] += scaleY * animationProgress;

        currentMx.setValues(values);

        zoomageView.setImageMatrix(currentMx);
    }
}
