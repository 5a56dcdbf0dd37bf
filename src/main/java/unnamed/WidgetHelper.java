package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * ConstraintWidget that keeps child widgets in children, where only the first childCount entries
 * are used; resetLayout does nothing here and can be overridden.
 */
public class WidgetHelper extends ConstraintWidget {
   public ConstraintWidget[] children = new ConstraintWidget[4];
   public int childCount = 0;

   /**
    * First adds every used child to the given group once, skipping any already present. Then it
    * calls WidgetGroupUtils.findOrCreateGroup for each child with the orientation and the group
    * list.
    */
   public final void addToGroups(int orientation, DependencyGroup group, ArrayList groups) {
      int index = 0;

      for(int i = 0; i < this.childCount; ++i) {
         ConstraintWidget widget = this.children[i];
         ArrayList<ConstraintWidget> widgets = group.widgets;
         if (!widgets.contains(widget)) {
            widgets.add(widget);
         }
      }

      while(index < this.childCount) {
         WidgetGroupUtils.findOrCreateGroup(this.children[index], orientation, groups, group);
         ++index;
      }

   }

   public void resetLayout() {
   }
}
