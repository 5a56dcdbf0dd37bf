/*
 * SeekBar built with the seekBarStyle theme attribute that hands tick-mark handling to
 * SeekBarHelper. The helper reads attributes at construction. The overrides keep the tick-mark
 * drawable's state in step with the bar, and draw it after the bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import www.metro.com.R;

public final class TintedSeekBar extends SeekBar {
    public final SeekBarHelper seekBarHelper;

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeUtils.checkAppCompatTheme(getContext(), this);
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.seekBarHelper = seekBarHelper;
        seekBarHelper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.seekBarHelper;
        Drawable drawable = seekBarHelper.tickMark;
        // Invalidates only when the tick mark is stateful and setState reports a change, so an
        // unchanged state causes no redraw.
        if (drawable != null && drawable.isStateful() && drawable.setState(seekBarHelper.view.getDrawableState())) {
            seekBarHelper.view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.seekBarHelper.tickMark;
        if (drawable != null) {
            // Ends any running state animation on the tick mark so it matches the bar after the
            // jump.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after super, so the tick marks are painted over the bar.
        this.seekBarHelper.draw(canvas);
    }
}
