/*
 * One small class serves several callback interfaces at once (key creation, events, component
 * lookup, value mapping and predicates) and also holds static helpers for hashing, casting, parcel
 * writes and throwing. The int kind is fixed by the constructors and read only by invoke; the
 * other interface methods ignore it. The create path checks a serialized ChaCha20Poly1305 key's
 * type URL, parses its value, rejects non-zero versions and builds the key from the parsed bytes,
 * output prefix type and id requirement.
 */
package unnamed;

import android.os.Parcel;
import android.view.contentcapture.ContentCaptureSession;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.functions.Predicate;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ChaCha20KeyParser implements KeyManagerBase.KeyCreator,
EventDispatcher.Event,
androidx.media3.exoplayer.drm.b.b_2,
ComponentCreator,
ValueMapper,
Predicate {

	public final int kind;

	public ChaCha20KeyParser(int kind) {
		this.kind = kind;
	}

	/**
	 * These three constructors ignore their arguments and only fix kind at 6, 7 or 16.
	 */
	public ChaCha20KeyParser(PlayerListener.EventData info, PlaybackData nextData) {
		this.kind = 6;
	}

	public ChaCha20KeyParser(PlayerListener.EventData info, boolean playbackSuppressionReason) {
		this.kind = 7;
	}

	public ChaCha20KeyParser(ModuleInitializer2 config) {
		this.kind = 16;
	}

	/**
	 * Adds initialValue to the list's hash before multiplying, e.g. hash 5, initialValue 2 and
	 * oddNumber 31 give (5 + 2) * 31 = 217; int overflow wraps silently.
	 */
	public static int hashList(ArrayList _this, int initialValue, int oddNumber) {
		return (_this.hashCode() + initialValue) * oddNumber;
	}

	public static int hashMap(Map _this, int initialValue, int oddNumber) {
		return (_this.hashCode() + initialValue) * oddNumber;
	}

	public static ContentCaptureSession asContentCaptureSession(Object contentCaptureSession) {
		return (ContentCaptureSession) contentCaptureSession;
	}

	public static void setContent(int $changed, androidx.compose.runtime.b $this$setContent, int currentValue, Function2 content) {
		$this$setContent.o($changed);
		$this$setContent.j(currentValue, content);
	}

	/**
	 * Writes height then width as two ints, so a reader must take them in that order; a null width
	 * throws NullPointerException on unboxing.
	 */
	public static void writeIntegers(Parcel _this, int height, Integer width) {
		_this.writeInt(height);
		_this.writeInt(width);
	}

	public static void throwUnsupported(Object text, String errorPrefix) {
		throw new UnsupportedOperationException(errorPrefix + text);
	}

	/**
	 * The message is the three values joined with no separator.
	 */
	public static void throwIllegalState(String minThreads, Object maxThreads, Object activeCount) {
		throw new IllegalStateException(minThreads + maxThreads + activeCount);
	}

	@Override
	public void a() {
	}

	@Override
	public Object apply(Object t) {
		return ((ValueHolder) t).value;
	}

	@Override
	public Object getComponents(ComponentLookup container) {
		return FirebaseSessionsRegistrar.a(container);
	}

	@Override
	public AbstractSerialEncoder create(KeyProto serializedKey) throws GeneralSecurityException {
		// The type URL must match exactly before any parsing; a protobuf parse failure is turned
		// into a security error by FunctionHub.throwSecurityError.
		if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
			ReportAdapter.throwIllegalArgument(
				"Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
			return null;
		}
		try {
			h71 keyFormat =
					h71.G(serializedKey.value, com.google.crypto.tink.shaded.protobuf.k.a());
			if (keyFormat.E() != 0) {
				throw new GeneralSecurityException("Only version 0 keys are accepted");
			}
			var parameters = n71.a(serializedKey.outputPrefixType);
			return i71.X0(
				parameters, new TextChangeGuard(nv0.a(keyFormat.D().N())), serializedKey.idRequirement);
		} catch (InvalidProtocolBufferException e) {
			FunctionHub.throwSecurityError("Parsing ChaCha20Poly1305Key failed");
		}
		return null;
	}

	@Override
	public void invoke(Object t) {
		switch (kind) {
			case 6 -> {
				var listener = (PlayerListener) t;
			}
			default -> {
				var listener = (PlayerListener) t;
			}
		}
	}

	@Override
	public boolean test(Object t) {
		// A null argument throws NullPointerException when unboxed.
		return (Boolean) t;
	}

}
