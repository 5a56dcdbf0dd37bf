/*
 * A tree node with parent, child and name accessors, plus a visitor hook that takes an extra
 * argument of type D and returns R.
 */
package unnamed;

public interface TreeNode extends BaseNode {
    TreeNode getParent();

    TreeNode getChild();

    Name getName();

    <R, D> R accept(TreeVisitor<R, D> paramTreeVisitor, D paramD);
}
