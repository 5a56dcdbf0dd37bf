/*
 * Shared constants for text drawing: reusable points, boxed floats, a color filter, a typeface, a
 * placeholder bitmap, a path and a dynamic-text key, all created once when the interface
 * initializes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextStyleConstants {
 /**
  * Interface fields are implicitly public static final, but PointF and Path objects are mutable,
  * so a change made by one user is seen by all.
  */
 PointF FIRST_POINT = new PointF();
 PointF SECOND_POINT = new PointF();
 Float FLOAT_15 = 15.0F;
 Float FLOAT_16 = 16.0F;
 Float FLOAT_17 = 17.0F;
 PointF THIRD_POINT = new PointF();
 PointF FOURTH_POINT = new PointF();
 Float FLOAT_0 = 0.0F;
 PointF FIFTH_POINT = new PointF();
 Dimensions2D DIMENSIONS = new Dimensions2D();
 Float FLOAT_1 = 1.0F;
 // Shares the boxed instance of FLOAT_0
 Float SECOND_FLOAT_0 = TextStyleConstants.FLOAT_0;
 /**
  * Also the same object as FLOAT_0, through SECOND_FLOAT_0; interface fields initialize in textual
  * order, so the referenced field is already set.
  */
 Float THIRD_FLOAT_0 = TextStyleConstants.SECOND_FLOAT_0;
 Float FLOAT_2 = 2.0F;
 Float FLOAT_3 = 3.0F;
 Float FLOAT_4 = 4.0F;
 Float FLOAT_5 = 5.0F;
 Float FLOAT_6 = 6.0F;
 Float FLOAT_7 = 7.0F;
 Float FLOAT_8 = 8.0F;
 Float FLOAT_9 = 9.0F;
 Float FLOAT_10 = 10.0F;
 Float FLOAT_11 = 11.0F;
 Float FLOAT_12 = 12.0F;
 Float FLOAT_12_1 = 12.1F;
 Float FLOAT_13 = 13.0F;
 Float FLOAT_14 = 14.0F;
 /**
  * Same boxed object as FLOAT_15; the next two lines follow the same pattern for 16 and 17.
  */
 Float SECOND_FLOAT_15 = TextStyleConstants.FLOAT_15;
 Float SECOND_FLOAT_16 = TextStyleConstants.FLOAT_16;
 Float SECOND_FLOAT_17 = TextStyleConstants.FLOAT_17;
 Float FLOAT_18 = 18.0F;
 ColorFilter COLOR_FILTER = new ColorFilter();
 Integer[] EMPTY_INTEGERS = new Integer[0];
 Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
 /**
  * A 1 by 1 ALPHA_8 bitmap, allocated when the interface initializes.
  */
 Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
 String DYNAMIC_TEXT = createDynamicTextKey();

 static String createDynamicTextKey() {
  return "dynamic_text";
 }

 Path PATH = new Path();
}
