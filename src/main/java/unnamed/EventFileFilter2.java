/*
 * Accepts names that start with "event" unless they end with "_": "event12" passes, "event12_"
 * does not.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter2 implements FilenameFilter {
  @Override
  public final boolean accept(File file, String name) {
    return (name.startsWith("event") && !name.endsWith("_"));
  }
}
