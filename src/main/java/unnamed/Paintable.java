/*
 * Something that draws itself onto a Canvas and reports its width, height, size and visibility.
 */
package unnamed;

import android.graphics.Canvas;

public interface Paintable {
  int getHeight();

  int getWidth();

  long getSize();

  boolean isVisible();

  void draw(Canvas canvas);
}
