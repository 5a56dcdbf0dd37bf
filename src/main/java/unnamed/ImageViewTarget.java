/*
 * Image target that casts each resource it receives to Bitmap and shows it in the wrapped
 * ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewTarget extends ImageTarget3 {
   public ImageViewTarget(ImageView view) {
      super(view);
   }

   @Override
   public final void setResource(Object resource) {
      Bitmap bitmap = (Bitmap)resource;
      ((ImageView)this.view).setImageBitmap(bitmap);
   }
}
