/*
 * Relays a compound button's new checked state to a one-argument callback, boxed as a Boolean.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class AttachmentFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Function1 callback;

    public AttachmentFilterCheckListener(Function1 callback) {

        this.callback = callback;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Boolean checked = isChecked;
        this.callback.invoke(checked);
    }
}
