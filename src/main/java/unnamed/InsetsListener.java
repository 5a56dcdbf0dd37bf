/*
 * Reacts to each window-insets dispatch by calling one callback when the IME is visible and the
 * other when it is hidden. On API 34 and later it also sets the root view's bottom padding from
 * the IME inset.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class InsetsListener implements WindowInsetsListener {
    public final PresenterFactory2 onImeVisible;
    public final ViewBindingFactory2 onImeHidden;
    public final View rootView;

    public InsetsListener(PresenterFactory2 presenterFactory2, ViewBindingFactory2 viewBindingFactory2, View view) {
        this.onImeVisible = presenterFactory2;
        this.onImeHidden = viewBindingFactory2;
        this.rootView = view;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat.Impl impl = windowInsetsCompat.impl;
        // 8 is the IME insets type, 2 the navigation bars type
        boolean imeVisible = impl.isVisible(8);
        if (imeVisible) {
            this.onImeVisible.invoke();
        } else {
            this.onImeHidden.invoke();
        }
        if (Build.VERSION.SDK_INT >= 34) {
            InsetsHolder imeInsets = impl.getInsets(8);
            InsetsHolder navigationInsets = impl.getInsets(2);
            int i = imeInsets.bottom;
            if (imeVisible) {
                // While the IME is shown, its bottom inset also covers the navigation bar, so the
                // bar's height is subtracted. For example, an IME inset of 900 and a navigation
                // inset of 48 give a padding of 852.
                i -= navigationInsets.bottom;
            }
            // Padding is set to 0 on the left, top and right, which replaces any padding those
            // sides had before.
            this.rootView.setPadding(0, 0, 0, i);
        }
        // The insets are returned as received, not consumed, so child views still get them.
        return windowInsetsCompat;
    }
}
