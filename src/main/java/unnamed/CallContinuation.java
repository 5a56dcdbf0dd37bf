/*
 * Adapts an OkHttp asynchronous call to a suspended coroutine. The Callback methods resume the
 * stored continuation, and invoke takes a Throwable and cancels the call. The continuation is
 * resumed with the Response on success or with the IOException on failure, but a failure reported
 * for a call that was cancelled is not passed on.
 */
package unnamed;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallContinuation implements Callback, Function1 {
    public final Call call;
    public final kotlinx.coroutines.c continuation;

    public CallContinuation(Call call, kotlinx.coroutines.c continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        try {
            // Exceptions from cancel are swallowed, so this handler itself never throws.
            this.call.cancel();
        } catch (Throwable ignored) {
            // failures while cancelling are ignored
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        if (!call.isCanceled()) {
            kotlinx.coroutines.c continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        kotlinx.coroutines.c continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        // OkHttp calls onResponse for any HTTP reply, so error status codes also resume normally
        // here.
        continuation.resumeWith(response);
    }
}
