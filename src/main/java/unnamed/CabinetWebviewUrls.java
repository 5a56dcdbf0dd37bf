package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class CabinetWebviewUrls {
    /**
     * Matches URLs containing "/cabinet/" followed later by "/webview".
     */
    public static final Regex CABINET_WEBVIEW_PATTERN = new Regex(".*/cabinet/.*/webview.*");

    // Appends the pairs to the url as a query string joined with '&'.
    public static String appendQuery(String url, Pair... params) {
        List<Pair> list = ArraysKt.filterNotNull(params);
        if (list.isEmpty()) {
            return url;
        }
        StringBuilder result = new StringBuilder();
        result.append(url);
        result.append("?");
        // Each pair is written as "first=second", with no escaping.
        result.append(CollectionsKt.joinToString(list, "&", "", "", -1, "...",
                pair -> (String) pair.getFirst() + "=" + (String) pair.getSecond()));
        String string = result.toString();
        return string;
    }
}
