/*
 * Lets a Kotlin function act as an RxJava Consumer: each accepted value is passed to it and its
 * result is ignored.
 */
package app.metro.digital.leto.metro_android.integrations;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AppIntegrityResponseConsumer implements Consumer {

    public final Function1 action;

    public AppIntegrityResponseConsumer(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.action.invoke(obj);
    }
}
