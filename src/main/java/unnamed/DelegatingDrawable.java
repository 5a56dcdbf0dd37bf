/*
 * Wraps another Drawable and forwards drawing, sizing, state, tint, filter, alpha and dither calls
 * to it, so a subclass can change a few behaviours while the rest pass through. Bounds and level
 * changes reach the delegate through the onBoundsChange and onLevelChange hooks, and visibility is
 * updated on both objects. As a Drawable.Callback it passes invalidate and schedule requests from
 * the delegate up to whatever callback is set on this wrapper. Most methods read the delegate
 * field, so it must be assigned before the drawable is drawn or queried.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Target of every forwarded call; it is public and not assigned in this class, so while it is
     * null each forwarding method throws NullPointerException.
     */
    public Drawable delegate;

    /**
     * Not final, like the hotspot and visibility methods, so a subclass may override it.
     */
    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        this.delegate.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable getCurrent() {
        // Returns whatever the delegate reports as current rather than this wrapper.
        return this.delegate.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return this.delegate.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.delegate.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return this.delegate.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return this.delegate.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return this.delegate.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        return this.delegate.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final int[] getState() {
        return this.delegate.getState();
    }

    @Override // android.graphics.drawable.Drawable
    public final Region getTransparentRegion() {
        return this.delegate.getTransparentRegion();
    }

    /**
     * Only reached if this wrapper is registered as the delegate's callback; invalidateSelf then
     * hands the request to this wrapper's own callback and does nothing when none is set.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isAutoMirrored() {
        return this.delegate.isAutoMirrored();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return this.delegate.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public final void jumpToCurrentState() {
        this.delegate.jumpToCurrentState();
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        // The framework calls this hook after setBounds on the wrapper, so copying the rectangle
        // keeps the delegate drawing in the same area.
        this.delegate.setBounds(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int level) {
        // The result tells the framework whether the level change altered appearance, so the
        // delegate's own answer is returned.
        return this.delegate.setLevel(level);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // The drawable argument is ignored; the runnable is scheduled as if this wrapper had
        // asked, through this wrapper's callback.
        scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.delegate.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAutoMirrored(boolean mirrored) {
        this.delegate.setAutoMirrored(mirrored);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setChangingConfigurations(int configs) {
        this.delegate.setChangingConfigurations(configs);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.delegate.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setDither(boolean dither) {
        this.delegate.setDither(dither);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setFilterBitmap(boolean filter) {
        this.delegate.setFilterBitmap(filter);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float x, float y) {
        this.delegate.setHotspot(x, y);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        this.delegate.setHotspotBounds(left, top, right, bottom);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTint(int tintColor) {
        this.delegate.setTint(tintColor);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList colorStateList) {
        this.delegate.setTintList(colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintMode(PorterDuff.Mode mode) {
        this.delegate.setTintMode(mode);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean visible, boolean restart) {
        // The non-short-circuit | makes the delegate update even when the wrapper's own visibility
        // did not change; the result is true if either object changed.
        return super.setVisible(visible, restart) | this.delegate.setVisible(visible, restart);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // Mirrors scheduleDrawable so a runnable scheduled through this wrapper is also removed
        // through it.
        unscheduleSelf(runnable);
    }
}
