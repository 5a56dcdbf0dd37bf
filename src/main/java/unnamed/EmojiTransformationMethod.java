/*
 * Chains a TransformationMethod with emoji processing. The optional delegate transforms the text
 * first, and the result is then given to the instance returned by androidx.emoji2.text.d.a().
 * Focus changes go only to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationMethod implements TransformationMethod {
   public final TransformationMethod delegate;

   public EmojiTransformationMethod(TransformationMethod delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      // In the layout editor the source is returned untouched, which skips both the delegate and
      // emoji processing.
      if(view.isInEditMode()) {
         return source;
      } else {
         TransformationMethod delegate = this.delegate;
         CharSequence transformed = source;
         // A null delegate leaves the source as the text to process.
         if(delegate != null) {
            transformed = delegate.getTransformation(source, view);
         }

         // Emoji processing only runs once the emoji data has been loaded
         if(transformed != null && androidx.emoji2.text.d.a().c() == 1) {
            androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
            // getClass() null-checks the instance before g receives the transformed text and its
            // length.
            emojiCompat.getClass();
            return emojiCompat.g(0, transformed.length(), 0, transformed);
         } else {
            return transformed;
         }
      }
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
      TransformationMethod delegate = this.delegate;
      if(delegate != null) {
         delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
      }

   }
}
