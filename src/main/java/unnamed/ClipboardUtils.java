/*
 * Copies text to the clipboard as a plain-text clip with an empty label, taking the context from
 * the view.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

public final class ClipboardUtils {
	public final static void copyToClipboard(final String copiedText, final String message, final View view) {
		// The getClass() calls throw NullPointerException on a null argument before anything is
		// copied.
		copiedText.getClass();
		message.getClass();
		view.getClass();
		ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		String label = "";
		ClipData clip = ClipData.newPlainText(label, copiedText);
		// With no clipboard service the copy is skipped, yet the toast below still shows.
		if (clipboard != null) {
			clipboard.setPrimaryClip(clip);
		}
		// Android 13 and later show their own confirmation after copying.
		if (Build.VERSION.SDK_INT <= 32) {
			Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
		}
	}
}
