/*
 * Three shared predicates over a view item, a list and a number. Each returns whether the item is
 * one particular type, and the constants pick which type by variant.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TypeCheckFunction3 implements Function3 {
    public static final TypeCheckFunction3 IS_QUICK_FILTER_SKELETON = new TypeCheckFunction3(0);
    public static final TypeCheckFunction3 IS_SEARCH_SUGGESTIONS_EMPTY_RESULT = new TypeCheckFunction3(1);
    public static final TypeCheckFunction3 IS_STORIES_UI_STATE = new TypeCheckFunction3(2);
    public final int variant;

    public TypeCheckFunction3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0: {
                ViewItem2 item = (ViewItem2) o;
                List items = (List) o1;
                // Arguments go through GeneratedDispatcher.checkArguments first; the list and
                // number do not affect the answer, which depends only on the item's type.
                GeneratedDispatcher.checkArguments((Number) o2, item, items);
                return item instanceof QuickFilterSkeleton;
            }
            case 1: {
                ViewItem2 item = (ViewItem2) o;
                List items = (List) o1;
                GeneratedDispatcher.checkArguments((Number) o2, item, items);
                return item instanceof SearchSuggestionsEmptyResult;
            }
            // Every variant other than 0 and 1 tests for StoriesUiState, which is what
            // IS_STORIES_UI_STATE uses.
            default: {
                ViewItem2 item = (ViewItem2) o;
                List items = (List) o1;
                GeneratedDispatcher.checkArguments((Number) o2, item, items);
                return item instanceof StoriesUiState;
            }
        }
    }
}
