/*
 * A ViewBinding whose whole layout is one AppCompatTextView, so getRoot returns that same text
 * view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewBindingHolder implements ViewBinding {
   public final AppCompatTextView textView;

   public TextViewBindingHolder(AppCompatTextView textView) {
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.textView;
   }
}
