/*
 * When a HeaderField gains focus, posts a DispatchRunnable9 for it to the view's message queue, so
 * the work runs after the current focus callback returns. Losing focus does nothing.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;

public final class HeaderFieldFocusListener implements View.OnFocusChangeListener {
    public final HeaderField headerField;

    public HeaderFieldFocusListener(HeaderField headerField) {
        this.headerField = headerField;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            HeaderField headerField = this.headerField;
            headerField.post(new DispatchRunnable9(1, headerField));
        }
    }
}
