/*
 * Wraps a Kotlin Function1 as an RxJava Function whose result is cast to SingleSource, so each
 * zipped item in sendSms becomes a SingleSource. Null items throw NullPointerException.
 */
package app.metro.digital.leto.metro_android.authorization.domain.interactor;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SendOtpActionMapper implements Function {
    public final Function1 mapper;

    public SendOtpActionMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (SingleSource)mapper.invoke(obj);
    }
}
