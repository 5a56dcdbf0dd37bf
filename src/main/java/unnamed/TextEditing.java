/*
 * Edits a compose text-input buffer. setSelection orders its two offsets, deletes that span, and
 * then remaps the buffer's f range through the deletion when one is set. replaceText narrows the
 * span by skipping the shared prefix and suffix and passes only the differing middle to buffer.c.
 * It then sets buffer.h from ContextUtils.rangeOf with a collapsed offset at min plus the text
 * length.
 */
package unnamed;

public final class TextEditing {
   public static final void setSelection(androidx.compose.foundation.text.input.a buffer, int start, int end) {
      kya currentRange = buffer.f;
      int min = Math.min(start, end);
      int max = Math.max(start, end);
      LazyDelegates.deleteRange(buffer, min, max);
      if (currentRange != null) {
         long range = LazyDelegates.adjustRange(min, max, 0, currentRange.a);
         if (kya.c(range)) {
            buffer.g(null);
         } else {
            buffer.f(kya.f(range), kya.e(range), null);
         }
      }

   }

   public static final void replaceText(androidx.compose.foundation.text.input.a buffer, int start, int end, CharSequence text) {
      int min = Math.min(start, end);
      int max = Math.max(start, end);
      int textStart = 0;
      int bufferStart = min;

      // Skip the common prefix and suffix so only the differing part is replaced
      for(; bufferStart < max && textStart < text.length() && text.charAt(textStart) == buffer.c.charAt(bufferStart); ++textStart, ++bufferStart) {
      }

      int textEnd;
      for(textEnd = text.length(); max > bufferStart && textEnd > textStart && text.charAt(textEnd - 1) == buffer.c.charAt(max - 1); --textEnd, --max) {
      }

      if (bufferStart == max && textStart == textEnd) {
         buffer.g(null);
         buffer.h = null;
      } else {
         buffer.c(bufferStart, max, text.subSequence(textStart, textEnd));
      }

      // With "hello", replacing 1..4 by "eax" keeps the shared 'e', replaces 2..4 with "ax", and
      // places the offset at 1 + 3 = 4.
      int cursor = text.length() + min;
      buffer.h(ContextUtils.rangeOf(cursor, cursor));
   }
}
