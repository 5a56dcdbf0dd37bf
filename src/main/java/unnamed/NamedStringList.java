/*
 * Wraps a list of strings, rejecting a null list through getClass.
 */
package unnamed;

import java.util.List;

public final class NamedStringList {
    public final List<String> values;

    public NamedStringList(String str, List<String> list) {
        list.getClass();
        this.values = list;
    }
}
