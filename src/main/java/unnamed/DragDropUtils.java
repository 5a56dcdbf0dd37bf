/*
 * Handles drops of dragged content onto a view. Each method asks the activity for drag-and-drop
 * permissions for the event, wraps the event's ClipData in a content info object with source code
 * 3, and hands it to ViewContentReceiver.setOnReceiveContent. On API 31 and above the Api31Builder
 * is used; below that, a LegacyBuilder gets the clip and source set directly. Both methods return
 * true to report the drop as handled.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragDropUtils {
    public static boolean handleDropIntoView(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentInfoHelper.Builder bVar;
        if (Build.VERSION.SDK_INT >= 31) {
            bVar = new ContentInfoHelper.Api31Builder(clipData, 3);
        } else {
            ContentInfoHelper.LegacyBuilder legacyBuilder = new ContentInfoHelper.LegacyBuilder();
            bVar = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 3;
        }
        ViewContentReceiver.setOnReceiveContent(view, bVar.build());
        return true;
    }

    /**
     * For text targets, the cursor is first placed at the character nearest the drop coordinates,
     * so the received content lands there.
     */
    public static boolean handleDropIntoTextView(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // Batch editing groups the selection change and the content delivery into one edit; the
        // finally block closes the batch even when delivery throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentInfoHelper.Builder bVar;
            if (Build.VERSION.SDK_INT >= 31) {
                bVar = new ContentInfoHelper.Api31Builder(clipData, 3);
            } else {
                ContentInfoHelper.LegacyBuilder legacyBuilder = new ContentInfoHelper.LegacyBuilder();
                bVar = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = 3;
            }
            ViewContentReceiver.setOnReceiveContent(textView, bVar.build());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }
}
