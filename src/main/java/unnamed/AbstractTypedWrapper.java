/*
 * Base descriptor that wraps a non-null TypeSource; its source and label come straight from that
 * source, and toWrapped converts the source's inner value through TypeDescriptors.from on every
 * call.
 */
package unnamed;

import java.util.Objects;

public abstract class AbstractTypedWrapper extends TypeDescriptor {

	public final TypeSource source;

	public AbstractTypedWrapper(TypeSource source) {
		this.source = Objects.requireNonNull(source);
	}

	@Override
	public final TypeSource getSource() {
		return this.source;
	}

	@Override
	public final String getLabel() {
		return this.source.getName();
	}

	@Override
	public final TypeDescriptor toWrapped() {
		var classwriter = this.source.getInner();
		var componentArrays = TypeDescriptors.from(classwriter);
		return componentArrays;
	}

}
