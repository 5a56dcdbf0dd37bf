/*
 * Navigation arguments holding a required url and a required title, neither of which may be null.
 * fromBundle reads both from a Bundle and reports a missing or null entry through ArgumentErrors.
 * Equality, hashing and the text form all use both fields.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class ForBusinessFragmentArgs implements NavArgs {
  public final String url;

  public final String title;

  public ForBusinessFragmentArgs(String url, String title) {
    this.url = url;
    this.title = title;
  }

  /**
   * Checks url before title. On any failure it calls ArgumentErrors.illegalArgument and returns
   * null if that call returns.
   */
  public static final ForBusinessFragmentArgs fromBundle(Bundle bundle) {
    String _param;
    // The presence of url is checked through BundleArgsHelper, while title below uses
    // bundle.containsKey directly.
    if (!BundleArgsHelper.hasArgument(bundle, ForBusinessFragmentArgs.class, "url")) {
      ArgumentErrors.illegalArgument("Required argument \"url\" is missing and does not have an android:defaultValue");
      return null;
    }
    _param = bundle.getString("url");
    if (_param == null) {
      ArgumentErrors.illegalArgument("Argument \"url\" is marked as non-null but was passed a null value.");
      return null;
    }
    String _param1;
    if (bundle.containsKey("title")) {
      _param1 = bundle.getString("title");
      if (_param1 == null) {
        ArgumentErrors.illegalArgument("Argument \"title\" is marked as non-null but was passed a null value.");
        return null;
      }
    } else {
      ArgumentErrors.illegalArgument("Required argument \"title\" is missing and does not have an android:defaultValue");
      return null;
    }
    return new ForBusinessFragmentArgs(_param,_param1);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ForBusinessFragmentArgs that = (ForBusinessFragmentArgs) object;
    if (url.equals(that.url) && title.equals(that.title)) {
        return true;
    } else {
        return false;
    }
  }

  @Override
  public final int hashCode() {
    // The hash is url.hashCode()*31 + title.hashCode(), so swapping the two strings changes it.
    int result = url.hashCode() * 31;
    return title.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Produces ForBusinessFragmentArgs(url=..., title=...); the helper appends the title and the
    // closing parenthesis.
    return StringBuilderOutlines.finish(
        new StringBuilder("ForBusinessFragmentArgs(url=").append(url).append(", title="), title, ')');
  }
}
