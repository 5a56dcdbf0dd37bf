/*
 * Exposes a type parameter's index, storage manager, list of upper-bound types and variance to
 * implementing descriptors.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameterDescriptor extends ViewModelState, TypeProjectionMarker {
	int getIndex();
	
	StorageManager getStorageManager();
	
	List<TypeBase> getUpperBounds();
	
	@Override
	ErrorTypeParameterHolder l();
	
	Variance getVariance();
	
	boolean O();
	
	boolean x();
	
	TypeParameterDescriptor a();
}
