/*
 * Parameter set backed by the given map; its text form is "Parameters " followed by the string
 * form of the entries.
 */
package unnamed;

import java.util.Map;

public final class ParametersMap extends ParametersBase implements ParameterSet {

    public ParametersMap(Map map) {
        super(map);
    }

    @Override
    public final String toString() {
        Object entries = this.entries();
        return "Parameters " + entries;
    }

}
