/*
 * Tag-based encoder base with two ways of writing. Element methods write straight under a dotted
 * tag from currentTagAt, while plain encode methods write under a tag popped from a stack kept in
 * state. Serializable elements push their tag and then encode the value, so the nested encode call
 * or beginStructure consumes that tag. Subclasses supply the tag naming and the put methods that
 * store values. The variant chosen at construction fixes what state holds: the stack methods cast
 * it to a list, and addToCache casts it to the deque made for variant 2.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.SerializationException;

public abstract class TaggedCoder implements Encoder, EncoderChain, NestedEncoder {
	/**
	 * Fixed at construction; it selects the state created by the one-argument constructor and the
	 * output format of toString.
	 */
	public final int variant;
	public Object state;

	/**
	 * state is taken as given, so the caller chooses its type.
	 */
	public TaggedCoder(int variant, Object state) {
		this.variant = variant;
		this.state = state;
	}

	public TaggedCoder(int variant) {
		this.variant = variant;
		// The variant decides which kind of backing state is created.
		switch (variant) {
			case 2:
				state = new ArrayDeque<>(20);
				return;
			case 4:
				state = new ArrayList<>();
				return;
			case 5:
				// Variant 5 leaves state null.
				return;
			case 6:
				state = androidx.compose.runtime.t.f(Boolean.FALSE);
				return;
			default:
				state = kotlin.collections.a.c();
				return;
		}
	}

	public abstract void putDouble(Object object, double d2);

	@Override
	public void encodeShortElement(ArrayTypeName arrayTypeName, int n2, short s2) {
		arrayTypeName.getClass();
		// Element writes never push or pop; the tag comes from the descriptor and the element
		// index.
		this.putShort(this.currentTagAt(arrayTypeName, n2), s2);
	}

	@Override
	public void encodeStringElement(Node event, int n2, String string) {
		event.getClass();
		string.getClass();
		this.putString(this.currentTagAt(event, n2), string);
	}

	@Override
	public void encodeLong(long l2) {
		// putLong and putInt take the value first and the tag second, unlike the other put
		// methods.
		this.putLong(l2, this.popTag());
	}

	@Override
	public void encodeSerializableElement(Node event, int n2, ObservableSource3 observableSource3, Object object) {
		event.getClass();
		observableSource3.getClass();
		String string = this.currentTagAt(event, n2);
		((ArrayList) this.state).add(string);
		this.encodeSerializableValue(observableSource3, object);
	}

	@Override
	public EncoderChain decodeInlineElement(ArrayTypeName arrayTypeName, int n2) {
		arrayTypeName.getClass();
		// No tag is pushed; the subclass gets the dotted tag and the element's descriptor to build
		// an inline encoder.
		return this.encodeTaggedInline(this.currentTagAt(arrayTypeName, n2), arrayTypeName.getElementDescriptor(n2));
	}

	public abstract void putEnum(Object object, Node node, int n2);

	@Override
	public void encodeShort(short s2) {
		this.putShort(this.popTag(), s2);
	}

	@Override
	public void encodeBoolean(boolean bl) {
		this.putBoolean(this.popTag(), bl);
	}

	@Override
	public void encodeFloat(float f2) {
		this.putFloat(this.popTag(), f2);
	}

	public abstract void putFloat(Object object, float f2);

	public abstract EncoderChain encodeTaggedInline(Object object, Node event);

	@Override
	public void encodeChar(char c2) {
		this.putChar(this.popTag(), c2);
	}

	public abstract void putInt(int n2, Object object);

	@Override
	public void beginStructure(Node event) {
		event.getClass();
		// At the root the stack is empty and nothing is popped; otherwise the tag pushed for this
		// structure's element is removed before startStructure.
		if (!((ArrayList) this.state).isEmpty()) {
			this.popTag();
		}
		this.startStructure(event);
	}

	public abstract void putLong(long l2, Object object);

	public abstract void putShort(Object object, short s2);

	public abstract String getTag(Node object, int n2);

	public abstract void putString(Object object, String string);

	public abstract void putBoolean(Object object, boolean bl);

	public abstract void startStructure(Node object);

	@Override
	public void encodeIntElement(int n2, int n3, Node event) {
		event.getClass();
		this.putInt(n3, this.currentTagAt(event, n2));
	}

	@Override
	public void encodeCharElement(ArrayTypeName arrayTypeName, int n2, char c2) {
		arrayTypeName.getClass();
		this.putChar(this.currentTagAt(arrayTypeName, n2), c2);
	}

	@Override
	public void encodeDouble(double d2) {
		this.putDouble(this.popTag(), d2);
	}

	@Override
	public void encodeInt(int n2) {
		this.putInt(n2, this.popTag());
	}

	@Override
	public boolean hasNoTags() {
		List tags = (List) this.state;
		// An empty stack counts as no tags, and so does a single entry whose isStatic() is true,
		// which requires that entry to be a Keyframe.
		return tags.isEmpty() || tags.size() == 1 && ((Keyframe) tags.get(0)).isStatic();
	}

	@Override
	public void encodeNullableSerializableElement(Node event, int n2, ObservableSource3 observableSource3, Object object) {
		event.getClass();
		observableSource3.getClass();
		String string = this.currentTagAt(event, n2);
		((ArrayList) this.state).add(string);
		// A nullable serializer handles null itself. Otherwise a null value goes to encodeNull,
		// and a present value is preceded by encodeNotNullMark; either way the pushed tag is still
		// on the stack.
		if (observableSource3.getDescriptor().isNullable()) {
			this.encodeSerializableValue(observableSource3, object);
			return;
		}
		if (object == null) {
			this.encodeNull();
			return;
		}
		this.encodeNotNullMark();
		this.encodeSerializableValue(observableSource3, object);
	}

	@Override
	public void encodeLongElement(Node event, int n2, long l2) {
		event.getClass();
		this.putLong(l2, this.currentTagAt(event, n2));
	}

	public abstract Map getTagValues();

	@Override
	public void encodeByte(byte by) {
		this.putByte(this.popTag(), by);
	}

	public abstract String getCurrentTag();

	/**
	 * The tag is the element's tag under the enclosing structure's tag, joined by a dot
	 * ("parent.child"); at top level it is the element's tag alone. Element methods write under it
	 * directly and never push or pop.
	 */
	public String currentTagAt(Node event, int n2) {
		event.getClass();
		String tag = this.getTag(event, n2);
		tag.getClass();
		String parentTag = (String) CollectionsKt.U((ArrayList) this.state);
		// An empty parent tag also counts as top level, so no leading dot appears; for example,
		// parent "a" and tag "b" give "a.b".
		return parentTag == null || parentTag.isEmpty() ? tag : parentTag + "." + tag;
	}

	@Override
	public void encodeString(String string) {
		string.getClass();
		this.putString(this.popTag(), string);
	}

	@Override
	public void encodeBooleanElement(Node event, int n2, boolean bl) {
		event.getClass();
		this.putBoolean(this.currentTagAt(event, n2), bl);
	}

	/**
	 * Needs the deque from variant 2. Once it holds 20 entries further offers are dropped, so a
	 * 21st call leaves it unchanged.
	 */
	public void addToCache(CachedValue gestureWrapper) {
		ArrayDeque arrayDeque = (ArrayDeque) this.state;
		if (arrayDeque.size() < 20) {
			arrayDeque.offer(gestureWrapper);
		}
	}

	/**
	 * Removes and returns the most recently pushed tag; an empty stack throws
	 * SerializationException instead of returning null.
	 */
	public Object popTag() {
		ArrayList arrayList = (ArrayList) this.state;
		if (arrayList.isEmpty()) {
			throw new SerializationException("No tag in stack for requested element");
		}
		return arrayList.remove(ListUtils.lastIndex(arrayList));
	}

	@Override
	public List getTags() {
		// The live state object is returned, so callers that change it change the stack.
		return (List) this.state;
	}

	@Override
	public void encodeDoubleElement(Node event, int n2, double d2) {
		event.getClass();
		this.putDouble(this.currentTagAt(event, n2), d2);
	}

	@Override
	public String toString() {
		// Variant 1 prints values=[a, b] for tags a and b and an empty string for an empty list;
		// other variants use the inherited toString.
		switch (this.variant) {
			case 1: {
				StringBuilder builder = new StringBuilder();
				List tags = (List) this.state;
				if (!tags.isEmpty()) {
					builder.append("values=");
					builder.append(Arrays.toString(tags.toArray()));
				}
				return builder.toString();
			}
			default:
				return super.toString();
		}
	}

	@Override
	public void encodeByteElement(ArrayTypeName arrayTypeName, int n2, byte by) {
		arrayTypeName.getClass();
		this.putByte(this.currentTagAt(arrayTypeName, n2), by);
	}

	public abstract void putByte(Object object, byte by);

	public abstract void putChar(Object object, char c2);

	@Override
	public void encodeFloatElement(ArrayTypeName arrayTypeName, int n2, float f2) {
		arrayTypeName.getClass();
		this.putFloat(this.currentTagAt(arrayTypeName, n2), f2);
	}

	@Override
	public void encodeEnum(Node event, int n2) {
		event.getClass();
		// putEnum receives the popped tag together with the enum's descriptor and the ordinal
		// index.
		this.putEnum(this.popTag(), event, n2);
	}
}
