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
import kotlin.collections.EmptyList;

import unnamed.DeliveryTimeIntervalsModel;
import unnamed.DeliveryUiUtils;
import unnamed.EditDeliveryTimeIntervalError;
import unnamed.EditDeliveryTimeIntervalInfo;
import unnamed.EditDeliveryTimeState;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.MultiAdapter2;
import com.metro.tea.core.reducer.StateUpdate;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import unnamed.ResultMappers;
import unnamed.UpdateDeliveryIntervalResult;

import www.metro.com.R;

/**
 * Reduces LoadedEvent results. StateUpdate slots are (state, effects, commands). The
 * copy$default mask keeps a field when its bit is set. For example, 223 is every bit but 32, so
 * only the intervals resource is replaced.
 */
public final class EventUpdater implements Reducer {
    public final ResourceProvider provider;

    public EventUpdater(ResourceProvider resourceProvider) {
        resourceProvider.getClass();
        this.provider = resourceProvider;
    }

    @Override // unnamed.Reducer
    public final StateUpdate reduce(Object state, Object state2) {
        // The whole body is wrapped so the checked ParseException from the date round trip below
        // can leave through rethrow.
        try {
            List list;
            EditDeliveryTimeState state4 = (EditDeliveryTimeState) state;
            EditDeliveryTimeEvent.LoadedEvent state3 = (EditDeliveryTimeEvent.LoadedEvent) state2;
            Resource<UpdateDeliveryIntervalResult> resource = state4.updateResult;
            EditDeliveryTimeParams editDeliveryTimeParams = state4.params;
            state3.getClass();
            if (state3 instanceof EditDeliveryTimeEvent.LoadedEvent.DeliveryTimeIntervalsLoaded) {
                Resource<DeliveryTimeIntervalsModel> resource2 = ((EditDeliveryTimeEvent.LoadedEvent.DeliveryTimeIntervalsLoaded) state3).result;
                if (resource2 instanceof Resource.Loading) {
                    // While loading, only the intervals resource is stored. The selection and the
                    // day stay as they were.
                    return new StateUpdate(EditDeliveryTimeState.copy$default(state4, null, null, null, null, resource2, false, null, 223), null, null);
                }
                if (resource2 instanceof Resource.Error) {
                    String string = this.provider.resources.getString(R.string.unknown_error);
                    string.getClass();
                    // A load failure leaves state untouched. It shows a toast, then navigates
                    // back, in that order.
                    return new StateUpdate(null, ListFactory.of(new EditDeliveryTimeEffect.ShowToast(string), EditDeliveryTimeEffect.NavigateBack.INSTANCE), null);
                } else if (resource2 instanceof Resource.Data) {
                    DeliveryTimeIntervalsModel deliveryTimeIntervalsModel = (DeliveryTimeIntervalsModel) ((Resource.Data) resource2).data;
                    if (deliveryTimeIntervalsModel.success) {
                        // These are the order's current interval bounds. They seed both the day
                        // and the exact-interval lookups.
                        Date startTime = editDeliveryTimeParams.getStartTime();
                        Date endTime = editDeliveryTimeParams.getEndTime();
                        Iterable<DeliveryTimeIntervalsModel.TimeInterval> iterable = (Iterable) deliveryTimeIntervalsModel.intervals;
                        Iterator<DeliveryTimeIntervalsModel.TimeInterval> it = iterable.iterator();
                        Object obj;
                        // Looks for the first interval on the same day as the current start time
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            DeliveryTimeIntervalsModel.TimeInterval timeInterval = (DeliveryTimeIntervalsModel.TimeInterval) obj;
                            Date date = timeInterval.startTime;
                            // This null check runs only inside the loop. With an empty interval
                            // list, a null startTime passes through unnoticed.
                            startTime.getClass();
                            // Both dates are formatted with the same day pattern, in the default
                            // locale and time zone. Equality therefore means the same calendar day
                            // on the device, not the same instant.
                            String format = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.getFormat(), Locale.getDefault()).format(date);
                            format.getClass();
                            String format2 = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.getFormat(), Locale.getDefault()).format(startTime);
                            format2.getClass();
                            if (format.equals(format2)) {
                                break;
                            }
                        }
                        DeliveryTimeIntervalsModel.TimeInterval timeInterval2 = (DeliveryTimeIntervalsModel.TimeInterval) obj;
                        // If no interval falls on the current day, fall back to the first
                        // interval. With an empty list the day ends up null.
                        if (timeInterval2 == null) {
                            timeInterval2 = (DeliveryTimeIntervalsModel.TimeInterval) CollectionsKt.firstOrNull(deliveryTimeIntervalsModel.intervals);
                        }
                        Iterator<DeliveryTimeIntervalsModel.TimeInterval> it2 = iterable.iterator();
                        Object obj2;
                        // Looks for the interval matching the current start and end time exactly
                        while (true) {
                            if (!it2.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = it2.next();
                            DeliveryTimeIntervalsModel.TimeInterval timeInterval3 = (DeliveryTimeIntervalsModel.TimeInterval) obj2;
                            // This is exact Date equality, to the millisecond. If the server
                            // bounds differ at all, nothing is preselected.
                            if (timeInterval3.startTime.equals(startTime) && timeInterval3.endTime.equals(endTime)) {
                                break;
                            }
                        }
                        // Mask 193 (bits 1, 2, 4, 8 and 16 clear) replaces start, end, selected
                        // interval, day and the intervals resource. The flag and the update result
                        // are kept.
                        EditDeliveryTimeState copy$default = EditDeliveryTimeState.copy$default(state4, startTime, endTime, (DeliveryTimeIntervalsModel.TimeInterval) obj2, timeInterval2 != null ? timeInterval2.startTime : null, resource2, false, null, 193);
                        // ScrollToSelectedDate is emitted on every successful load, including when
                        // nothing was preselected.
                        List ofSingle = ListFactory2.ofSingle(EditDeliveryTimeEffect.ScrollToSelectedDate.INSTANCE);
                        return new StateUpdate(copy$default, ofSingle, null);
                    }
                    // When success is false, the first server error message is shown. If there is
                    // none, unknown_error is used instead. The screen then navigates back.
                    EditDeliveryTimeIntervalError firstOrNull = CollectionsKt.firstOrNull(deliveryTimeIntervalsModel.errors);
                    String str;
                    if (firstOrNull != null) {
                        str = firstOrNull.message;
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = this.provider.resources.getString(R.string.unknown_error);
                        str.getClass();
                    }
                    return new StateUpdate(null, ListFactory.of(new EditDeliveryTimeEffect.ShowToast(str), EditDeliveryTimeEffect.NavigateBack.INSTANCE), null);
                } else {
                    MultiAdapter2.throwNoWhenBranch();
                    return null;
                }
            } else if (state3 instanceof EditDeliveryTimeEvent.LoadedEvent.UpdateDeliveryIntervalLoaded) {
                EditDeliveryTimeEvent.LoadedEvent.UpdateDeliveryIntervalLoaded updateLoaded = (EditDeliveryTimeEvent.LoadedEvent.UpdateDeliveryIntervalLoaded) state3;
                String orderId = editDeliveryTimeParams.getOrderId();
                Resource<UpdateDeliveryIntervalResult> resource3 = updateLoaded.result;
                if (resource3 instanceof Resource.Loading) {
                    // Mask 63 sets the boolean flag to true and clears any earlier update result.
                    return new StateUpdate(EditDeliveryTimeState.copy$default(state4, null, null, null, null, null, true, null, 63), null, null);
                }
                if (resource3 instanceof Resource.Data) {
                    // Only an empty errors list counts as success. A non-empty list goes to the
                    // follow-up check below rather than being shown directly.
                    if (((UpdateDeliveryIntervalResult) ((Resource.Data) resource3).data).errors.isEmpty()) {
                        EditDeliveryTimeState copy$default2 = EditDeliveryTimeState.copy$default(state4, null, null, null, null, null, false, updateLoaded.result, 127);
                        Resources resources = this.provider.resources;
                        // The label uses the interval selected when the result arrived. With no
                        // selection, str2 stays null.
                        DeliveryTimeIntervalsModel.TimeInterval timeInterval4 = state4.selectedInterval;
                        String str2;
                        if (timeInterval4 != null) {
                            // Start and end are formatted with YYYY_MM_DD_T, then the start is
                            // parsed back with the shorter day pattern to render the day name. A
                            // parse failure throws ParseException.
                            String format3 = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD_T.getFormat(), Locale.getDefault()).format(timeInterval4.startTime);
                            format3.getClass();
                            String format4 = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD_T.getFormat(), Locale.getDefault()).format(timeInterval4.endTime);
                            format4.getClass();
                            String format5 = new SimpleDateFormat(DeliveryDateFormat.DD_MMMM.getFormat(), Locale.getDefault()).format(new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.getFormat(), Locale.getDefault()).parse(format3));
                            format5.getClass();
                            // (char) 8211 is the en dash joining the two times, giving "<day>,
                            // <start>–<end>".
                            str2 = DeliveryUiUtils.capitalizeFirst(format5) + ", " + DeliveryUiUtils.parseIsoToTime(format3) + (char) 8211 + DeliveryUiUtils.parseIsoToTime(format4);
                        } else {
                            str2 = null;
                        }
                        String orderId2 = editDeliveryTimeParams.getOrderId();
                        UpdateDeliveryIntervalResult successValue;
                        String string2;
                        // The title comes from the update result that was already in state before
                        // this event. The default title is used when any link in the chain is
                        // null.
                        if (resource == null || (successValue = ResultMappers.getSuccessValue(resource)) == null || (string2 = successValue.message) == null) {
                            string2 = resources.getString(R.string.edit_delivery_time_interval_success_default_success_title);
                            string2.getClass();
                        }
                        OrderType orderType = editDeliveryTimeParams.getOrderType();
                        List list2;
                        // ExpressDelivery and Delivery share the delivery text, and Pickup uses
                        // the pickup text. Any other OrderType falls to throwNoWhenBranch.
                        switch (orderType) {
                            case ExpressDelivery:
                            case Delivery:
                                String string3 = resources.getString(R.string.edit_delivery_time_interval_success_default_success_message_delivery, str2);
                                string3.getClass();
                                list2 = ListFactory2.ofSingle(new EditDeliveryTimeEffect.ShowUpdateIntervalSuccess(string2, string3, orderId2));
                                break;
                            case Pickup:
                                String string4 = resources.getString(R.string.edit_delivery_time_interval_success_default_success_message_pickup, str2);
                                string4.getClass();
                                list2 = ListFactory2.ofSingle(new EditDeliveryTimeEffect.ShowUpdateIntervalSuccess(string2, string4, orderId2));
                                break;
                            default:
                                MultiAdapter2.throwNoWhenBranch();
                                return null;
                        }
                        return new StateUpdate(copy$default2, list2, null);
                    }
                    EditDeliveryTimeState copy$default3 = EditDeliveryTimeState.copy$default(state4, null, null, null, null, null, false, updateLoaded.result, 127);
                    // The failed result is stored with mask 127, which replaces only the update
                    // result. A capability check then decides which error dialog to show.
                    return new StateUpdate(copy$default3, null, ListFactory2.ofSingle(new EditDeliveryTimeCommand.LoadCanEditDeliveryInterval(orderId)));
                } else if (resource3 instanceof Resource.Error) {
                    // A transport error stores the error resource and returns to order details
                    // with generic texts.
                    EditDeliveryTimeState copy$default4 = EditDeliveryTimeState.copy$default(state4, null, null, null, null, null, false, resource3, 127);
                    ResourceProvider resourceProvider = this.provider;
                    resourceProvider.getClass();
                    Resources resources2 = resourceProvider.resources;
                    String string5 = resources2.getString(R.string.something_went_wrong);
                    string5.getClass();
                    String string6 = resources2.getString(R.string.edit_delivery_time_interval_default_error_message);
                    string6.getClass();
                    return new StateUpdate(copy$default4, ListFactory2.ofSingle(new EditDeliveryTimeEffect.ShowUnknownErrorAndBackToOrderDetails(string5, string6, editDeliveryTimeParams)), null);
                } else {
                    MultiAdapter2.throwNoWhenBranch();
                    return null;
                }
            } else if (state3 instanceof EditDeliveryTimeEvent.LoadedEvent.CanEditDeliveryIntervalLoaded) {
                Resource<EditDeliveryTimeIntervalInfo> resource4 = ((EditDeliveryTimeEvent.LoadedEvent.CanEditDeliveryIntervalLoaded) state3).result;
                if (resource4 instanceof Resource.Loading) {
                    // Loading of the capability check changes nothing: no state, no effects, no
                    // commands.
                    return new StateUpdate(null, null, null);
                }
                if (resource4 instanceof Resource.Data) {
                    EditDeliveryTimeIntervalInfo editDeliveryTimeIntervalInfo = (EditDeliveryTimeIntervalInfo) ((Resource.Data) resource4).data;
                    UpdateDeliveryIntervalResult successValue2;
                    // The error texts come from the update result saved before the check was
                    // issued. A missing result becomes an empty list, so the default title and
                    // message are used.
                    if (resource != null && (successValue2 = ResultMappers.getSuccessValue(resource)) != null) {
                        list = successValue2.errors;
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    boolean z = editDeliveryTimeIntervalInfo.success;
                    Resources resources3 = this.provider.resources;
                    list.getClass();
                    EditDeliveryTimeIntervalError firstOrNull2 = (EditDeliveryTimeIntervalError) CollectionsKt.firstOrNull(list);
                    String str3;
                    if (firstOrNull2 != null) {
                        str3 = firstOrNull2.message;
                    } else {
                        str3 = resources3.getString(R.string.edit_delivery_time_interval_default_error_title);
                        str3.getClass();
                    }
                    EditDeliveryTimeIntervalError.InnerError innerError;
                    String string7;
                    // The message is the first inner error of the first error. The default message
                    // is used when either list is empty.
                    if (firstOrNull2 != null && (innerError = (EditDeliveryTimeIntervalError.InnerError) CollectionsKt.firstOrNull(firstOrNull2.innerErrors)) != null) {
                        string7 = innerError.message;
                    } else {
                        string7 = resources3.getString(R.string.edit_delivery_time_interval_default_error_message);
                        string7.getClass();
                    }
                    EditDeliveryTimeEffect effect;
                    // success true returns to order details. false shows the blocking error and
                    // refreshes the order by its id.
                    if (z) {
                        effect = new EditDeliveryTimeEffect.ShowLogicalErrorAndBackToOrderDetails(str3, string7, editDeliveryTimeParams);
                    } else {
                        effect = new EditDeliveryTimeEffect.ShowLogicalBlockingErrorAndUpdateOrder(str3, string7, editDeliveryTimeParams.getOrderId());
                    }
                    return new StateUpdate(null, ListFactory.of(effect), null);
                } else if (resource4 instanceof Resource.Error) {
                    // Mask 63 clears the flag and the update result. Only a toast is shown, with
                    // no navigation.
                    EditDeliveryTimeState copy$default5 = EditDeliveryTimeState.copy$default(state4, null, null, null, null, null, false, null, 63);
                    String string8 = this.provider.resources.getString(R.string.unknown_error);
                    string8.getClass();
                    return new StateUpdate(copy$default5, ListFactory2.ofSingle(new EditDeliveryTimeEffect.ShowToast(string8)), null);
                } else {
                    MultiAdapter2.throwNoWhenBranch();
                    return null;
                }
            } else {
                MultiAdapter2.throwNoWhenBranch();
                return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as date parsing failures) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
