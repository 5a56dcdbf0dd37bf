/*
 * Carries two flags and normalizes attribute values: unless raw is set, escapeAttributes rewrites
 * the first a_4 entries of the b_3 array in place through StringNormalizer.normalize.
 */
package unnamed;

import javax.annotation.Nullable;

public final class EscapeMode {
   public static final EscapeMode UNESCAPED = new EscapeMode(true, true);
   public static final EscapeMode ESCAPED = new EscapeMode(false, false);
   public final boolean trimmed;
   public final boolean raw;

   public EscapeMode(boolean trimmed, boolean raw) {
      this.trimmed = trimmed;
      this.raw = raw;
   }

   @Nullable
   public final void escapeAttributes(@Nullable org.jsoup.nodes.b attributes) {
      // Null input or a raw mode changes nothing, so UNESCAPED never alters values and ESCAPED
      // does.
      if (attributes != null && !this.raw) {
         for(int index = 0; index < attributes.a_4; ++index) {
            String[] values = attributes.b_3;
            values[index] = StringNormalizer.normalize(values[index]);
         }
      }

   }
}
