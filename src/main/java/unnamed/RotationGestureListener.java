/*
 * Turns one-finger drags into pitch and yaw angles for a renderer, turning each drag by the
 * current heading before adding it. The orientation callback keeps yaw current. onScroll
 * accumulates the offset and writes the renderer's matrices under the renderer's lock. A single
 * tap is passed on as a click of the outer view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, DeviceRotationSensor.OrientationListener {
    public final GestureDetector gestureDetector;
    public final PointF lastTouch = new PointF();
    /**
     * Pixels per degree, so a 50-pixel drag adds 2 to the offset before rotation.
     */
    public final float sensitivity;
    /**
     * volatile so a heading written from another thread is seen by onScroll. It starts at π and
     * keeps that value until the first orientation update.
     */
    public volatile float yaw;
    public final RotatableView.Renderer renderer;
    public final PointF rotationOffset = new PointF();

    public RotationGestureListener(Context context, RotatableView.Renderer renderer) {
        this.renderer = renderer;
        this.sensitivity = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
        this.yaw = 3.1415927f;
    }

    @Override
    public final void onOrientationChanged(float[] values, float f) {
        this.yaw = -f;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        // Returning true is what makes GestureDetector go on to report scroll and tap events for
        // this gesture.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
        float x = (current.getX() - this.lastTouch.x) / this.sensitivity;
        float y = (current.getY() - this.lastTouch.y) / this.sensitivity;
        this.lastTouch.set(current.getX(), current.getY());
        // With yaw π, cos is -1 and sin is about 0. A 50-pixel rightward drag (x = 2) then raises
        // offset.x by 2, and a 50-pixel downward drag (y = 2) lowers offset.y by 2.
        float angle = this.yaw;
        float cos = (float) Math.cos((double) angle);
        float sin = (float) Math.sin((double) angle);
        PointF offset = this.rotationOffset;
        offset.x -= (cos * x) - (sin * y);
        offset.y += (sin * x) + (cos * y);
        // Pitch is clamped to ±45, so an offset.y of 50 becomes 45; offset.x has no bound.
        offset.y = Math.max(-45.0f, Math.min(45.0f, offset.y));
        RotatableView.Renderer target = this.renderer;
        PointF currentOffset = this.rotationOffset;
        // The renderer's own monitor guards pitch and both matrices, so a reader that locks the
        // renderer sees all three updated together.
        synchronized (target) {
            target.pitch = currentOffset.y;
            // setRotateM takes degrees. The pitch axis lies in the x-y plane at the renderer's
            // roll angle, while yaw turns about the y axis.
            Matrix.setRotateM(target.pitchMatrix, 0, -currentOffset.y, (float) Math.cos((double) target.rollAngle), (float) Math.sin((double) target.rollAngle), 0.0f);
            Matrix.setRotateM(target.yawMatrix, 0, -currentOffset.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.renderer.outerView.performClick();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
