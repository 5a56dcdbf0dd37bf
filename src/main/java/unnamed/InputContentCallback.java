/*
 * Handles content an input method commits. When the permission flag is set, it requests read
 * permission on the content and puts the content info into a copy of the extras. It then passes
 * the event to a CommitContentHandler reached through the session and returns whether one was
 * present.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$a;

public final class InputContentCallback implements ResultListener2 {
    public final androidx.compose.foundation.text.input.internal.j session;

    public InputContentCallback(androidx.compose.foundation.text.input.internal.j jVar) {
        this.session = jVar;
    }

    @Override
    public final boolean onEvent(InputContentHolder inputContentHolder, int i, Bundle bundle) {
        // Bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION; if requestPermission throws, the
        // content is refused by returning false.
        if ((i & 1) != 0) {
            try {
                inputContentHolder.content.info.requestPermission();
            } catch (Exception e) {
                e.toString();
                return false;
            }
            InputContentInfo info = inputContentHolder.content.info;
            // The caller's bundle is copied rather than changed; null gets a new empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", info);
        }
        AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$a callback = this.session.a;
        ClipDescription description = inputContentHolder.content.info.getDescription();
        Uri contentUri = inputContentHolder.content.info.getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        new ClipData(description, item);
        inputContentHolder.content.info.getDescription();
        inputContentHolder.content.info.getLinkUri();
        if (bundle == null) {
            Bundle emptyExtras = Bundle.EMPTY;
        }
        CommitContentHandler handler = callback.val$e;
        // With no handler the event counts as not consumed.
        if (handler != null) {
            handler.handle();
            return true;
        }
        return false;
    }
}
