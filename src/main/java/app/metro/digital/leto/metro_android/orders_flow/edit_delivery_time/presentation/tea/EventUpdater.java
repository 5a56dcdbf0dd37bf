/*
 * Reduces the results of the three repository calls into new state, one-off effects and follow-up
 * commands. An interval-list result stores a Loading value, shows a toast and navigates back on
 * any failure, and on success preselects a day and the exact current interval. An update result
 * marks loading, then shows a success dialog built from the selected interval and order type, or
 * stores the errors and asks for a can-edit check. The can-edit result then picks one of two
 * logical-error dialogs, using the errors stored by that earlier update. All fallback texts come
 * from the Android Resources held by ResourceProvider.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea;

import android.content.res.Resources;

import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat;
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

import unnamed.EditDeliveryTimeIntervalsModel;
import unnamed.DeliveryUiUtils;
import unnamed.EditDeliveryTimeIntervalError;
import unnamed.EditDeliveryTimeIntervalInfo;
import unnamed.EditDeliveryTimeState;
import com.metro.tea.core.reducer.StateUpdate;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import unnamed.UpdateDeliveryIntervalResult;

import www.metro.com.R;

/**
 * Reduces LoadedEvent results. StateUpdate slots are (state, effects, commands). The
 * copy$default mask keeps a field when its bit is set. For example, 223 is every bit but 32, so
 * only the intervals resource is replaced.
 */
public final class EventUpdater implements Reducer {
    /**
     * Supplies the Android Resources for every fallback toast and dialog string below.
     */
    public final ResourceProvider provider;

    public EventUpdater(ResourceProvider resourceProvider) {
        resourceProvider.getClass();
        this.provider = resourceProvider;
    }

