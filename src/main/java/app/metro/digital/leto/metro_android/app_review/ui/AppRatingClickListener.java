/*
 * Click handler for the app-rating bottom sheet. A click passes the listener's fixed event to
 * BaseBottomSheetFragment.sendResult as a CLICK action under the dialog's request key, then closes
 * the dialog.
 */
package app.metro.digital.leto.metro_android.app_review.ui;

import android.view.View;

import unnamed.BaseBottomSheetFragment;

public final class AppRatingClickListener implements View.OnClickListener {
    public final AppRatingBottomSheetDialog dialog;
    public final AppRatingBottomSheetDialog.Event event;

    public AppRatingClickListener(AppRatingBottomSheetDialog appRatingBottomSheetDialog,
            AppRatingBottomSheetDialog.Event event) {
        this.dialog = appRatingBottomSheetDialog;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        AppRatingBottomSheetDialog.Companion companion = AppRatingBottomSheetDialog.Companion;
        AppRatingBottomSheetDialog.Event event = this.event;
        String requestKey = this.dialog.getParams().getRequestKey();
        BaseBottomSheetFragment.sendResult(this.dialog,
                AppRatingBottomSheetDialog.Action2.CLICK,
                event,
                requestKey,
                4);
        // Dismissal comes after sendResult, so the result is sent before the sheet closes.
        this.dialog.dismiss();
    }
}
