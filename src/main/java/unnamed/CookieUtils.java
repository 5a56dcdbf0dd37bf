/*
 * Writes the cookie str into an OkHttp builder's Cookie header. Existing entries whose j0 result
 * differs from that of str are kept, and str is appended last.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import okhttp3.Request;

public final class CookieUtils {
    public static final void replaceCookie(Request.Builder builder, String str) {
        builder.getClass();
        // build() is called only to read the headers, so the builder must already hold a URL or
        // OkHttp throws.
        String cookieHeader = builder.build().headers().get("Cookie");
        if (cookieHeader != null && cookieHeader.length() != 0) {
            List cookies = StringsKt.a0(cookieHeader, new String[]{"; "});
            String cookieName = StringsKt.j0(str, "=");
            String result = "";
            Iterator it = cookies.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                if (!StringsKt.j0(str2, "=").equals(cookieName)) {
                    result = ConcatUtils.concat(result, str2, "; ");
                }
            }
            builder.header("Cookie", result.concat(str));
            return;
        }
        builder.addHeader("Cookie", str);
    }
}
