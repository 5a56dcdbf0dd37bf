/*
 * Abstract list adapter combining BaseAdapter with Filterable, adding no members.
 */
package unnamed;

import android.widget.BaseAdapter;
import android.widget.Filterable;

public abstract class FilterableListAdapter extends BaseAdapter implements Filterable {
}
