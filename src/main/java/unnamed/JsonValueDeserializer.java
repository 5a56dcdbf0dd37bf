package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserializes a Json element into an object of type T.
 */
public interface JsonValueDeserializer<T> {

  /**
   * @param json The Json data being deserialized
   * @param typeOfT The type of the Object to deserialize to
   * @param context The deserialization context
   * @return a deserialized object of the Java type of T
   */
  public T deserialize(ac5 json, Type typeOfT, JsonValueContext context) throws JsonParseException;
}
