/*
 * Reads a GraphQL ProgressReward object from JSON field by field. parse matches each name against
 * RESPONSE_NAMES and reads the value with a built-in adapter, or with a list adapter over
 * ProgressIntervalAdapter for intervals. It builds the result once selectName reports no further
 * match. id, progress and upToIntervalBoundary are required, while the four strings and intervals
 * may stay null. Any throwable, checked ones included, leaves unchanged through sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ProgressRewardAdapter implements GraphqlAdapter<ProgressReward> {
    /**
     * Position in this list is the case number in parse, so reordering the names changes which
     * field a value lands in.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.of(new String[]{"id", "code", "title", "description", "disclaimer",
            "progress", "upToIntervalBoundary", "intervals"});

    public static ProgressReward parse(JsonReader reader, CustomScalarAdapters adapters) {
        try {
            Integer id = null;
            Integer progress = null;
            Integer upToIntervalBoundary = null;
            String code = null;
            String title = null;
            String description = null;
            String disclaimer = null;
            List intervals = null;
            // break only leaves the switch, so every matched case loops back to the next name. The
            // loop ends only through the default branch.
            while (true) {
                switch (reader.selectName(ProgressRewardAdapter.RESPONSE_NAMES)) {
                    case 0:
                        // A repeated key overwrites the earlier value.
                        id = (Integer) BuiltInAdapters.INT.fromJson(reader, adapters);
                        continue;
                    case 1:
                        code = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, adapters);
                        break;
                    case 2:
                        title = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, adapters);
                        break;
                    case 3:
                        description = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, adapters);
                        break;
                    case 4:
                        disclaimer = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, adapters);
                        break;
                    case 5:
                        progress = (Integer) BuiltInAdapters.INT.fromJson(reader, adapters);
                        continue;
                    case 6:
                        upToIntervalBoundary = (Integer) BuiltInAdapters.INT.fromJson(reader, adapters);
                        break;
                    case 7:
                        {
                            // Each list element goes through ProgressIntervalAdapter, wrapped in
                            // BufferedObjectAdapter and then OptionalAdapter, inside a
                            // ListAdapter2.
                            ProgressIntervalAdapter intervalAdapter = ProgressIntervalAdapter.INSTANCE;
                            GraphqlAdapter stringAdapter = BuiltInAdapters.STRING;
                            BufferedObjectAdapter objectAdapter = new BufferedObjectAdapter<>(intervalAdapter, false);
                            OptionalAdapter optionalAdapter = new OptionalAdapter<>(objectAdapter);
                            ListAdapter2 listAdapter = new ListAdapter2(optionalAdapter);
                            Object value;
                            // A JSON null for the whole list is skipped and stored as null rather
                            // than passed to the list adapter.
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                value = null;
                            } else {
                                value = listAdapter.fromJson(reader, adapters);
                            }
                            intervals = (List) value;
                            continue;
                        }
                    default:
                        {
                            // Required fields are checked in the order id, progress,
                            // upToIntervalBoundary. The first missing one is reported by name
                            // through SharedUtils.missingField.
                            if (id == null) {
                                SharedUtils.missingField(reader, "id");
                                throw null;
                            }
                            // Unboxing happens only after the null check, so it cannot meet a null
                            // here.
                            int idValue = id;
                            if (progress == null) {
                                SharedUtils.missingField(reader, "progress");
                                throw null;
                            }
                            int progressValue = progress;
                            if (upToIntervalBoundary == null) {
                                SharedUtils.missingField(reader, "upToIntervalBoundary");
                                throw null;
                            }
                            int boundaryValue = upToIntervalBoundary;
                            return new ProgressReward(idValue, code, title, description, disclaimer, progressValue, boundaryValue, intervals);
                        }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of generic erasure the cast to T is unchecked. Any Throwable is thrown as it is,
     * while the declared RuntimeException return lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
