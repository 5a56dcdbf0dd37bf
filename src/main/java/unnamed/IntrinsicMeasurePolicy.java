/*
 * Derives the four intrinsic sizes from the single abstract measure function rather than measuring
 * intrinsics separately. Each default method wraps every incoming measurable in an
 * IntrinsicMeasurableWrapper tagged with Min or Max and Width or Height. It builds constraints
 * from the given size with ConstraintsFactory, and wraps the scope with its layout direction. It
 * then runs measure_3p2s80s and reads the matching dimension of the result. Implementers supply
 * only that measure method, and all four queries reuse it.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
   /**
    * Passes the known width as the first argument of ConstraintsFactory.create with 13, then
    * returns the measured height.
    */
   default int maxIntrinsicHeight(MeasureScope scope, List<? extends PlaceableMeasurer> measurables, int width) {
      // The list is presized to the input count and filled in index order, so wrapped children
      // keep their original order.
      ArrayList measurableList = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         measurableList.add(new IntrinsicMeasurableWrapper(measurables.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
      }

      long constraints = ConstraintsFactory.create(width, 0, 13);
      // Only the height of the result is used; any placement the measure step records is
      // discarded.
      return this.measure_3p2s80s(new androidx.compose.ui.layout.c(scope, scope.getLayoutDirection()), measurableList, constraints).getHeight();
   }

   /**
    * Mirrors maxIntrinsicHeight with the known height as the second argument and 7 as the third,
    * returning the measured width.
    */
   default int maxIntrinsicWidth(MeasureScope scope, List<? extends PlaceableMeasurer> measurables, int height) {
      ArrayList measurableList = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         measurableList.add(new IntrinsicMeasurableWrapper(measurables.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
      }

      long constraints = ConstraintsFactory.create(0, height, 7);
      return this.measure_3p2s80s(new androidx.compose.ui.layout.c(scope, scope.getLayoutDirection()), measurableList, constraints).getWidth();
   }

   /**
    * Sole abstract member; the four intrinsic defaults call it with wrapped measurables instead of
    * real children.
    */
   MeasureResult measure_3p2s80s(androidx.compose.ui.layout.m scope, List<? extends MeasurableNode> measurables, long constraints);

   /**
    * Same as maxIntrinsicHeight except children are tagged Min.
    */
   default int minIntrinsicHeight(MeasureScope scope, List<? extends PlaceableMeasurer> measurables, int width) {
      ArrayList measurableList = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         measurableList.add(new IntrinsicMeasurableWrapper(measurables.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
      }

      long constraints = ConstraintsFactory.create(width, 0, 13);
      return this.measure_3p2s80s(new androidx.compose.ui.layout.c(scope, scope.getLayoutDirection()), measurableList, constraints).getHeight();
   }

   /**
    * Same as maxIntrinsicWidth except children are tagged Min.
    */
   default int minIntrinsicWidth(MeasureScope scope, List<? extends PlaceableMeasurer> measurables, int height) {
      ArrayList measurableList = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         measurableList.add(new IntrinsicMeasurableWrapper(measurables.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
      }

      long constraints = ConstraintsFactory.create(0, height, 7);
      return this.measure_3p2s80s(new androidx.compose.ui.layout.c(scope, scope.getLayoutDirection()), measurableList, constraints).getWidth();
   }
}
