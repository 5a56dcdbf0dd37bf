/*
 * Appends .json to a name, so config becomes config.json.
 */
package unnamed;

public final class JsonFileNames {
    public static String withJsonExtension(String str) {
        return str.concat(".json");
    }
}
