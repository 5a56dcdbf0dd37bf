/*
 * Records the text around the cursor in an EditorInfo for input methods. On API 30 and above, the
 * text goes to the platform setter. Below that, the text and selection offsets are written into
 * the extras Bundle under fixed androidx keys. The text is blanked for an out-of-range selection
 * or a password input type, and text longer than 2048 characters is cut down to a window around
 * the selection.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;

public final class EditorInfoSurroundingText {

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 30) {
            SurroundingSubTextApi30.setSurroundingSubText(editorInfo, charSequence);
            return;
        }
        // The null check applies only on the pre-30 path.
        Objects.requireNonNull(charSequence);
        if (Build.VERSION.SDK_INT >= 30) {
            SurroundingSubTextApi30.setSurroundingSubText(editorInfo, charSequence);
            return;
        }
        int initialSelStart = editorInfo.initialSelStart;
        int initialSelEnd = editorInfo.initialSelEnd;
        // Orders the bounds so a reversed selection still works, for example start 10 and end 4
        // become 4 and 10.
        int selStart = initialSelStart > initialSelEnd ? initialSelEnd : initialSelStart;
        int selEnd = initialSelStart > initialSelEnd ? initialSelStart : initialSelEnd;
        int length = charSequence.length();
        // A negative start or an end past the text stores null text with offsets 0 and 0 instead
        // of throwing.
        if (selStart < 0 || selEnd > length) {
            putSurroundingTextExtras(editorInfo, null, 0, 0);
            return;
        }
        int maskedInputType = editorInfo.inputType & 4095;
        // Password input types never expose their surrounding text.
        if (maskedInputType == 129 || maskedInputType == 225 || maskedInputType == 18) {
            putSurroundingTextExtras(editorInfo, null, 0, 0);
        } else if (length <= 2048) {
            putSurroundingTextExtras(editorInfo, charSequence, selStart, selEnd);
        } else {
            // Keep at most 2048 characters around the selection; a selection longer than 1024 is left out.
            int selLength = selEnd - selStart;
            // Example: length 5000 with selection 3000 to 3010 keeps 10, leaving 2038. Up to 1630
            // characters may go before the selection and 408 after, so the text starts at 1370 and
            // has 2048 characters, with the selection at 1630 to 1640.
            int keptSelLength = selLength > 1024 ? 0 : selLength;
            int availableLength = 2048 - keptSelLength;
            int maxBeforeLength = Math.min(selStart, (int) (availableLength * 0.8d));
            int afterLength = Math.min(charSequence.length() - selEnd, availableLength - maxBeforeLength);
            // Recomputed so that any budget the after part could not use, because the selection is
            // near the end, goes to the before part.
            int beforeLength = Math.min(selStart, availableLength - afterLength);
            int textStart = selStart - beforeLength;
            // Moves the start past a lone low surrogate so the window never begins in the middle
            // of a surrogate pair.
            if (Character.isLowSurrogate(charSequence.charAt(textStart))) {
                textStart++;
                beforeLength--;
            }
            // Drops a trailing high surrogate so the window never ends with half a pair.
            if (Character.isHighSurrogate(charSequence.charAt((selEnd + afterLength) - 1))) {
                afterLength--;
            }
            // When the selection was left out, the text before and after it are joined, and both
            // offsets then equal beforeLength, which collapses the cursor.
            CharSequence surroundingText = keptSelLength != selLength ? TextUtils.concat(charSequence.subSequence(textStart, beforeLength + textStart), charSequence.subSequence(selEnd, afterLength + selEnd)) : charSequence.subSequence(textStart, keptSelLength + beforeLength + afterLength + textStart);
            int selectionEnd = beforeLength + keptSelLength;
            putSurroundingTextExtras(editorInfo, surroundingText, beforeLength, selectionEnd);
        }
    }

    public static void putSurroundingTextExtras(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        // Creates the extras Bundle on first use.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // A SpannableStringBuilder copy keeps later edits to the caller's text out of the Bundle.
        CharSequence surroundingCopy = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingCopy);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static final class SurroundingSubTextApi30 {

        public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
            // Passes offset 0, so the given text is treated as starting at the beginning of the
            // editor content.
            editorInfo.setInitialSurroundingSubText(charSequence, 0);
        }
    }

    public static final class StylusHandwritingApi33 {

        public static void setStylusHandwriting(EditorInfo editorInfo, boolean enabled) {
            editorInfo.setStylusHandwritingEnabled(enabled);
        }
    }
}
