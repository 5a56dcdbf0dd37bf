/*
 * Navigation arguments holding one int, hotLineState, built from a Bundle by fromBundle. Equality,
 * hash code and string form depend only on that int.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class HotLineFragmentArgs implements NavArgs {
  public final int hotLineState;

  public HotLineFragmentArgs(int hotLineState) {
    this.hotLineState = hotLineState;
  }

  public static final
  HotLineFragmentArgs fromBundle(Bundle bundle) {
    int hotLineState;
    // Presence is checked first because getInt on a missing key would quietly return 0.
    if (SafeArgsUtils.containsArgument(bundle, HotLineFragmentArgs.class, "hotLineState")) {
      hotLineState = bundle.getInt("hotLineState");
      return new HotLineFragmentArgs(hotLineState);
    } else {
      // The message states that the argument is required and has no android:defaultValue; if the
      // call returns, the caller gets null.
      ReportAdapter.fail("Required argument \"hotLineState\" is missing and does not have an android:defaultValue");
      return null;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HotLineFragmentArgs)) {
      return false;
    } else {
      HotLineFragmentArgs args = (HotLineFragmentArgs) other;
      if (this.hotLineState != args.hotLineState) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Matches equals, which compares only hotLineState.
    return Integer.hashCode(this.hotLineState);
  }

  @Override
  public final String toString() {
    return "HotLineFragmentArgs(hotLineState=" + this.hotLineState + ')';
  }
}
