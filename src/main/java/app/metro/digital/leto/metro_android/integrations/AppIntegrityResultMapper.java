/*
 * Lets a Kotlin function act as an RxJava mapping step whose results are cast to
 * AttestationResult.
 */
package app.metro.digital.leto.metro_android.integrations;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.AttestationResult;

public final class AppIntegrityResultMapper implements Function {

    public final Function1 mapper;

    public AppIntegrityResultMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A result of another type throws ClassCastException, which reaches the stream as an
        // error.
        return (AttestationResult) this.mapper.invoke(obj);
    }
}
