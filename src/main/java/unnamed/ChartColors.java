/*
 * Turns a list of category menu items into a chart UI model and colours the first three items by
 * their position. Index 0 gets COLOR_FIRST with a true flag, index 1 gets COLOR_SECOND with true,
 * index 2 gets COLOR_THIRD with false, and any later item gets a null colour with false. Each
 * item's id, text and url are copied unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class ChartColors {

    /**
     * These are computed once when the class loads, and buildChartData wraps them in a new
     * ColorValue for each item.
     */
    public static final long COLOR_FIRST = ViewFinder.toColor(4289203212L);
    public static final long COLOR_SECOND = ViewFinder.toColor(4278237296L);
    public static final long COLOR_THIRD = ViewFinder.toColor(4278215934L);

    public static CategoryMenuUiModel buildChartData(List list) {
        // Acts as a null check, so a null list throws before any work is done.
        list.getClass();

        ArrayList data = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // The index can only become negative by wrapping past Integer.MAX_VALUE items, and the
            // throw null after the call guarantees the loop never continues with a bad index.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            CategoryMenuItem categoryMenuItem = (CategoryMenuItem) obj;

            Pair pair;
            // A four-item list yields the flags true, true, false, false, and its fourth item gets
            // no colour.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        pair = new Pair(null, Boolean.FALSE);
                    } else {
                        pair = new Pair(new ColorValue(COLOR_THIRD), Boolean.FALSE);
                    }
                } else {
                    pair = new Pair(new ColorValue(COLOR_SECOND), Boolean.TRUE);
                }
            } else {
                pair = new Pair(new ColorValue(COLOR_FIRST), Boolean.TRUE);
            }

            ColorValue colorValue = (ColorValue) pair.a;
            boolean booleanValue = (Boolean) pair.b;

            data.add(new CategoryMenuItemUiModel(
                    categoryMenuItem.id,
                    categoryMenuItem.text,
                    colorValue,
                    booleanValue,
                    categoryMenuItem.url
            ));
            i = i2;
        }
        return new CategoryMenuUiModel(data);
    }
}
