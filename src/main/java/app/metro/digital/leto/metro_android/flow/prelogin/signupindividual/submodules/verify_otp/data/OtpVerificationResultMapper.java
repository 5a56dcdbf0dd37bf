/*
 * Adapts a Kotlin Function1 to the RxJava Function interface so it can be passed to map. apply
 * rejects a null input through the Kotlin parameter check and casts the result to
 * OtpVerificationResult, so any other result type throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.OtpVerificationResult;

public final class OtpVerificationResultMapper implements Function {
    public final Function1 mapper;

    public OtpVerificationResultMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object object) {
        Intrinsics.checkNotNullParameter(object, "p0");
        return (OtpVerificationResult)this.mapper.invoke(object);
    }
}
