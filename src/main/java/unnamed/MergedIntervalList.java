/*
 * Serves three unrelated uses, depending on the constructor, with the same three fields. For text
 * edits, intervals is a vector of pending edit functions, owner is the field state and count is a
 * nesting depth: increment opens a batch and decrement applies the queued edits when the depth
 * returns to zero. For lazy layout, intervals holds interval holders, count is their total size,
 * and owner caches the last holder found by getIntervalAt. For logging, intervals is a prefix,
 * owner is the tag and count is the lowest enabled log level that debug checks.
 */
package unnamed;

import android.util.Log;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

// Depending on the constructor, holds pending text edits, lazy layout intervals or a log tag with its prefix.
public final class MergedIntervalList {
   public final Object intervals;
   public Object owner;
   public int count;

   public MergedIntervalList(TransformedTextFieldState owner) {
      this.owner = owner;
      // The edit queue starts with room for 16 functions.
      this.intervals = new ObjectVector<>(0, new Function1[16]);
   }

   public MergedIntervalList() {
      this.intervals = new ObjectVector<>(0, new LazyIntervalHolder[16]);
   }

   /**
    * Builds a prefix such as "[a,b] " from the values. With no values, the prefix is empty.
    */
   public MergedIntervalList(String tag, String... values) {
      int length = values.length;
      String prefix;
      if (length == 0) {
         prefix = "";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append('[');

         for (int i = 0; i < length; ++i) {
            String value = values[i];
            // A comma is added only after something follows the bracket, so an empty first value
            // suppresses the next comma. For example, "" and "b" give "[b] ".
            if (builder.length() > 1) {
               builder.append(",");
            }

            builder.append(value);
         }

         builder.append("] ");
         prefix = builder.toString();
      }

      this.intervals = prefix;
      this.owner = tag;
      boolean valid;
      // Android log tags are limited to 23 characters, and a longer tag fails checkArgument.
      if (tag.length() <= 23) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions2.checkArgument(valid, "tag \"%s\" is longer than the %d character maximum", tag, 23);
      // Lowest log level enabled for the tag.
      int level = 2;

      // Levels 2 to 7 are verbose through assert. The loop stops at the first loggable level and
      // leaves 8 if none is enabled.
      while (level <= 7 && !Log.isLoggable((String)this.owner, level)) {
         ++level;
      }

      this.count = level;
   }

   public void addInterval(int size, LazyLayoutIntervalContent.Interval interval) {
      if (size < 0) {
         Checks.require("size should be >=0");
      }

      // Zero-size intervals are skipped. Each holder starts at the running total: sizes 3 then 5
      // give holders starting at 0 and 3, with count 8.
      if (size != 0) {
         LazyIntervalHolder holder = new LazyIntervalHolder<>(this.count, size, interval);
         this.count += size;
         ((ObjectVector)this.intervals).add(holder);
      }

   }

   public void increment() {
      ++this.count;
   }

   public void debug(String format, Object... args) {
      // Logs only when verbose or debug (levels 2 or 3) is enabled for the tag.
      if (this.count <= 3) {
         String tag = (String)this.owner;
         String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
         Log.d(tag, ((String)this.intervals).concat(message));
      }
   }

   public boolean decrement() {
      ObjectVector edits = (ObjectVector)this.intervals;
      int count = this.count - 1;
      this.count = count;
      // The queued edits run only when the outermost batch ends and at least one edit is waiting.
      // The edits are applied to the buffer in the order they were added, then committed, and the
      // queue is cleared.
      if (count == 0 && edits.size != 0) {
         TransformedTextFieldState fieldState = (TransformedTextFieldState)this.owner;
         androidx.compose.foundation.text.input.b textFieldState = fieldState.a_4;
         InputTransform inputTransform = fieldState.b_3;
         TextFieldEditUndoBehavior behavior = TextFieldEditUndoBehavior.MergeIfPossible;
         textFieldState.b_3.a().b();
         androidx.compose.foundation.text.input.a buffer = textFieldState.b_3;
         Object[] content = edits.content;
         int size = edits.size;

         for (int i = 0; i < size; ++i) {
            Function1 edit = (Function1)content[i];
            edit.invoke(buffer);
         }

         fieldState.o(buffer);
         androidx.compose.foundation.text.input.b.a(textFieldState, inputTransform, false, behavior);
         edits.clear();
      }

      boolean pending;
      // Returns true while an enclosing batch is still open.
      if (this.count > 0) {
         pending = true;
      } else {
         pending = false;
      }

      return pending;
   }

   public LazyIntervalHolder getIntervalAt(int index) {
      // Valid indices run from 0 to count - 1, the total size of all intervals.
      if (index < 0 || index >= this.count) {
         Checks.checkIndex(MessageHelpers.buildIntMessage(index, "Index ", ", size ").append(this.count).toString());
      }

      LazyIntervalHolder cached = (LazyIntervalHolder)this.owner;
      // Repeated lookups in the same interval return the cached holder without searching.
      if (cached != null) {
         int start = cached.startIndex;
         if (index < cached.size + start && start <= index) {
            return cached;
         }
      }

      ObjectVector intervals = (ObjectVector)this.intervals;
      // With holders at [0,3) and [3,8), index 4 finds the second holder, which is then cached for
      // the next call.
      int position = IntervalSearch.binarySearch(index, intervals);
      LazyIntervalHolder holder = (LazyIntervalHolder)intervals.content[position];
      this.owner = holder;
      return holder;
   }
}
