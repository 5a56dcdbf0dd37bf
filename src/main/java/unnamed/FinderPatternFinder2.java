/*
 * Cross-checks a horizontal run of three pixel counts by scanning vertically through its center
 * column, and keeps or merges the resulting pattern center. findCenterCandidate computes the
 * center column, counts set pixels and then clear pixels upward and downward into the shared
 * stateCount buffer, and accepts the center only if each run stays within twice the horizontal
 * middle run, the totals agree and isModuleSizeSane passes. A new center is stored in candidates
 * and sent to the listener when one is set. A center near a stored one instead returns their
 * average. Calls share stateCount, so they must not overlap.
 */
package unnamed;

import java.util.ArrayList;

public final class FinderPatternFinder2 {
   public final BitGrid matrix;
   /**
    * Accepted centers, starting with room for five, searched whenever a new center is checked for
    * a merge.
    */
   public final ArrayList candidates;
   public final int minWidth;
   public final int minHeight;
   public final int maxWidth;
   public final int maxHeight;
   /**
    * Expected module width in pixels, used by isModuleSizeSane.
    */
   public final float moduleSize;
   /**
    * Scratch counts for the vertical scan: the run above, the center run and the run below.
    */
   public final int[] stateCount;
   public final ResultCallback listener;

   public FinderPatternFinder2(BitGrid matrix, int minWidth, int minHeight, int maxWidth, int maxHeight, float moduleSize, ResultCallback listener) {
      this.matrix = matrix;
      this.candidates = new ArrayList(5);
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.moduleSize = moduleSize;
      this.stateCount = new int[3];
      this.listener = listener;
   }

   /**
    * Accepts only when each of the three counts differs from moduleSize by less than half of it;
    * e.g. moduleSize 4 allows 3 to 5, so {3, 4, 5} passes and {4, 6, 4} fails.
    */
   public final boolean isModuleSizeSane(int[] counts) {
      float moduleSize = this.moduleSize;
      float maxVariance = moduleSize / 2.0F;

      for(int i = 0; i < 3; ++i) {
         if (Math.abs(moduleSize - (float)counts[i]) >= maxVariance) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns a merged candidate when the new center matches a stored one, and null when the center
    * is rejected or newly stored.
    */
   public final PatternCandidate findCenterCandidate(int row, int endColumn, int[] stateCounts) {
      int first = stateCounts[0];
      int second = stateCounts[1];
      int third = stateCounts[2];
      int total = first + second + third;
      // The middle run's center is the end column minus the last run minus half the middle run;
      // e.g. endColumn 20 and counts {4, 4, 4} give 20 - 4 - 2 = 14.
      float centerX = (float)endColumn - (float)third - (float)second / 2.0F;
      int column = (int)centerX;
      // Upper limit for each vertical run, twice the horizontal middle run, which is 8 in that
      // example.
      int maxCount = second * 2;
      BitGrid matrix = this.matrix;
      int height = matrix.height;
      int[] counts = this.stateCount;
      counts[0] = 0;
      counts[1] = 0;
      counts[2] = 0;

      // Walk up from the row through the center run, then through the run above it.
      int up;
      for(up = row; up >= 0 && matrix.get(column, up); --up) {
         int count = counts[1];
         // Breaking here leaves the count at maxCount + 1, which the checks below reject.
         if (count > maxCount) {
            break;
         }

         count++;
         counts[1] = count;
      }

      float centerY = Float.NaN;
      // Hitting the top edge while still inside the center run rejects the center.
      if (up >= 0 && counts[1] <= maxCount) {
         for(; up >= 0 && !matrix.get(column, up); --up) {
            int count = counts[0];
            if (count > maxCount) {
               break;
            }

            count++;
            counts[0] = count;
         }

         if (counts[0] <= maxCount) {
            // Walk down from the row below through the center run, then through the run beneath it.
            int down;
            for(down = row + 1; down < height && matrix.get(column, down); ++down) {
               int count = counts[1];
               if (count > maxCount) {
                  break;
               }

               count++;
               counts[1] = count;
            }

            // Hitting the bottom edge while still inside the center run rejects the center.
            if (down != height && counts[1] <= maxCount) {
               for(; down < height && !matrix.get(column, down); ++down) {
                  int count = counts[2];
                  if (count > maxCount) {
                     break;
                  }

                  count++;
                  counts[2] = count;
               }

               int bottom = counts[2];
               // Accepts only if the vertical and horizontal totals differ by under 40 percent;
               // e.g. total 12 allows a difference of 4, since 4 * 5 = 20 < 24.
               if (bottom <= maxCount && Math.abs(counts[0] + counts[1] + bottom - total) * 5 < total * 2 && this.isModuleSizeSane(counts)) {
                  // down stops one past the run below, so stepping back over that run and half the
                  // center run gives the center row; e.g. down 30 with counts {4, 4, 4} gives 24.
                  centerY = (float)down - (float)counts[2] - (float)counts[1] / 2.0F;
               }
            }
         }
      }

      if (!Float.isNaN(centerY)) {
         // Average of the horizontal counts, also the x and y distance within which a stored
         // candidate counts as the same pattern.
         float estimatedModuleSize = (float)(stateCounts[0] + stateCounts[1] + stateCounts[2]) / 3.0F;
         ArrayList candidates = this.candidates;

         for(PatternCandidate candidate : (ArrayList<PatternCandidate>)candidates) {
            float candidateSize = candidate.moduleSize;
            float candidateX = candidate.x;
            float candidateY = candidate.y;
            if (Math.abs(centerY - candidateY) <= estimatedModuleSize && Math.abs(centerX - candidateX) <= estimatedModuleSize) {
               float sizeDifference = Math.abs(estimatedModuleSize - candidateSize);
               // A merge needs the sizes to differ by at most 1 pixel or by at most the stored
               // size.
               if (!(sizeDifference <= 1.0F) && !(sizeDifference <= candidateSize)) {
                  continue;
               }

               float combinedX = (candidateX + centerX) / 2.0F;
               float combinedY = (candidateY + centerY) / 2.0F;
               float combinedSize = (candidate.moduleSize + estimatedModuleSize) / 2.0F;
               // The averaged candidate is returned without being added to candidates.
               return new PatternCandidate(combinedX, combinedY, combinedSize);
            }
         }

         PatternCandidate candidate = new PatternCandidate(centerX, centerY, estimatedModuleSize);
         candidates.add(candidate);
         ResultCallback listener = this.listener;
         if (listener != null) {
            listener.onResult(candidate);
         }
      }

      return null;
   }
}
