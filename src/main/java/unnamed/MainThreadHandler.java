/*
 * At class load, tries to build an asynchronous Handler for the main Looper by calling
 * Handler.createAsync through reflection, then wraps it in a HandlerContinuation. A failure is
 * caught as a Result.Failure rather than breaking class initialization.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.Result;

public final class MainThreadHandler {
    public static final int DEFAULT;
    private static volatile Choreographer choreographer;

    static {
        DEFAULT = 0;
        Object result;
        try {
            result = new HandlerContinuation(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // A failure turns into null here.
        Continuation continuation = (Continuation) (result instanceof Result.Failure ? null : result);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // The method is looked up by name. Any reflection exception, including a missing
            // method, is rethrown as is.
            Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            return (Handler) invoke;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
