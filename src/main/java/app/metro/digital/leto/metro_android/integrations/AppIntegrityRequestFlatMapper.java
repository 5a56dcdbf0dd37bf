/*
 * Lets a Kotlin function act as an RxJava flatMap step by casting its result to a reactive-streams
 * Publisher.
 */
package app.metro.digital.leto.metro_android.integrations;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class AppIntegrityRequestFlatMapper implements Function {

    public final Function1 mapper;

    public AppIntegrityRequestFlatMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Any other result type throws ClassCastException, which the stream receives as an error.
        return (Publisher) this.mapper.invoke(obj);
    }
}
