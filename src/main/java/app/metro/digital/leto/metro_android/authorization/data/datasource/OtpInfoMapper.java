/*
 * Adapts a Kotlin Function1 to an RxJava Function for OTP responses. A null item throws
 * NullPointerException, and the mapper's result is cast to OtpInfo.
 */
package app.metro.digital.leto.metro_android.authorization.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.OtpInfo;

public final class OtpInfoMapper implements Function {
    public final Function1 mapper;

    public OtpInfoMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (OtpInfo)mapper.invoke(obj);
    }
}
