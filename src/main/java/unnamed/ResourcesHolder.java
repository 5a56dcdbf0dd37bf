/*
 * Holds a Resources reference; getClass makes a null argument fail at construction.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesHolder {

  public final Resources resources;

  public ResourcesHolder(Resources resources) {
    resources.getClass();
    this.resources = resources;
  }
}
