/*
 * Combines the paths of the drawing contents that come before this node in a Lottie shape list
 * into one path, using Android's Path.op. applyToItems must run first: it moves every earlier
 * DrawingContent out of the shared list into contents, nearest first. getPath then either appends
 * those paths together or hands a boolean operation to combinePaths. combinePaths treats
 * contents[0] as one operand and all the other contents as the second operand. The three Path
 * fields are reused on every call and reset before they are refilled.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePathsContent implements DrawingContent, NodeIteratorCallback {
    public final ArrayList contents;
    public final Path firstPath;
    public final MergePaths mergePaths;
    public final Path remainderPath;
    public final Path resultPath;

    public MergePathsContent(MergePaths mergePaths) {
        Path path = new Path();
        this.firstPath = path;
        Path path2 = new Path();
        this.remainderPath = path2;
        Path path3 = new Path();
        this.resultPath = path3;
        this.contents = new ArrayList();
        this.mergePaths = mergePaths;
    }

    /**
     * Needs at least one content, because get(0) below throws on an empty list. For both operands,
     * the items of a ShapeGroup are transformed by that group's matrix before they are added.
     */
    public final void combinePaths(Path.Op op) {
        this.remainderPath.reset();
        this.firstPath.reset();
        ArrayList contents = this.contents;
        // Walks from the last content down to index 1, so the remainder operand collects
        // everything except contents[0].
        for (int i = contents.size() - 1; i >= 1; i--) {
            DrawingContent drawingContent = (DrawingContent) contents.get(i);
            if (drawingContent instanceof ShapeGroup) {
                ShapeGroup shapeGroup = (ShapeGroup) drawingContent;
                List<DrawingContent> items = shapeGroup.getItems();
                for (int j = items.size() - 1; j >= 0; j--) {
                    Path path = items.get(j).getPath();
                    Matrix matrix = shapeGroup.matrix;
                    AnimatableTransform animatableTransform = shapeGroup.transform;
                    if (animatableTransform != null) {
                        matrix = animatableTransform.getMatrix();
                    } else {
                        // When the group has no animated transform, its own matrix is reset to
                        // identity, so its items are added untransformed.
                        matrix.reset();
                    }
                    // Path.transform with a single argument changes the item's path in place.
                    path.transform(matrix);
                    this.remainderPath.addPath(path);
                }
            } else {
                this.remainderPath.addPath(drawingContent.getPath());
            }
        }
        DrawingContent drawingContent2 = (DrawingContent) contents.get(0);
        if (drawingContent2 instanceof ShapeGroup) {
            ShapeGroup shapeGroup2 = (ShapeGroup) drawingContent2;
            List<DrawingContent> items2 = shapeGroup2.getItems();
            for (int i2 = 0; i2 < items2.size(); i2++) {
                Path path2 = items2.get(i2).getPath();
                Matrix matrix2 = shapeGroup2.matrix;
                AnimatableTransform animatableTransform2 = shapeGroup2.transform;
                if (animatableTransform2 != null) {
                    matrix2 = animatableTransform2.getMatrix();
                } else {
                    matrix2.reset();
                }
                path2.transform(matrix2);
                this.firstPath.addPath(path2);
            }
        } else {
            this.firstPath.set(drawingContent2.getPath());
        }
        // Path.op stores firstPath op remainderPath into resultPath. With REVERSE_DIFFERENCE the
        // result is remainderPath minus firstPath.
        this.resultPath.op(this.firstPath, this.remainderPath, op);
    }

    @Override
    public final void applyToItems(ListIterator<TreeNode2> listIterator) {
        // Steps backwards until this node has been passed, so only nodes before it are examined.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            TreeNode2 treeNode2 = listIterator.previous();
            if (treeNode2 instanceof DrawingContent) {
                this.contents.add((DrawingContent) treeNode2);
                // Taken nodes leave the shared list; nodes that are not a DrawingContent stay
                // where they are.
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        this.resultPath.reset();
        MergePaths mergePaths = this.mergePaths;
        // When the flag b is set, an empty path is returned and no merging happens.
        if (mergePaths.b) {
            return this.resultPath;
        }
        switch (mergePaths.a) {
            case MERGE:
                // MERGE appends each path with no boolean operation, so overlapping shapes remain
                // separate contours.
                int i = 0;
                while (i < this.contents.size()) {
                    this.resultPath.addPath(((DrawingContent) this.contents.get(i)).getPath());
                    i++;
                }
                break;
            case ADD:
                combinePaths(Path.Op.UNION);
                break;
            case SUBTRACT:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combinePaths(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combinePaths(Path.Op.XOR);
                break;
            default:
                break;
        }
        return this.resultPath;
    }

    @Override
    public final void setContents(List<TreeNode2> list, List<TreeNode2> list2) {
        for (int i = 0; i < this.contents.size(); i++) {
            ((DrawingContent) this.contents.get(i)).setContents(list, list2);
        }
    }
}
