/*
 * Receives map search suggestion responses and forwards them to a dispatch function as a list of
 * SuggestResult entries. Each response replaces the contents of one shared list, capped at 20
 * items, and missing titles or subtitles become empty strings. The class also builds a default
 * bounding box, suggest options and a combined search manager.
 */
package unnamed;

import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.search.SearchFactory;
import com.yandex.mapkit.search.SearchManager;
import com.yandex.mapkit.search.SearchManagerType;
import com.yandex.mapkit.search.SearchType;
import com.yandex.mapkit.search.SuggestItem;
import com.yandex.mapkit.search.SuggestOptions;
import com.yandex.mapkit.search.SuggestResponse;
import com.yandex.mapkit.search.SuggestSession;

import java.util.ArrayList;
import java.util.List;

public final class SearchSuggestListener implements SuggestSession.SuggestListener {

    public static final BoundingBox DEFAULT_BOUNDS;

    public static final SuggestOptions SUGGEST_OPTIONS;

    public final DispatchFunction16 listener;
    public final SearchManager searchManager;
    public final ArrayList<SuggestResult> suggestions;

    static {
        // Search area of 0.8 degrees around a fixed center point
        Point point = new Point(55.75d, 37.62d);
        // Corners are center minus and plus 0.8: latitude runs from 54.95 to 56.55 and longitude
        // from 36.82 to 38.42.
        DEFAULT_BOUNDS = new BoundingBox(new Point(point.getLatitude() - 0.8d, point.getLongitude() - 0.8d), new Point(point.getLatitude() + 0.8d, point.getLongitude() + 0.8d));
        SUGGEST_OPTIONS = new SuggestOptions().setSuggestTypes(SearchType.NONE.value);
    }

    public SearchSuggestListener(DispatchFunction16 dispatchFunction16) {
        SearchManager manager = SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED);
        this.listener = dispatchFunction16;
        this.searchManager = manager;
        this.suggestions = new ArrayList<>();
    }

    @Override
    public void onError(com.yandex.runtime.Error error) {
    }

    @Override
    public void onResponse(SuggestResponse suggestResponse) {
        String text;
        ArrayList<SuggestResult> arrayList = this.suggestions;
        // The same list instance is cleared and refilled, so the dispatch function is given a list
        // that the next response will overwrite.
        arrayList.clear();
        List<SuggestItem> items = suggestResponse.getItems();
        // At most the first 20 items are kept, and fewer items simply give a shorter list.
        for (int i = 0; i < Math.min(20, items.size()); i++) {
            SuggestItem suggestItem = items.get(i);
            String displayText = suggestItem.getDisplayText();
            if (displayText == null) {
                displayText = "";
            }
            SpannableString subtitle = suggestItem.getSubtitle();
            // A missing subtitle or subtitle text both become an empty string.
            if (subtitle == null || (text = subtitle.getText()) == null) {
                text = "";
            }
            arrayList.add(new SuggestResult(displayText, text, null));
        }
        this.listener.invoke(arrayList);
    }
}