    @Override // unnamed.Reducer
    public final StateUpdate reduce(Object state, Object message) {
        // The try covers the whole body because the date parse in the success label throws a
        // checked exception that reduce cannot declare.
        try {
            List list;
            EditDeliveryTimeState currentState = (EditDeliveryTimeState) state;
            // Only LoadedEvent messages may arrive; the store factory sends every UiEvent to
            // ActionUpdater, and anything else fails this cast.
            EditDeliveryTimeEvent.LoadedEvent event = (EditDeliveryTimeEvent.LoadedEvent) message;
            // The stored update result is read up front but used only in the can-edit branch.
            Resource<UpdateDeliveryIntervalResult> resource = currentState.updateResult;
            EditDeliveryTimeParams editDeliveryTimeParams = currentState.params;
            event.getClass();
            if (event instanceof EditDeliveryTimeEvent.LoadedEvent.DeliveryTimeIntervalsLoaded) {
                Resource<EditDeliveryTimeIntervalsModel> resource2 = ((EditDeliveryTimeEvent.LoadedEvent.DeliveryTimeIntervalsLoaded) event).getResult();
                if (resource2 instanceof Resource.Loading) {
                    // A Loading result changes only the state, with no effects or commands.
                    return new StateUpdate(EditDeliveryTimeState.copy$default(currentState, null, null, null, null, resource2, false, null, 223), null, null);
                }
                if (resource2 instanceof Resource.Failure) {
                    String string = this.provider.resources.getString(R.string.unknown_error);
                    string.getClass();
                    // Failure gives no new state and two effects in list order: a toast with the
                    // generic error, then navigation back.
                    return new StateUpdate(null, List.of(new EditDeliveryTimeEffect.ShowToast(string), EditDeliveryTimeEffect.NavigateBack.INSTANCE), null);
                } else if (resource2 instanceof Resource.Success) {
                    EditDeliveryTimeIntervalsModel deliveryTimeIntervalsModel = (EditDeliveryTimeIntervalsModel) ((Resource.Success) resource2).getData();
                    // A Success whose model reports getSuccess() false is handled further down
                    // like an error, using the model's own messages.
                    if (deliveryTimeIntervalsModel.getSuccess()) {
                        // The current order times come from the screen params, not from any
                        // earlier selection in the state.
                        Date startTime = editDeliveryTimeParams.getStartTime();
                        Date endTime = editDeliveryTimeParams.getEndTime();
                        Iterable<EditDeliveryTimeIntervalsModel.TimeInterval> iterable = (Iterable) deliveryTimeIntervalsModel.getIntervals();
                        Iterator<EditDeliveryTimeIntervalsModel.TimeInterval> it = iterable.iterator();
                        Object sameDayInterval;
                        // Looks for the first interval on the same day as the current start time
                        while (true) {
                            if (!it.hasNext()) {
                                sameDayInterval = null;
                                break;
                            }
                            sameDayInterval = it.next();
                            EditDeliveryTimeIntervalsModel.TimeInterval timeInterval = (EditDeliveryTimeIntervalsModel.TimeInterval) sameDayInterval;
                            Date date = timeInterval.getStartTime();
                            // A null start time throws here, but only when the interval list is
                            // not empty.
                            startTime.getClass();
                            // Both dates are formatted with the YYYY_MM_DD pattern in the default
                            // locale and time zone and compared as strings, so only the calendar
                            // day counts. Example: intervals starting at 09:00 and 18:00 on the
                            // same day as a 14:00 start time both match, and the 09:00 one wins
                            // because it comes first.
                            String format = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.getFormat(), Locale.getDefault()).format(date);
                            format.getClass();
                            String format2 = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.getFormat(), Locale.getDefault()).format(startTime);
                            format2.getClass();
                            if (format.equals(format2)) {
                                break;
                            }
                        }
                        EditDeliveryTimeIntervalsModel.TimeInterval timeInterval2 = (EditDeliveryTimeIntervalsModel.TimeInterval) sameDayInterval;
                        // When no interval falls on that day, the first interval's day is used
                        // instead; an empty list leaves the day null.
                        if (timeInterval2 == null) {
                            timeInterval2 = (EditDeliveryTimeIntervalsModel.TimeInterval) CollectionsKt.firstOrNull(deliveryTimeIntervalsModel.getIntervals());
                        }
                        Iterator<EditDeliveryTimeIntervalsModel.TimeInterval> it2 = iterable.iterator();
                        Object matchingInterval;
                        // Looks for the interval matching the current start and end time exactly
                        while (true) {
                            if (!it2.hasNext()) {
                                matchingInterval = null;
                                break;
                            }
                            matchingInterval = it2.next();
                            EditDeliveryTimeIntervalsModel.TimeInterval timeInterval3 = (EditDeliveryTimeIntervalsModel.TimeInterval) matchingInterval;
                            // Date.equals compares milliseconds, so both ends must match exactly;
                            // an interval off by one second leaves matchingInterval null and
                            // nothing preselected.
                            if (timeInterval3.getStartTime().equals(startTime) && timeInterval3.getEndTime().equals(endTime)) {
                                break;
                            }
                        }
                        // Mask 193 is 128+64+1, so the five arguments for bits 2 to 32 replace
                        // their fields, while the false and null passed for the last two are
                        // ignored and those fields are kept.
                        EditDeliveryTimeState copy$default = EditDeliveryTimeState.copy$default(currentState, startTime, endTime, (EditDeliveryTimeIntervalsModel.TimeInterval) matchingInterval, timeInterval2 != null ? timeInterval2.getStartTime() : null, resource2, false, null, 193);
                        // ScrollToSelectedDate goes out together with the new state whenever the
                        // model reports success.
                        List ofSingle = List.of(EditDeliveryTimeEffect.ScrollToSelectedDate.INSTANCE);
                        return new StateUpdate(copy$default, ofSingle, null);
                    }
                    // The toast uses the first server error's message; no errors, or a null
                    // message, fall back to the generic unknown-error string.
                    EditDeliveryTimeIntervalError firstOrNull = CollectionsKt.firstOrNull(deliveryTimeIntervalsModel.getErrors());
                    String toastText;
                    if (firstOrNull != null) {
                        toastText = firstOrNull.message;
                    } else {
                        toastText = null;
                    }
                    if (toastText == null) {
                        toastText = this.provider.resources.getString(R.string.unknown_error);
                        toastText.getClass();
                    }
                    return new StateUpdate(null, List.of(new EditDeliveryTimeEffect.ShowToast(toastText), EditDeliveryTimeEffect.NavigateBack.INSTANCE), null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (event instanceof EditDeliveryTimeEvent.LoadedEvent.UpdateDeliveryIntervalLoaded) {
                EditDeliveryTimeEvent.LoadedEvent.UpdateDeliveryIntervalLoaded updateLoaded = (EditDeliveryTimeEvent.LoadedEvent.UpdateDeliveryIntervalLoaded) event;
                // The order id is read from the params for the can-edit command that may follow.
                String orderId = editDeliveryTimeParams.getOrderId();
                Resource<UpdateDeliveryIntervalResult> resource3 = updateLoaded.getResult();
                if (resource3 instanceof Resource.Loading) {
                    // Mask 63 clears bits 64 and 128, so the loading flag becomes true and the
                    // stored update result becomes null.
                    return new StateUpdate(EditDeliveryTimeState.copy$default(currentState, null, null, null, null, null, true, null, 63), null, null);
                }
                if (resource3 instanceof Resource.Success) {
                    // An empty error list counts as success; a non-empty one is stored and sent on
                    // to the can-edit check.
                    if (((UpdateDeliveryIntervalResult) ((Resource.Success) resource3).getData()).getErrors().isEmpty()) {
                        // Mask 127 clears only bit 128, so only the update result is replaced with
                        // this event's result.
                        EditDeliveryTimeState copy$default2 = EditDeliveryTimeState.copy$default(currentState, null, null, null, null, null, false, updateLoaded.getResult(), 127);
                        Resources resources = this.provider.resources;
                        // The label uses the interval selected when the result arrived. With no
                        // selection, intervalLabel stays null.
                        EditDeliveryTimeIntervalsModel.TimeInterval timeInterval4 = currentState.selectedInterval;
                        String intervalLabel;
                        if (timeInterval4 != null) {
                            // The start and end are formatted with YYYY_MM_DD_T, and the start
                            // text is parsed back with YYYY_MM_DD and reformatted as DD_MMMM.
                            // DateFormat.parse(String) ignores trailing text but throws
                            // ParseException when the leading text does not fit the pattern. The
                            // label is the capitalized day text, a comma, then the two times from
                            // parseIsoToTime joined by an en dash, char 8211.
                            String format3 = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD_T.getFormat(), Locale.getDefault()).format(timeInterval4.getStartTime());
                            format3.getClass();
                            String format4 = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD_T.getFormat(), Locale.getDefault()).format(timeInterval4.getEndTime());
                            format4.getClass();
                            String format5 = new SimpleDateFormat(DeliveryDateFormat.DD_MMMM.getFormat(), Locale.getDefault()).format(new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.getFormat(), Locale.getDefault()).parse(format3));
                            format5.getClass();
                            intervalLabel = DeliveryUiUtils.capitalizeFirst(format5) + ", " + DeliveryUiUtils.parseIsoToTime(format3) + (char) 8211 + DeliveryUiUtils.parseIsoToTime(format4);
                        } else {
                            intervalLabel = null;
                        }
                        String orderId2 = editDeliveryTimeParams.getOrderId();
                        UpdateDeliveryIntervalResult successValue;
                        String string2;
                        // The title comes from the update result carried by this event. The
                        // default title is used when any link in the chain is
                        // null.
                        if (resource3 == null || (successValue = resource3.dataOrNull()) == null || (string2 = successValue.getMessage()) == null) {
                            string2 = resources.getString(R.string.edit_delivery_time_interval_success_default_success_title);
                            string2.getClass();
                        }
                        // ExpressDelivery and Delivery share the delivery message and Pickup has
                        // its own; both messages are formatted with intervalLabel, which may be
                        // null.
                        OrderType orderType = editDeliveryTimeParams.getOrderType();
                        List list2;
                        switch (orderType) {
                            case ExpressDelivery:
                            case Delivery:
                                String string3 = resources.getString(R.string.edit_delivery_time_interval_success_default_success_message_delivery, intervalLabel);
                                string3.getClass();
                                list2 = List.of(new EditDeliveryTimeEffect.ShowUpdateIntervalSuccess(string2, string3, orderId2));
                                break;
                            case Pickup:
                                String string4 = resources.getString(R.string.edit_delivery_time_interval_success_default_success_message_pickup, intervalLabel);
                                string4.getClass();
                                list2 = List.of(new EditDeliveryTimeEffect.ShowUpdateIntervalSuccess(string2, string4, orderId2));
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Success replaces the update result and emits one dialog carrying the
                        // title, the message and the order id.
                        return new StateUpdate(copy$default2, list2, null);
                    }
                    // When the result lists errors, it is stored the same way, and the only
                    // outcome is a can-edit command, so the dialog text depends on the next event.
                    EditDeliveryTimeState copy$default3 = EditDeliveryTimeState.copy$default(currentState, null, null, null, null, null, false, updateLoaded.getResult(), 127);
                    return new StateUpdate(copy$default3, null, List.of(new EditDeliveryTimeCommand.LoadCanEditDeliveryInterval(orderId)));
                } else if (resource3 instanceof Resource.Failure) {
                    // A Failure is stored as the update result, and an error dialog with two fixed
                    // strings and the full params is shown.
                    EditDeliveryTimeState copy$default4 = EditDeliveryTimeState.copy$default(currentState, null, null, null, null, null, false, resource3, 127);
                    ResourceProvider resourceProvider = this.provider;
                    resourceProvider.getClass();
                    Resources resources2 = resourceProvider.resources;
                    String string5 = resources2.getString(R.string.something_went_wrong);
                    string5.getClass();
                    String string6 = resources2.getString(R.string.edit_delivery_time_interval_default_error_message);
                    string6.getClass();
                    return new StateUpdate(copy$default4, List.of(new EditDeliveryTimeEffect.ShowUnknownErrorAndBackToOrderDetails(string5, string6, editDeliveryTimeParams)), null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (event instanceof EditDeliveryTimeEvent.LoadedEvent.CanEditDeliveryIntervalLoaded) {
                Resource<EditDeliveryTimeIntervalInfo> resource4 = ((EditDeliveryTimeEvent.LoadedEvent.CanEditDeliveryIntervalLoaded) event).getResult();
                // Loading for the can-edit check changes nothing; all three slots are null.
                if (resource4 instanceof Resource.Loading) {
                    return new StateUpdate(null, null, null);
                }
                if (resource4 instanceof Resource.Success) {
                    EditDeliveryTimeIntervalInfo editDeliveryTimeIntervalInfo = (EditDeliveryTimeIntervalInfo) ((Resource.Success) resource4).getData();
                    UpdateDeliveryIntervalResult successValue2;
                    // The errors come from the update result stored by the earlier update branch,
                    // not from this event; a missing result or null data gives an empty list.
                    if (resource != null && (successValue2 = resource.dataOrNull()) != null) {
                        list = successValue2.getErrors();
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = java.util.Collections.emptyList();
                    }
                    boolean success = editDeliveryTimeIntervalInfo.getSuccess();
                    Resources resources3 = this.provider.resources;
                    list.getClass();
                    // The title is the first error's message, or the default error title. The
                    // message is that error's first inner error, or the default error message.
                    // Example: one error with two inner errors shows the error's message and only
                    // the first inner message.
                    EditDeliveryTimeIntervalError firstOrNull2 = (EditDeliveryTimeIntervalError) CollectionsKt.firstOrNull(list);
                    String errorTitle;
                    if (firstOrNull2 != null) {
                        errorTitle = firstOrNull2.message;
                    } else {
                        errorTitle = resources3.getString(R.string.edit_delivery_time_interval_default_error_title);
                        errorTitle.getClass();
                    }
                    EditDeliveryTimeIntervalError.InnerError innerError;
                    String string7;
                    if (firstOrNull2 != null && (innerError = (EditDeliveryTimeIntervalError.InnerError) CollectionsKt.firstOrNull(firstOrNull2.innerErrors)) != null) {
                        string7 = innerError.message;
                    } else {
                        string7 = resources3.getString(R.string.edit_delivery_time_interval_default_error_message);
                        string7.getClass();
                    }
                    EditDeliveryTimeEffect effect;
                    // A true getSuccess() gives the dialog that returns to order details with the
                    // full params; false gives the blocking dialog that carries only the order id.
                    if (success) {
                        effect = new EditDeliveryTimeEffect.ShowLogicalErrorAndBackToOrderDetails(errorTitle, string7, editDeliveryTimeParams);
                    } else {
                        effect = new EditDeliveryTimeEffect.ShowLogicalBlockingErrorAndUpdateOrder(errorTitle, string7, editDeliveryTimeParams.getOrderId());
                    }
                    return new StateUpdate(null, List.of(effect), null);
                } else if (resource4 instanceof Resource.Failure) {
                    // Mask 63 sets the loading flag to false and clears the update result, and a
                    // toast shows the generic error.
                    EditDeliveryTimeState copy$default5 = EditDeliveryTimeState.copy$default(currentState, null, null, null, null, null, false, null, 63);
                    String string8 = this.provider.resources.getString(R.string.unknown_error);
                    string8.getClass();
                    return new StateUpdate(copy$default5, List.of(new EditDeliveryTimeEffect.ShowToast(string8)), null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable throwable) {
            // Every Throwable, including a ClassCastException from the casts above, is rethrown
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as date parsing failures) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so the original exception is thrown
        // as it is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
