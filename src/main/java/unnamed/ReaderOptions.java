/*
 * Prebuilt JsonReader.Options of five names, shared so readers need not rebuild them.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/* reader options constants */
public final class ReaderOptions {
  public static final JsonReader.Options NAME_OPTIONS =
      JsonReader.Options.of("", "", "", "", "");
}
