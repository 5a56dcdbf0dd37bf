/*
 * Callbacks for a Glide load failure with its target, and for a loaded resource that return a
 * boolean.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public abstract interface w99<R> {
  public abstract void b(GlideException e, ImageTarget2 target);

  public abstract boolean f(Object resource, Object model, DataSource data);
}
