/*
 * Handles a click that, only when player.o(29) is true, builds metadata from player.t() with a
 * SelectionResult for item.b and the override item.a.b.c, passes it to player.i, then hands item.c
 * to the dialog holder and dismisses its dialog.
 */
package unnamed;

import android.view.View;

import com.google.common.collect.ImmutableList;

public final class SubmitClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c.k dialogHolder;
    public final js7 player;
    public final ResultSink resultSink;
    public final androidx.media3.ui.c.j item;

    public SubmitClickListener(androidx.media3.ui.c.k dialogHolder, js7 player, ResultSink resultSink, androidx.media3.ui.c.j item) {
        this.dialogHolder = dialogHolder;
        this.player = player;
        this.resultSink = resultSink;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Returning here leaves the player and dialog untouched, so the dialog stays open.
        if (!player.o(29)) {
            return;
        }
        PlaylistMetadata.Builder metadataBuilder = player.t().buildUpon();
        SelectionResult selectionResult = new SelectionResult(resultSink, ImmutableList.R(item.b));
        player.i(metadataBuilder.setSelection(selectionResult).setOverride(item.a.b.c).build());
        String key = item.c;
        dialogHolder.c(key);
        dialogHolder.this$0.k.dismiss();
    }
}
