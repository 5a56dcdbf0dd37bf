/*
 * Lottie content model that keeps five constructor values and, in toContent, builds a
 * RepeaterContent for the given drawable and layer, passing itself so that content reads those
 * values; the composition argument goes unused.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieLayerFactory implements LayerContentModel {
   public final String a;
   public final rn b;
   public final rn c;
   public final ho d;
   public final boolean e;

   public LottieLayerFactory(String name, rn transform, rn copies, ho offset, boolean hidden) {
      this.a = name;
      this.b = transform;
      this.c = copies;
      this.d = offset;
      this.e = hidden;
   }

   @Override
   public final TreeNode2 toContent(LottieDrawable drawable, LottieComposition composition, com.airbnb.lottie.model.layer.a layer) {
      return new RepeaterContent(drawable, layer, this);
   }
}
