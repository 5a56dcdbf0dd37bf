/*
 * Coroutine-style contract: execute takes string arguments, two suspending callbacks (one taking a
 * JSONObject, one taking a String) and the Continuation that completes the call.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public interface AsyncRunner {
    Object execute(Map<String, String> args, Function2<? super JSONObject, ? super Continuation<? super Unit>, ? extends Object> callback, Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> callbackString, Continuation<? super Unit> continuation);
}
