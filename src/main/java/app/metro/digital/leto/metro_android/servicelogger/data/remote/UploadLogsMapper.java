package app.metro.digital.leto.metro_android.servicelogger.data.remote;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the upload step to an RxJava Function. A null input fails with NullPointerException.
 */
public final class UploadLogsMapper implements Function {
    public final Function1 uploadLogsFunction;

    public UploadLogsMapper(Function1 uploadLogsFunction) {
        this.uploadLogsFunction = uploadLogsFunction;
    }

    @Override
    public final Object apply(Object p0) {
        p0.getClass();
        return (SingleSource) this.uploadLogsFunction.invoke(p0);
    }
}
