/*
 * Holds three WeakHashMaps from Compose text objects to URL and clickable spans. An entry drops
 * once its key is no longer strongly reachable, and keys match by equals.
 */
package unnamed;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

public final class UrlSpanCache {
    public final WeakHashMap<androidx.compose.ui.text.q, URLSpan> linkSpansByText = new WeakHashMap<>();
    public final WeakHashMap<androidx.compose.ui.text.a.d<androidx.compose.ui.text.e.b>, URLSpan> linkSpansByAnnotation = new WeakHashMap<>();
    public final WeakHashMap<androidx.compose.ui.text.a.d<androidx.compose.ui.text.e>, LinkClickableSpan> annotationStyles = new WeakHashMap<>();
}
