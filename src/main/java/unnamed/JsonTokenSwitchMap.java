/*
 * Maps JsonReader.Token ordinals to switch case numbers: NUMBER to 1, LONG to 2, and every other
 * token to 0.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

/** Switch table for JSON reader tokens. */
public final class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$com$apollographql$apollo$api$json$JsonReader$Token;

    static {
        int[] map = new int[JsonReader.Token.values().length];
        try {
            // A constant missing from the runtime enum throws NoSuchFieldError, which is caught so
            // the table still loads.
            map[JsonReader.Token.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonReader.Token.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$apollographql$apollo$api$json$JsonReader$Token = map;
    }
}
