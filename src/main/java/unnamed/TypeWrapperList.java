/*
 * Keeps a TypeBase next to the wrapped list and also passes it, with 2, to ResultMapper7.
 */
package unnamed;

import java.util.List;

public final class TypeWrapperList extends TypeWrapperBase {
	public final TypeBase type;
	
	public TypeWrapperList(List<? extends ValueWrapper2<?>> paramList, TypeBase type) {
		super(paramList, new ResultMapper7(2, type));
		this.type = type;
	}
}
