/*
 * Configures a KeyRegistry editor scope for one key, chosen by mode. Mode 0 adds the key as a
 * single ENTRY. Any other mode adds two one-element ENTRY arrays for the key and then sets its
 * result to RESULT.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteConfigurer implements Function1 {
	public final int mode;
	public final String key;

	public RouteConfigurer(String key, int mode) {
		this.mode = mode;
		this.key = key;
	}

	@Override
	public final Object invoke(Object o) {
		int mode = this.mode;
		String key = this.key;
		KeyRegistry.Builder.EditorScope builder = (KeyRegistry.Builder.EditorScope) o;
		switch (mode) {
			case 0:
				builder.getClass();
				builder.addEntry(key, KeyKind.ENTRY);
				return Unit.INSTANCE;
			default:
				builder.getClass();
				JavaTypeQualifiers[] tokens = {KeyKind.ENTRY};
				JavaTypeQualifiers[] moreTokens = {KeyKind.ENTRY};
				// moreTokens is added before tokens, and both hold only KeyKind.ENTRY.
				builder.addEntries(key, moreTokens);
				builder.addEntries(key, tokens);
				builder.setResult(key, KeyKind.RESULT);
				return Unit.INSTANCE;
		}
	}
}
