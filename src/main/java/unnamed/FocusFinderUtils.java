/*
 * Geometry helpers for directional focus search between rectangles, plus a comparator that orders
 * accessibility nodes by their bounds. Direction codes 17, 33, 66 and 130 are Android's
 * View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN; any other value reaches
 * ReportAdapter.throwIllegalArgument. isCandidate keeps rectangles that lie in the search
 * direction, and isInBeam tests overlap on the perpendicular axis. getGapDistance and
 * getCenterDistance give distances along the direction and across it. isBetterCandidate combines
 * the beam and gap tests against the current best.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class FocusFinderUtils {

    public interface BoundsProvider<T> {
    }

    /**
     * Orders items by top edge, then left, then bottom, then right. The reverse flag flips only
     * the left and right comparisons. Both Rects are overwritten on every compare call instead of
     * allocating new ones.
     */
    public static final class BoundsComparator<T> implements Comparator<T> {
        public final BoundsProvider<T> boundsProvider;
        public final Rect firstRect = new Rect();
        public final Rect secondRect = new Rect();
        public final boolean reverse;

        public BoundsComparator(boolean z, BoundsProvider<T> boundsProvider) {
            this.reverse = z;
            this.boundsProvider = boundsProvider;
        }

        @Override
        public final int compare(T t, T t2) {
            // The provider is cast and only null-checked; bounds come from each item's own
            // fillBounds. Items must therefore be AccessibilityInfoWrapper instances, or the casts
            // throw ClassCastException.
            BoundsProvider boundsProvider = (TouchExplorationHelper.NodeBoundsAdapter) this.boundsProvider;
            boundsProvider.getClass();
            AccessibilityInfoWrapper accessibilityInfoWrapper = (AccessibilityInfoWrapper) t;
            Rect rect = this.firstRect;
            accessibilityInfoWrapper.fillBounds(rect);
            boundsProvider.getClass();
            AccessibilityInfoWrapper accessibilityInfoWrapper2 = (AccessibilityInfoWrapper) t2;
            Rect rect2 = this.secondRect;
            accessibilityInfoWrapper2.fillBounds(rect2);
            int top = rect.top;
            int top2 = rect2.top;
            if (top < top2) {
                return -1;
            }
            if (top > top2) {
                return 1;
            }
            int left = rect.left;
            int left2 = rect2.left;
            boolean z = this.reverse;
            // Example with reverse false: equal tops and lefts 10 and 20 return -1, so the item at
            // left 10 comes first; with reverse true the same pair returns 1.
            if (left < left2) {
                return !z ? -1 : 1;
            }
            if (left > left2) {
                return z ? -1 : 1;
            }
            // Ties on top and left fall through to bottom, which is never reversed, then to right,
            // which is; identical bounds give 0.
            int bottom = rect.bottom;
            int bottom2 = rect2.bottom;
            if (bottom < bottom2) {
                return -1;
            }
            if (bottom > bottom2) {
                return 1;
            }
            int right = rect.right;
            int right2 = rect2.right;
            if (right < right2) {
                return !z ? -1 : 1;
            }
            return right > right2 ? z ? -1 : 1 : 0;
        }
    }

    public static boolean isBetterCandidate(int direction, Rect sourceRect, Rect candidateRect, Rect currentBestRect) {
        boolean candidateInBeam = isInBeam(direction, sourceRect, candidateRect);
        // A current best already in the beam cannot be beaten on beam grounds, and a candidate
        // outside the beam gains nothing, so both cases return false.
        if (isInBeam(direction, sourceRect, currentBestRect) || !candidateInBeam) {
            return false;
        }
        // If the current best does not lie wholly beyond the source in the search direction (for
        // left, best.right exceeds source.left), the in-beam candidate wins outright.
        if (direction == 17) {
            if (sourceRect.left < currentBestRect.right) {
                return true;
            }
        } else if (direction == 33) {
            if (sourceRect.top < currentBestRect.bottom) {
                return true;
            }
        } else if (direction == 66) {
            if (sourceRect.right > currentBestRect.left) {
                return true;
            }
        } else if (direction == 130) {
            if (sourceRect.bottom > currentBestRect.top) {
                return true;
            }
        } else {
            ReportAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
        }
        // Left and right return true here. Up and down also require the candidate's gap to be
        // smaller than the distance from the source to the best's far edge.
        if (direction != 17 && direction != 66) {
            int gapDistance = getGapDistance(direction, sourceRect, candidateRect);
            int farEdge;
            int nearEdge;
            if (direction == 17) {
                farEdge = sourceRect.left;
                nearEdge = currentBestRect.left;
            } else if (direction == 33) {
                farEdge = sourceRect.top;
                nearEdge = currentBestRect.top;
            } else if (direction == 66) {
                farEdge = currentBestRect.right;
                nearEdge = sourceRect.right;
            } else if (direction == 130) {
                farEdge = currentBestRect.bottom;
                nearEdge = sourceRect.bottom;
            } else {
                ReportAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
            // Example for down: source.bottom 100, best.bottom 300 and candidate.top 250 give a
            // gap of 150, which is less than 200, so the result is true. A candidate.top of 320
            // gives 220 and returns false. The max with 1 keeps the bound positive when the edges
            // coincide or cross.
            if (gapDistance >= Math.max(1, farEdge - nearEdge)) {
                return false;
            }
        }
        return true;
    }

    /**
     * For left, the source's right edge must pass the candidate's right edge, or its left edge
     * must sit at or beyond it, and source.left must be strictly greater than candidate.left.
     * Example: source 100..200 and candidate 0..150 give 200 > 150 and 100 > 0, so the result is
     * true.
     */
    public static boolean isCandidate(int direction, Rect sourceRect, Rect candidateRect) {
        if (direction == 17) {
            int right = sourceRect.right;
            int candidateRight = candidateRect.right;
            return (right > candidateRight || sourceRect.left >= candidateRight) && sourceRect.left > candidateRect.left;
        }
        if (direction == 33) {
            int bottom = sourceRect.bottom;
            int candidateBottom = candidateRect.bottom;
            return (bottom > candidateBottom || sourceRect.top >= candidateBottom) && sourceRect.top > candidateRect.top;
        }
        if (direction == 66) {
            int left = sourceRect.left;
            int candidateLeft = candidateRect.left;
            return (left < candidateLeft || sourceRect.right <= candidateLeft) && sourceRect.right < candidateRect.right;
        }
        if (direction == 130) {
            int top = sourceRect.top;
            int candidateTop = candidateRect.top;
            return (top < candidateTop || sourceRect.bottom <= candidateTop) && sourceRect.bottom < candidateRect.bottom;
        }
        ReportAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return false;
    }

    /**
     * Horizontal directions test vertical overlap and vertical directions test horizontal overlap.
     * Both comparisons are inclusive, so touching edges count. Example for left: source top 0,
     * bottom 100 and candidate top 100, bottom 200 are in the beam.
     */
    public static boolean isInBeam(int direction, Rect sourceRect, Rect candidateRect) {
        if (direction == 17 || direction == 66) {
            return candidateRect.bottom >= sourceRect.top && candidateRect.top <= sourceRect.bottom;
        }
        if (direction != 33 && direction != 130) {
            ReportAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
        }
        return candidateRect.right >= sourceRect.left && candidateRect.left <= sourceRect.right;
    }

    /**
     * Measures from the source's leading edge to the candidate's near edge along the direction,
     * clamped at 0. Example for right: source.right 200 and candidate.left 180 give -20, returned
     * as 0.
     */
    public static int getGapDistance(int direction, Rect sourceRect, Rect candidateRect) {
        int distance;
        if (direction == 17) {
            distance = sourceRect.left - candidateRect.right;
        } else if (direction == 33) {
            distance = sourceRect.top - candidateRect.bottom;
        } else if (direction == 66) {
            distance = candidateRect.left - sourceRect.right;
        } else if (direction == 130) {
            distance = candidateRect.top - sourceRect.bottom;
        } else {
            ReportAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return 0;
        }
        return Math.max(0, distance);
    }

    /**
     * Gives the distance between the two centres on the axis across the direction, using integer
     * halving. Example for up: source left 0, width 101 has centre 50; candidate left 60, width 20
     * has centre 70; the result is 20.
     */
    public static int getCenterDistance(int direction, Rect sourceRect, Rect candidateRect) {
        if (direction == 17 || direction == 66) {
            return Math.abs(((sourceRect.height() / 2) + sourceRect.top) - ((candidateRect.height() / 2) + candidateRect.top));
        }
        if (direction == 33 || direction == 130) {
            return Math.abs(((sourceRect.width() / 2) + sourceRect.left) - ((candidateRect.width() / 2) + candidateRect.left));
        }
        ReportAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return 0;
    }
}
