/*
 * Assigns constraint widgets to layout groups per orientation, merging groups when a widget
 * already belongs to another one. findOrCreateGroup picks a target group and adds the widget to
 * it. It writes the group id back into the widget's p0 field (orientation 0) or q0 field, then
 * passes the group and list on through the c calls of the widget's anchors. The groups list is
 * shared and edited in place. hasUndefinedDimension is a separate test on four dimension
 * behaviours.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class WidgetGroupUtils {
    public static LayoutGroup findOrCreateGroup(ConstraintWidget widget, int orientation, ArrayList<LayoutGroup> groups, LayoutGroup composingGroup) {
        int groupId = orientation == 0 ? widget.p0 : widget.q0;
        // -1 means the widget has no group for this orientation.
        if (groupId != -1 && (composingGroup == null || groupId != composingGroup.id)) {
            for (int i = 0; i < groups.size(); i++) {
                LayoutGroup candidate = groups.get(i);
                // On a match, the composing group's widgets go to the candidate via moveTo and the
                // composing group leaves the list; with no match, the composing group stays as it
                // was.
                if (candidate.id == groupId) {
                    if (composingGroup != null) {
                        composingGroup.moveTo(orientation, candidate);
                        groups.remove(composingGroup);
                    }
                    composingGroup = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            return composingGroup;
        }
        if (composingGroup == null) {
            if (widget instanceof WidgetGroup) {
                WidgetGroup helper = (WidgetGroup) widget;
                int i = 0;
                int childGroupId;
                // Take the group of the first child that already has one.
                while (true) {
                    if (i >= helper.childCount) {
                        childGroupId = -1;
                        break;
                    }
                    ConstraintWidget child = helper.children[i];
                    if (orientation == 0) {
                        childGroupId = child.p0;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        childGroupId = child.q0;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    i++;
                }
                if (childGroupId != -1) {
                    for (int j = 0; j < groups.size(); j++) {
                        LayoutGroup candidate = groups.get(j);
                        if (candidate.id == childGroupId) {
                            composingGroup = candidate;
                            break;
                        }
                    }
                }
            }
            if (composingGroup == null) {
                composingGroup = new LayoutGroup();
                composingGroup.widgets = new ArrayList<>();
                composingGroup.cache = null;
                composingGroup.targetId = -1;
                // Post-increment: if nextId is 4, the group gets id 4 and nextId becomes 5.
                composingGroup.id = LayoutGroup.nextId++;
                composingGroup.orientation = orientation;
            }
            groups.add(composingGroup);
        }
        ArrayList<ConstraintWidget> widgets = composingGroup.widgets;
        // A widget already in the list returns before it is added again or passed on through its
        // anchors.
        if (widgets.contains(widget)) {
            return composingGroup;
        }
        widgets.add(widget);
        if (widget instanceof androidx.constraintlayout.core.widgets.f) {
            androidx.constraintlayout.core.widgets.f barrier = (androidx.constraintlayout.core.widgets.f) widget;
            // Passes 1 when barrier.v0 is 0, and 0 otherwise.
            barrier.u0.c(barrier.v0 == 0 ? 1 : 0, composingGroup, groups);
        }
        int id = composingGroup.id;
        if (orientation == 0) {
            widget.p0 = id;
            widget.J.c(orientation, composingGroup, groups);
            widget.L.c(orientation, composingGroup, groups);
        } else {
            // Orientation 1 sets q0 and calls c on three anchors, K, N and M, against two anchors
            // for orientation 0.
            widget.q0 = id;
            widget.K.c(orientation, composingGroup, groups);
            widget.N.c(orientation, composingGroup, groups);
            widget.M.c(orientation, composingGroup, groups);
        }
        widget.Q.c(orientation, composingGroup, groups);
        return composingGroup;
    }

    public static boolean hasUndefinedDimension(ConstraintWidget.DimensionBehaviour dimensionBehaviour, ConstraintWidget.DimensionBehaviour dimensionBehaviour2, ConstraintWidget.DimensionBehaviour dimensionBehaviour3, ConstraintWidget.DimensionBehaviour dimensionBehaviour4) {
        ConstraintWidget.DimensionBehaviour dimensionBehaviour5 = ConstraintWidget.DimensionBehaviour.FIXED;
        // A side counts as defined when its behaviour is FIXED or WRAP_CONTENT, or MATCH_PARENT
        // while its paired first or second argument is not WRAP_CONTENT; MATCH_CONSTRAINT never
        // counts.
        boolean horizontalDefined = dimensionBehaviour3 == dimensionBehaviour5 || dimensionBehaviour3 == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour3 == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && dimensionBehaviour != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        boolean verticalDefined = dimensionBehaviour4 == dimensionBehaviour5 || dimensionBehaviour4 == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour4 == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && dimensionBehaviour2 != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        // True when either side is defined: with WRAP_CONTENT, FIXED, MATCH_PARENT, MATCH_PARENT,
        // the horizontal test fails but the vertical one passes, so the result is true.
        return horizontalDefined || verticalDefined;
    }
}
