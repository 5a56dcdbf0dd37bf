/*
 * Holds a parsed animation's shared data: layers, precompositions, images, fonts, characters,
 * markers and frame timing, plus the warnings collected while loading. Images are rescaled lazily
 * when the screen scale differs from the one they were last scaled for. The duration is derived
 * from the frame range and the frame rate.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
   public final PerformanceTracker performanceTracker = new PerformanceTracker();
   /**
    * Being a set, it keeps one copy of a repeated warning, though addWarning still logs every
    * call.
    */
   public final HashSet<String> warnings = new HashSet<>();
   public HashMap precomps;
   public HashMap images;
   public float dpScale;
   public Rect bounds;
   public float startFrame;
   public float endFrame;
   public float frameRate;
   public ArrayList layers;
   public LongSparseMap<Layer> layersById;
   public ArrayList characters;
   public HashMap fontMap;
   public MarkerList<Marker> markers;
   public int loadedCount = 0;

   public final void addWarning(String warning) {
      LottieLog.warn(warning);
      this.warnings.add(warning);
   }

   public final float getDuration() {
      // The frame count divided by frames per second gives seconds; times 1000, truncated to whole
      // milliseconds. Example: start 0, end 90 and rate 30 give 3000.
      return (float)((long)((this.endFrame - this.startFrame) / this.frameRate * 1000.0F));
   }

   public final Map<String, LottieImage> getImages() {
      float scale = ScaleUtils.getScale();
      if (scale != this.dpScale) {
         // rescale every image to the current screen density
         for (Map.Entry entry : (Set<Map.Entry>)this.images.entrySet()) {
            HashMap images = this.images;
            String key = (String)entry.getKey();
            LottieImage image = (LottieImage)entry.getValue();
            // Sizes are multiplied by the stored scale over the current one, then truncated. With
            // a stored 2.0 and a current 3.0, a 300 wide image becomes 200 wide.
            float factor = this.dpScale / scale;
            int width = (int)((float)image.width * factor);
            int height = (int)((float)image.height * factor);
            LottieImage scaled = new LottieImage(width, height, image.id, image.fileName, image.directory);
            Bitmap bitmap = image.bitmap;
            if (bitmap != null) {
               scaled.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }

            images.put(key, scaled);
         }
      }

      // Storing the new scale makes later calls skip the rescale until the scale changes again.
      this.dpScale = scale;
      return this.images;
   }

   public final CharacterModel getCharacter(String name) {
      int size = this.characters.size();

      for (int i = 0; i < size; ++i) {
         CharacterModel model = (CharacterModel)this.characters.get(i);
         String character = model.character;
         // The match ignores case, and it also succeeds when the stored character carries one
         // trailing carriage return, so "A\r" matches "a".
         if (character.equalsIgnoreCase(name) || character.endsWith("\r") && character.substring(0, character.length() - 1).equalsIgnoreCase(name)) {
            return model;
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LottieComposition:\n");
      for (Layer layer : (ArrayList<Layer>)this.layers) {
         builder.append(layer.a("\t"));
      }

      return builder.toString();
   }
}
