package app.metro.digital.leto.metro_android.core;

import android.content.Context;
import android.text.Spannable;
import android.text.style.URLSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CallbackLambda2;
import unnamed.UrlClickSpan;

public final class TextExtensionsKt {
    // Replaces every URLSpan with a clickable span that hands its URL to the callback
    public static final void replaceUrlSpans(Spannable spannable, Context context, Function1<? super String, Unit> function1) {
        context.getClass();
        // The spans are copied into an array first, so spans set inside the loop do not change
        // which ones get replaced.
        URLSpan[] urlSpans = (URLSpan[]) spannable.getSpans(0, spannable.length(), URLSpan.class);
        urlSpans.getClass();
        for (URLSpan uRLSpan : urlSpans) {
            // Start, end and flags are read before removal, because a removed span no longer has a
            // position.
            int spanStart = spannable.getSpanStart(uRLSpan);
            int spanEnd = spannable.getSpanEnd(uRLSpan);
            int spanFlags = spannable.getSpanFlags(uRLSpan);
            String url = uRLSpan.getURL();
            spannable.removeSpan(uRLSpan);
            spannable.setSpan(new UrlClickSpan(context, new CallbackLambda2(3, function1, url)), spanStart, spanEnd, spanFlags);
        }
    }

    /**
     * Null, and values whose toString is empty, give Text.Empty. Anything else becomes StringText,
     * for example 0 becomes "0".
     */
    public static final Text toText(Object obj) {
        if (obj == null) {
            return Text.Empty.INSTANCE;
        }
        String obj2 = obj.toString();
        return obj2.length() == 0 ? Text.Empty.INSTANCE : new Text.StringText(obj2);
    }
}
