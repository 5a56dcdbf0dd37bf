package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.metro.digital.leto.metro_android.products_filter.ui.attributes.AttributeFilterSelectionFragment;

public final class AttributeFilterKeyListener implements View.OnKeyListener {
    public final AttributeFilterSelectionFragment fragment;

    public AttributeFilterKeyListener(AttributeFilterSelectionFragment attributeFilterSelectionFragment) {
        this.fragment = attributeFilterSelectionFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only the enter key submits and consumes the event. Other keys return false so default
        // handling still runs. The event's action is not checked.
        if (i != KeyEvent.KEYCODE_ENTER) {
            fg5<Object>[] properties = AttributeFilterSelectionFragment.delegatedProperties;
            return false;
        }
        this.fragment.inputHandler.submit(true);
        return true;
    }
}
