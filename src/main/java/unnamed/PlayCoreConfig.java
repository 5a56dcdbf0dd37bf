/*
 * Holds one static HashMap, registry, which starts empty and is created once, when the class is
 * first initialized; nothing here adds entries to it.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class PlayCoreConfig {
	public final static HashMap registry;

	static {
		new HashSet<>(Arrays.asList(new String[]{"app_update", "review"}));
		new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
		registry = new HashMap<>();
		StringHelpers.concatWithInts(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ")
				.concat("PlayCoreVersion");
	}
}
