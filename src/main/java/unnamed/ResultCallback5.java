/*
 * Receives one result as a string paired with an untyped ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback5 {
    void onResult(String str, ArrayList arrayList);
}
