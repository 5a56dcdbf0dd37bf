/*
 * Builds the outline of a rectangle from the four corner treatments and four edge treatments of a
 * ShapeAppearance. buildPath first shapes each corner in its own local space and computes two
 * matrices per corner: one that places the corner at its rectangle corner and one anchored where
 * the corner ends. It then walks the corners in order, joins them with lines and draws each edge
 * from one corner's end to the next corner's start. Edges caught by the clip test are gathered in
 * a separate path and unioned in at the end. Every call reuses the same scratch paths, matrices
 * and arrays, so calls on one instance must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {
   /**
    * Per-corner path builders, refilled on every buildPath call in the corner's own local
    * coordinates.
    */
   public final ArcPathBuilder[] cornerPaths = new ArcPathBuilder[4];
   /**
    * Each matrix maps a corner's local path onto the rectangle: it translates to the corner point
    * after rotating by (index + 1) % 4 * 90 degrees.
    */
   public final Matrix[] cornerMatrices = new Matrix[4];
   /**
    * These use the same rotation as the corner matrix but are translated to the corner's mapped
    * end point, so each edge path starts where its corner stops.
    */
   public final Matrix[] edgeMatrices = new Matrix[4];
   public final PointF tempPoint = new PointF();
   /**
    * Collects the edges that pass the clip test as separate subpaths; it joins the output only
    * when it is non-empty.
    */
   public final Path interiorPath = new Path();
   /**
    * The rectangle of the current bounds, subtracted from a clipped edge's path.
    */
   public final Path boundsPath = new Path();
   public final ArcPathBuilder edgePath = new ArcPathBuilder();
   /**
    * Scratch coordinate pairs for Matrix.mapPoints; tempEdgeCoords holds the following corner's
    * start while tempCoords holds the current corner's end.
    */
   public final float[] tempCoords = new float[2];
   public final float[] tempEdgeCoords = new float[2];
   public final Path edgeClipPath = new Path();
   public final Path scratchPath = new Path();
   /**
    * The constructor sets this to true and nothing changes it, so buildPath always runs the clip
    * test.
    */
   public final boolean clipEnabled;

   public ShapePathBuilder() {
      this.clipEnabled = true;

      for(int index = 0; index < 4; ++index) {
         this.cornerPaths[index] = new ArcPathBuilder();
         this.cornerMatrices[index] = new Matrix();
         this.edgeMatrices[index] = new Matrix();
      }

   }

   // Corners are indexed clockwise starting at the top right one
   public final void buildPath(ShapeAppearance appearance, float interpolation, RectF bounds, wa6$a listener, Path path) {
      // The caller's path is cleared first, so the output holds only the new outline.
      path.rewind();
      Path interiorPath = this.interiorPath;
      interiorPath.rewind();
      Path boundsPath = this.boundsPath;
      boundsPath.rewind();
      boundsPath.addRect(bounds, Path.Direction.CW);
      Matrix[] edgeMatrices = this.edgeMatrices;
      float[] tempCoords = this.tempCoords;
      ArcPathBuilder[] cornerPaths = this.cornerPaths;
      Matrix[] cornerMatrices = this.cornerMatrices;

      for(int index = 0; index < 4; ++index) {
         d12 cornerSize;
         // Index 1 is bottom right, 2 is bottom left, 3 is top left, and any other value falls
         // through to top right; the same nesting picks the corner treatment and the corner point
         // below.
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  cornerSize = appearance.topRightCornerSize;
               } else {
                  cornerSize = appearance.topLeftCornerSize;
               }
            } else {
               cornerSize = appearance.bottomLeftCornerSize;
            }
         } else {
            cornerSize = appearance.bottomRightCornerSize;
         }

         ViewFinder corner;
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  corner = appearance.topRightCorner;
               } else {
                  corner = appearance.topLeftCorner;
               }
            } else {
               corner = appearance.bottomLeftCorner;
            }
         } else {
            corner = appearance.bottomRightCorner;
         }

         ArcPathBuilder cornerPath = cornerPaths[index];
         // The corner treatment refills the reused builder from the interpolation and the value of
         // cornerSize.a(bounds).
         corner.getCornerPath(cornerPath, interpolation, cornerSize.a(bounds));
         // Index 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3 gives 0, so corner 2 at (left,
         // bottom) is turned 270 degrees.
         float angle = (index + 1) % 4 * 90;
         cornerMatrices[index].reset();
         PointF point = this.tempPoint;
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  point.set(bounds.right, bounds.top);
               } else {
                  point.set(bounds.left, bounds.top);
               }
            } else {
               point.set(bounds.left, bounds.bottom);
            }
         } else {
            point.set(bounds.right, bounds.bottom);
         }

         // setTranslate resets the matrix and preRotate applies before it, so local points are
         // rotated about the origin and then moved to the corner.
         cornerMatrices[index].setTranslate(point.x, point.y);
         cornerMatrices[index].preRotate(angle);
         ArcPathBuilder rotatedPath = cornerPaths[index];
         // The corner's last local point, mapped into rectangle coordinates, becomes the anchor of
         // this corner's edge matrix.
         tempCoords[0] = rotatedPath.lastX;
         tempCoords[1] = rotatedPath.lastY;
         cornerMatrices[index].mapPoints(tempCoords);
         edgeMatrices[index].reset();
         edgeMatrices[index].setTranslate(tempCoords[0], tempCoords[1]);
         edgeMatrices[index].preRotate(angle);
      }

      int nextIndex;
      // This second pass needs every corner matrix from the first loop, because each edge looks
      // ahead to the following corner.
      for(int index = 0; index < 4; index = nextIndex) {
         ArcPathBuilder cornerPath = cornerPaths[index];
         tempCoords[0] = cornerPath.startX;
         tempCoords[1] = cornerPath.startY;
         cornerMatrices[index].mapPoints(tempCoords);
         // The first corner starts the contour; each later corner joins the previous edge's end
         // with a straight line.
         if (index == 0) {
            path.moveTo(tempCoords[0], tempCoords[1]);
         } else {
            path.lineTo(tempCoords[0], tempCoords[1]);
         }

         cornerPaths[index].appendToPath(cornerMatrices[index], path);
         // The listener receives copies of the commands and the matrix, because the builders and
         // matrices are overwritten on the next call; the corner's bit in the owner's BitSet is
         // cleared.
         if (listener != null) {
            ArcPathBuilder createdCorner = cornerPaths[index];
            Matrix cornerMatrix = cornerMatrices[index];
            wa6 owner = listener.this$0;
            BitSet flags = owner.d;
            flags.set(index, false);
            ArcPathBuilder.DrawCommand[] cornerCommands = owner.b;
            createdCorner.rotateTo(createdCorner.endAngle);
            Matrix matrixCopy = new Matrix(cornerMatrix);
            ArrayList commands = new ArrayList<>(createdCorner.drawCommands);
            cornerCommands[index] = new PathDrawableGroup(commands, matrixCopy);
         }

         nextIndex = index + 1;
         // Corner 3 wraps back to corner 0, so the last edge closes the ring.
         int followingIndex = nextIndex % 4;
         ArcPathBuilder currentCorner = cornerPaths[index];
         tempCoords[0] = currentCorner.lastX;
         tempCoords[1] = currentCorner.lastY;
         cornerMatrices[index].mapPoints(tempCoords);
         ArcPathBuilder followingCorner = cornerPaths[followingIndex];
         float[] tempEdgeCoords = this.tempEdgeCoords;
         tempEdgeCoords[0] = followingCorner.startX;
         tempEdgeCoords[1] = followingCorner.startY;
         cornerMatrices[followingIndex].mapPoints(tempEdgeCoords);
         // This is the gap between this corner's end and the next corner's start, less 0.001 and
         // floored at zero: ends at (100, 10) and (100, 90) give 79.999.
         float edgeLength = Math.max((float)Math.hypot(tempCoords[0] - tempEdgeCoords[0], tempCoords[1] - tempEdgeCoords[1]) - 0.001F, 0.0F);
         ArcPathBuilder endCorner = cornerPaths[index];
         tempCoords[0] = endCorner.lastX;
         tempCoords[1] = endCorner.lastY;
         cornerMatrices[index].mapPoints(tempCoords);
         float centerDistance;
         // Indices 0 and 2 are the right and left edges, measured vertically from the center; 1
         // and 3 use the horizontal distance. A right edge ending at y = 10 in bounds centred at y
         // = 100 gives 90.
         if (index != 1 && index != 3) {
            centerDistance = Math.abs(bounds.centerY() - tempCoords[1]);
         } else {
            centerDistance = Math.abs(bounds.centerX() - tempCoords[0]);
         }

         ArcPathBuilder edgePath = this.edgePath;
         edgePath.reset(0.0F, 0.0F, 270.0F, 0.0F);
         e03 edge;
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  edge = appearance.rightEdge;
               } else {
                  edge = appearance.topEdge;
               }
            } else {
               edge = appearance.leftEdge;
            }
         } else {
            edge = appearance.bottomEdge;
         }

         // The edge treatment receives the length, the center distance and the interpolation and
         // fills edgePath in the edge matrix's local space.
         edge.b(edgeLength, centerDistance, interpolation, edgePath);
         Path edgeClipPath = this.edgeClipPath;
         edgeClipPath.reset();
         edgePath.appendToPath(edgeMatrices[index], edgeClipPath);
         // Order matters here: when edge.a() is true no intersection test runs, and each test that
         // does run replaces edgeClipPath with its intersection.
         if (this.clipEnabled && (edge.a() || this.hasVisibleIntersection(edgeClipPath, index) || this.hasVisibleIntersection(edgeClipPath, followingIndex))) {
            edgeClipPath.op(edgeClipPath, boundsPath, Path.Op.DIFFERENCE);
            tempCoords[0] = edgePath.startX;
            tempCoords[1] = edgePath.startY;
            edgeMatrices[index].mapPoints(tempCoords);
            // A clipped edge starts a new subpath in interiorPath at its own mapped start point
            // instead of continuing the main contour.
            interiorPath.moveTo(tempCoords[0], tempCoords[1]);
            edgePath.appendToPath(edgeMatrices[index], interiorPath);
         } else {
            edgePath.appendToPath(edgeMatrices[index], path);
         }

         if (listener != null) {
            Matrix edgeMatrix = edgeMatrices[index];
            wa6 owner = listener.this$0;
            // Edge flags use bits 4 to 7, after the four corner bits.
            owner.d.set(index + 4, false);
            ArcPathBuilder.DrawCommand[] edgeCommands = owner.c;
            edgePath.rotateTo(edgePath.endAngle);
            Matrix matrixCopy = new Matrix(edgeMatrix);
            ArrayList commands = new ArrayList<>(edgePath.drawCommands);
            edgeCommands[index] = new PathDrawableGroup(commands, matrixCopy);
         }
      }

      path.close();
      interiorPath.close();
      // Edges drawn apart are merged into the outline by union, and only when at least one was
      // collected.
      if (!interiorPath.isEmpty()) {
         path.op(interiorPath, Path.Op.UNION);
      }

   }

   /**
    * Replaces the given path in place with its intersection with the corner's mapped path, then
    * reports whether that intersection has non-empty bounds.
    */
   public final boolean hasVisibleIntersection(Path path, int index) {
      Path scratchPath = this.scratchPath;
      scratchPath.reset();
      this.cornerPaths[index].appendToPath(this.cornerMatrices[index], scratchPath);
      RectF pathBounds = new RectF();
      path.computeBounds(pathBounds, true);
      scratchPath.computeBounds(pathBounds, true);
      path.op(scratchPath, Path.Op.INTERSECT);
      path.computeBounds(pathBounds, true);
      return !pathBounds.isEmpty() || pathBounds.width() > 1.0F && pathBounds.height() > 1.0F;
   }

   public static final class InstanceHolder {
      /**
       * The nested holder delays construction until first access, and every user shares this
       * instance's scratch state.
       */
      public static final ShapePathBuilder INSTANCE = new ShapePathBuilder();
   }
}
