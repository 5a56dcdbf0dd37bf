package app.metro.digital.leto.metro_android.servicelogger.data.datasource;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the saveLogs step to an RxJava Function. A null input fails with NullPointerException.
 */
public final class SaveLogsMapper implements Function {
    public final Function1 saveLogsFunction;

    public SaveLogsMapper(Function1 saveLogsFunction) {
        this.saveLogsFunction = saveLogsFunction;
    }

    @Override
    public final Object apply(Object p0) {
        p0.getClass();
        return (SingleSource) this.saveLogsFunction.invoke(p0);
    }
}
