/*
 * View binding that holds a FrameLayout root and one child view. getRoot returns the FrameLayout
 * whatever kind is, and kind and view are otherwise only stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutRootBinding implements ViewBinding {
   public final int kind;
   public final FrameLayout layout;
   public final View view;

   public LayoutRootBinding(FrameLayout layout, View view, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.view = view;
   }

   @Override
   public View getRoot() {
      View root;
      switch(this.kind) {
      case 0:
         root = this.layout;
         break;
      default:
         root = this.layout;
      }

      return root;
   }
}
