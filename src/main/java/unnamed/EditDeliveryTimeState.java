package unnamed;

import java.util.Date;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams;

/**
 * The edit-delivery-time screen's state: the order ([params]), its current interval, the interval
 * and day the customer picked, the offered intervals, whether a save runs, and the save's result.
 */
public final class EditDeliveryTimeState {
    public final EditDeliveryTimeParams params;
    public final Date currentStart;
    public final Date currentEnd;
    public final EditDeliveryTimeIntervalsModel.TimeInterval selectedInterval;
    public final Date selectedDay;
    public final Resource<EditDeliveryTimeIntervalsModel> intervals;
    public final boolean isSaving;
    public final Resource<UpdateDeliveryIntervalResult> updateResult;

    public EditDeliveryTimeState(EditDeliveryTimeParams params, Date currentStart, Date currentEnd,
            EditDeliveryTimeIntervalsModel.TimeInterval selectedInterval, Date selectedDay,
            Resource<EditDeliveryTimeIntervalsModel> intervals, boolean isSaving, Resource<UpdateDeliveryIntervalResult> updateResult) {
        this.params = params;
        this.currentStart = currentStart;
        this.currentEnd = currentEnd;
        this.selectedInterval = selectedInterval;
        this.selectedDay = selectedDay;
        this.intervals = intervals;
        this.isSaving = isSaving;
        this.updateResult = updateResult;
    }

    /** The first state of an order's screen: its intervals loading. */
    public EditDeliveryTimeState(EditDeliveryTimeParams params) {
        this(params, params.getStartTime(), params.getEndTime(), null, null, new Resource.Loading(), false, null);
    }

    /**
     * A copy with the given fields: a field whose bit is set in [mask] keeps its value (params 1,
     * currentStart 2, currentEnd 4, selectedInterval 8, selectedDay 16, intervals 32, isSaving 64,
     * updateResult 128).
     */
    public static EditDeliveryTimeState copy$default(EditDeliveryTimeState state, Date currentStart, Date currentEnd,
            EditDeliveryTimeIntervalsModel.TimeInterval selectedInterval, Date selectedDay,
            Resource intervals, boolean isSaving, Resource updateResult, int mask) {
        return new EditDeliveryTimeState(state.params,
                (mask & 2) != 0 ? state.currentStart : currentStart,
                (mask & 4) != 0 ? state.currentEnd : currentEnd,
                (mask & 8) != 0 ? state.selectedInterval : selectedInterval,
                (mask & 16) != 0 ? state.selectedDay : selectedDay,
                (mask & 32) != 0 ? state.intervals : intervals,
                (mask & 64) != 0 ? state.isSaving : isSaving,
                (mask & 128) != 0 ? state.updateResult : updateResult);
    }
}
