/*
 * Tagged entry named sdkInfo whose values are three fixed key-value pairs built once in the
 * constructor. Of these, only sdkType comes from the caller.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class SdkInfoHeaders extends TaggedCoder {
   public final String name;
   public final Map<String, String> params;

   public SdkInfoHeaders(String sdkType) {
      super(0);
      this.name = "sdkInfo";
      this.params = kotlin.collections.a.f(new Pair<>("sdkName", "ru.rustore.sdk:appupdate"), new Pair<>("sdkVersion", "7.0.0"), new Pair<>("sdkType", sdkType));
   }

   @Override
   public final String getCurrentTag() {
      return this.name;
   }

   @Override
   public final Map<String, String> getTagValues() {
      return this.params;
   }
}
