/*
 * Turns an HttpUrl into its string form and ignores the options.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class UrlToStringConverter implements Converter2 {
   @Override
   public final Object convert(Object url, ImageRequestOptions options) {
      return ((HttpUrl)url).toString();
   }
}
