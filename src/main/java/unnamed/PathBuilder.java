/*
 * Collects path points in insertion order in a list presized for 32 entries, one PathPoint per
 * addPoint call.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {


    public final ArrayList<PathData> segments;

    public PathBuilder() {
        segments = new ArrayList<>(32);
    }

    public final void addPoint(float x, float y) {
        PathData.PathPoint point = new PathData.PathPoint(x, y);
        segments.add(point);
    }
}
