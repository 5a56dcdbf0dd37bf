/*
 * Something that supplies an Android View, on top of what ImageTarget requires.
 */
package unnamed;

import android.view.View;

public interface ViewProvider extends ImageTarget {
    View getView();
}
