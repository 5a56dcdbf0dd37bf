/*
 * Detects whether the soft keyboard is shown by listening to layout passes of an attached root
 * view and comparing its visible window frame with the display height. Every layout pass runs one
 * of the two callbacks, so either may fire many times in a row, not only on a change. attachView
 * registers the listener; detachView unregisters it before dropping the view.
 */
package app.metro.digital.leto.metro_android.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class KeyboardVisibilityListener {

    private static final int EMPTY_RESOURCE_ID = 0;
    /**
     * Returned when no WindowManager is available; the keypad height then comes out negative, so
     * the hide action runs.
     */
    private static final int DEFAULT_SCREEN_HEIGHT = -1;
    private static final int HEIGHT_THRESHOLD = 100;

    private View mRootView = null;

    private final Runnable mActionOnShow;
    private final Runnable mActionOnHide;

    public KeyboardVisibilityListener(final Runnable actionOnShow, final Runnable actionOnHide) {
        mActionOnShow = actionOnShow;
        mActionOnHide = actionOnHide;
    }

    public void attachView(final View rootView) {
        mRootView = rootView;
        setOnChangedStateListener();
    }

    public void detachView() {
        removeOnChangedStateListener();
        mRootView = null;
    }

    private void setOnChangedStateListener() {
        if (mRootView != null) {
            final ViewTreeObserver viewTreeObserver = mRootView.getViewTreeObserver();
            // A dead observer throws on add or remove, so it is checked first.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
        }
    }

    /**
     * Kept as one field so the same instance is passed to add and remove; a fresh method reference
     * would not match on removal.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = this::onGlobalLayoutChanged;

    private void onGlobalLayoutChanged() {
        if (mRootView != null) {
            final Rect r = new Rect();
            mRootView.getWindowVisibleDisplayFrame(r);
            final Context context = mRootView.getContext();
            final int screenHeight = calculateScreenHeight(context);
            // Example: screen 1920, frame top 60 and bottom 1200 give 1920 - 1140 = 780; minus a
            // 60 pixel status bar gives 720, over 100, so show runs. With the frame 60 to 1920 the
            // result is 0, so hide runs.
            final int keypadHeight = screenHeight - (r.bottom - r.top);
            final Resources resources = context.getResources();
            final int statusBarHeightResourceId = resources.
                    getIdentifier("status_bar_height", "dimen", "android");
            final int result;
            // getIdentifier returns 0 when the resource is missing, and the status bar is then not
            // subtracted.
            if (statusBarHeightResourceId > EMPTY_RESOURCE_ID) {
                result = keypadHeight - resources.
                        getDimensionPixelSize(statusBarHeightResourceId);
            } else {
                result = keypadHeight;
            }
            // The keyboard is treated as shown when it hides more than the threshold
            if (result > HEIGHT_THRESHOLD) {
                mActionOnShow.run();
            } else {
                mActionOnHide.run();
            }
        }
    }

    private int calculateScreenHeight(final Context context) {
        int result = DEFAULT_SCREEN_HEIGHT;
        final WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            final Display display = windowManager.getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);
            result = size.y;
        }
        return result;
    }

    private void removeOnChangedStateListener() {
        if (mRootView != null) {
            final ViewTreeObserver viewTreeObserver = mRootView.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
        }
    }

}
