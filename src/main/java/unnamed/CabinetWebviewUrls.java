package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class CabinetWebviewUrls {
    /**
     * Matches URLs containing "/cabinet/" followed later by "/webview".
     */
    public static final Regex CABINET_WEBVIEW_PATTERN = new Regex(".*/cabinet/.*/webview.*");

    // Appends the pairs to the url as a query string joined with '&'.
    public static String appendQuery(String url, Pair... params) {
        ArrayList list = ListFactory.filterNotNull(params);
        if (list.isEmpty()) {
            return url;
        }
        StringBuilder result = new StringBuilder();
        result.append(url);
        result.append("?");
        result.append(CollectionsKt.R(list, "&", null, null, new ModuleInitializer2(8), 30));
        String string = result.toString();
        return string;
    }
}
