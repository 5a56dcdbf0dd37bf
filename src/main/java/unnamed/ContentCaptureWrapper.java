/*
 * Forwards content capture events for a view and its virtual children to a ContentCaptureSession
 * stored as Object. Every method acts only on API level 29 or higher, where
 * android.view.contentcapture exists, and otherwise does nothing or returns null. Most calls reach
 * the session through ChaCha20KeyParser.asContentCaptureSession; notifyViewTextChanged2 casts it
 * directly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureWrapper {
    public final View view;
    public final Object session;

    public ContentCaptureWrapper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final void notifyViewsDisappeared2() {
        if (Build.VERSION.SDK_INT >= 29) {
            // Reports one virtual child id, Long.MIN_VALUE, as gone under the host view's autofill
            // id.
            ChaCha20KeyParser.asContentCaptureSession(session).notifyViewsDisappeared(view.getAutofillId(), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId newChildAutofillId(long i) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Child ids are derived from the host view's autofill id plus the given virtual id.
            return ChaCha20KeyParser.asContentCaptureSession(session).newAutofillId(view.getAutofillId(), i);
        }
        return null;
    }

    public final ViewStructureWrapper newVirtualStructure(AutofillId autofillId, long i) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new ViewStructureWrapper(ChaCha20KeyParser.asContentCaptureSession(session).newVirtualViewStructure(autofillId, i));
        }
        return null;
    }

    public final void notifyViewAppeared2(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            ChaCha20KeyParser.asContentCaptureSession(session).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewDisappeared2(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ChaCha20KeyParser.asContentCaptureSession(session).notifyViewDisappeared(autofillId);
        }
    }

    public final void notifyViewTextChanged2(AutofillId autofillId, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) session).notifyViewTextChanged(autofillId, str);
        }
    }
}
