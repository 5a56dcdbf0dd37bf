/*
 * Keeps a rectangle in the drawable's shared constant state and draws the material shape with that
 * rectangle cut out. setBounds moves the rectangle and redraws only when a coordinate changes.
 * Drawables made from the state are ClipRectDrawable instances that point back to the same state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RectShapeDrawable extends MaterialShapeDrawable {
    public static final int ZERO;
    public RectShapeState state;

    static {
        ZERO = 0;
    }

    public static final class ClipRectDrawable extends RectShapeDrawable {
        @Override
        public final void drawShape(Canvas canvas) {
            // An empty rectangle draws the full shape. Otherwise save and restore confine
            // clipOutRect to this draw call, so later drawing on the canvas is not clipped.
            if (this.state.rect.isEmpty()) {
                super.drawShape(canvas);
                return;
            }
            canvas.save();
            canvas.clipOutRect(this.state.rect);
            super.drawShape(canvas);
            canvas.restore();
        }

        public ClipRectDrawable(MaterialShapeDrawable.ShapeState shapeState) {
            super(shapeState);
        }
    }

    public static final class RectShapeState extends MaterialShapeDrawable.ShapeState {
        public final RectF rect;

        public RectShapeState(RectShapeState rectShapeState) {
            super(rectShapeState);
            // The copy shares the same RectF object, so setBounds on either drawable moves the
            // rectangle for both.
            this.rect = rectShapeState.rect;
        }

        public RectShapeState(ShapeAppearance shapeAppearance, RectF rectF) {
            super(shapeAppearance);
            this.rect = rectF;
        }

        @Override
        public final Drawable newDrawable() {
            // The state is assigned after construction because the constructor hands it only to
            // the superclass. invalidateSelf then asks for a redraw.
            ClipRectDrawable clipRectDrawable = new ClipRectDrawable(this);
            clipRectDrawable.state = this;
            clipRectDrawable.invalidateSelf();
            return clipRectDrawable;
        }
    }

    public RectShapeDrawable(MaterialShapeDrawable.ShapeState shapeState) {
        super(shapeState);
    }

    @Override
    public final Drawable mutate() {
        // mutate gives this drawable its own state object, but through the copy constructor the
        // rectangle is still shared with the old state.
        this.state = new RectShapeState(this.state);
        return this;
    }

    public final void setBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.state.rect;
        // The comparison uses exact floats, so any difference triggers set and invalidateSelf, and
        // equal coordinates cause no redraw.
        if (!(f == rectF.left && f2 == rectF.top && f3 == rectF.right && f4 == rectF.bottom)) {
            this.state.rect.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }
}
