/*
 * Contract for a named check over string-keyed process data, covering validation, filtering,
 * matching, defaults and reset.
 */
package unnamed;

import java.util.Map;

public interface FieldValidator {

    String getName();

    boolean isValid(Map<String, ProcessData> map);

    Map<String, ProcessData> filter(Map<String, ProcessData> map);

    void reset();

    boolean matches(Map<String, ProcessData> map);

    Map<String, ProcessData> getDefaults();
}
