/*
 * Reads one ArticleLine from an Apollo JSON object whose four integer fields are article,
 * quantity, unitPrice and linePrice. parse is static and collects each field by its index in
 * FIELD_NAMES. It then requires every field before building the line, so an object missing any
 * field never yields a partial ArticleLine.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ArticleLineAdapter implements JsonAdapter2<ArticleLine> {
    /**
     * Order matters: selectName returns a position in this list, and parse maps 0 to article, 1 to
     * quantity, 2 to unitPrice and 3 to linePrice.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"article", "quantity", "unitPrice", "linePrice"});

    public static ArticleLine parse(JsonReader reader, ba2 customScalarAdapters) {
        try {
            Integer num = null;
            Integer num2 = null;
            Integer num3 = null;
            Integer num4 = null;
            loop0: while (true) {
                while (true) {
                    int iD1 = reader.selectName(FIELD_NAMES);
                    if (iD1 != 0) {
                        if (iD1 == 1) {
                            num2 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        } else if (iD1 == 2) {
                            num3 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        } else {
                            if (iD1 != 3) {
                                // Any result outside 0 to 3 ends reading; a field seen twice keeps
                                // its last value.
                                break loop0;
                            }
                            num4 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    }
                }
            }
            // Checks run in constructor order, so when several fields are absent the first of
            // article, quantity, unitPrice and linePrice is the one reported.
            if (num == null) {
                JsonErrors.missingField(reader, "article");
                throw null;
            }
            int iIntValue = num.intValue();
            if (num2 == null) {
                JsonErrors.missingField(reader, "quantity");
                throw null;
            }
            int iIntValue2 = num2.intValue();
            if (num3 == null) {
                JsonErrors.missingField(reader, "unitPrice");
                throw null;
            }
            int iIntValue3 = num3.intValue();
            if (num4 != null) {
                // For example, {"article":5,"quantity":2,"unitPrice":100,"linePrice":200} gives
                // ArticleLine(5, 2, 100, 200), with the values taken as given.
                return new ArticleLine(iIntValue, iIntValue2, iIntValue3, num4.intValue());
            }
            JsonErrors.missingField(reader, "linePrice");
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
