/*
 * Inserts received clip content into a TextView's editable text. Unless the source value is 2,
 * each clip item is turned into text, plain or styled depending on flag bit 1. The first non-null
 * text replaces the current selection, and each later one is added after a newline at the cursor.
 * The listener then returns null, treating the content as consumed even when no item yielded text.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextReceiveContentListener implements OnReceiveContentListener {
    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        // The content is logged only when debug logging is enabled for the ReceiveContent tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            StringBuilder sb = new StringBuilder();
            sb.append("onReceive: ");
            sb.append(contentInfo);
            Log.d("ReceiveContent", sb.toString());
        }
        ContentInfo.Source source = contentInfo.source;
        if (source.getSource() == 2) {
            // Content from this source value is returned untouched, and nothing is inserted.
            return contentInfo;
        }
        ClipData clip = source.getClip();
        int flags = contentInfo.source.getFlags();
        // The view must be a TextView whose text is an Editable, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean z = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence coerceToText;
            // With bit 1 of the flags set, spans are dropped by turning any Spanned result into a
            // String.
            if ((flags & 1) != 0) {
                coerceToText = itemAt.coerceToText(context);
                if (coerceToText instanceof Spanned) {
                    coerceToText = coerceToText.toString();
                }
            } else {
                coerceToText = itemAt.coerceToStyledText(context);
            }
            if (coerceToText != null) {
                // The flag z marks that one item has already replaced the selection, so later
                // items are appended instead.
                if (z) {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToText);
                } else {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Selection bounds may come in either order or be -1 when there is none, so
                    // min and max order them and clamp to zero; a selection from 5 back to 2 is
                    // replaced as range 2 to 5. The cursor moves to the range end first so that it
                    // follows the inserted text for later items.
                    Selection.setSelection(editable, Math.max(0, Math.max(selectionStart, selectionEnd)));
                    editable.replace(Math.max(0, Math.min(selectionStart, selectionEnd)), Math.max(0, Math.max(selectionStart, selectionEnd)), coerceToText);
                    z = true;
                }
            }
        }
        return null;
    }
}
