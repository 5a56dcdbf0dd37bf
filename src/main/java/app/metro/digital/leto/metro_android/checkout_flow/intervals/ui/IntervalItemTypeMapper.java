/*
 * Maps any time interval item to the single Interval content type, so all interval rows share one
 * type; a null item throws first.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.ui;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem;

import kotlin.jvm.functions.Function1;

public final class IntervalItemTypeMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((TimeIntervalItem) obj).getClass();
        return IntervalSelectorContentType.Interval;
    }
}
