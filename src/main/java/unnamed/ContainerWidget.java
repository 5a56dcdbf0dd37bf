/*
 * A constraint widget that owns a list of child widgets: F runs on the widget itself and then on
 * every child with the same cache, resolveRecursively walks down nested containers, and C empties
 * the child list before calling the base C.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ContainerWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final void F(SolverCache cache) {
        super.F(cache);
        // The size is read once before the loop, so the child list must not change while F runs on
        // the children.
        int mWidgetsCount = this.children.size();
        for (int i = 0; i < mWidgetsCount; i++) {
            this.children.get(i).F(cache);
        }
    }

    public void resolveRecursively() {
        ArrayList<ConstraintWidget> arrayList = this.children;
        if (arrayList != null) {
            int widgetsCount = arrayList.size();
            for (int i = 0; i < widgetsCount; i++) {
                ConstraintWidget widget = this.children.get(i);
                if (widget instanceof ContainerWidget) {
                    ((ContainerWidget) widget).resolveRecursively();
                }
            }
        }
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public void C() {
        this.children.clear();
        super.C();
    }
}
