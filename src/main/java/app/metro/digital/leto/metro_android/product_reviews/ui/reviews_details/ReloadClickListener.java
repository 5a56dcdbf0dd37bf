/*
 * Runs the stored action on every click, ignoring the clicked view and the action's return value.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ReloadClickListener implements View.OnClickListener {
    public final Function0 action;

    public ReloadClickListener(Function0 action) {

        this.action = action;
    }

    @Override
    public void onClick(View view) {
        this.action.invoke();
    }
}
