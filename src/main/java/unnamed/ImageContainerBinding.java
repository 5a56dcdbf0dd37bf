/*
 * Holds view-binding references to a frame container and its image view, and reports the container
 * as the root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageContainerBinding implements ViewBinding {
   public final FrameLayout container;
   public final ImageView image;

   public ImageContainerBinding(FrameLayout container, ImageView image) {
      this.container = container;
      this.image = image;
   }

   @Override
   public final View getRoot() {
      return this.container;
   }
}
