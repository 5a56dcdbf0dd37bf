/*
 * Empty subclass of org.json.JSONObject that adds no fields or methods.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonObjectHolder extends JSONObject{}
