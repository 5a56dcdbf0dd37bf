package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A class that monitors touches from a view or a window to determine if a user
 * flinged down on the source of the touch. If the source was swiped down {@link
 * #dismiss()} is called.
 */
public class FlingDismissTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public FlingDismissTouchListener(Context context) {
        // A fling dismisses only when it moves downward more than 100 px at over 100 px/s
        // vertically.
        gestureDetector = new GestureDetector(context, new FlingListener());
    }

    // Subclasses provide the dismiss action.
    public void dismiss() {
        // The base body throws NullPointerException, so an instance that isn't overridden fails on
        // the first qualifying fling.
        throw null;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return NumberUtils.toBoolean(event != null ? Boolean.valueOf(gestureDetector.onTouchEvent(event)) : null);
    }

    public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        private static final float SWIPE_MIN_DISTANCE = 100.0F;
        private static final float SWIPE_THRESHOLD_VELOCITY = 100.0F;

        @Override
        public final boolean onDown(MotionEvent e) {
            // Returning true from onDown lets the detector go on to report the fling.
            return true;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1 can be null when the down event was not seen. Such flings return false.
            if (e1 != null) {
                float y = e1.getY();
                float deltaY = e2.getY() - y;

                if (Math.abs(deltaY) > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY
                        && deltaY > 0.0F) {
                    dismiss();
                }
                // Every fling with a start event is consumed, whether or not it dismisses.
                return true;
            }
            return false;
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }
    }
}
