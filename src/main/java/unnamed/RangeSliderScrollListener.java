/*
 * Calls the slider's u method each time the view tree it is registered with reports a scroll
 * change.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final RangeSlider rangeSlider;

    public RangeSliderScrollListener(RangeSlider rangeSlider) {
        this.rangeSlider = rangeSlider;
    }

    @Override
    public final void onScrollChanged() {
        this.rangeSlider.u();
    }
}
