/*
 * A Runnable that picks one of several actions by kind, casting its stored target and two
 * arguments to the types that action needs. Kind 0 builds a dialog for a DialogController, and
 * kind 1 forwards to a media UI helper. Kind 2 calls a JavaScript function in a web view, and any
 * other kind passes a context and library config to an analytics call. Callers must pair each kind
 * with matching argument types; otherwise the casts throw ClassCastException when run executes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public ActionRunnable2(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        Object self = this.target;
        Object first = this.firstArg;
        Object second = this.secondArg;
        switch (this.kind) {
            case 0: {
                DialogController recording = (DialogController) self;
                Context context = (Context) first;
                View dialog = (View) second;

                recording.dialog = new Dialog(context);
                // Feature 1 is Window.FEATURE_NO_TITLE; requestWindowFeature has to come before
                // setContentView, or the platform throws.
                recording.dialog.requestWindowFeature(1);
                recording.dialog.setContentView(dialog);
                return;
            }
            case 1: {
                androidx.media3.ui.d.e.a((androidx.media3.ui.d.e) self, (SurfaceView) first, (Runnable) second);
                return;
            }
            case 2: {
                WebViewWrapper webView = (WebViewWrapper) self;
                String functionName = (String) first;
                ArrayList args = (ArrayList) second;
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:");
                sb.append(functionName);
                sb.append("(");
                // The URL takes the form javascript:name(joined), where joined is the text R
                // builds from the list with "," passed as its separator.
                String argsString = CollectionsKt.R(args, ",", null, null, null, 62);
                sb.append(argsString);
                sb.append(")");
                String js = sb.toString();
                webView.loadUrl(js);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so an unknown kind is still treated as
            // the analytics call.
            default: {
                io.appmetrica.analytics.impl.d0 analytics = (io.appmetrica.analytics.impl.d0) self;
                Context context = (Context) first;
                AppMetricaLibraryAdapterConfig config = (AppMetricaLibraryAdapterConfig) second;

                io.appmetrica.analytics.impl.d0.a(analytics, context, config);
                return;
            }
        }
    }
}
