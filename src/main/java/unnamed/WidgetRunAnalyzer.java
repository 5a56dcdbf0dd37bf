/*
 * Subclass that only forwards its WidgetRun to the superclass constructor and adds no members.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class WidgetRunAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.a {
    public WidgetRunAnalyzer(WidgetRun widgetRun) {
        super(widgetRun);
    }
}
