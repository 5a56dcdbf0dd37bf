/*
 * Maps AddListMutation.Product to and from JSON as a required __typename followed by the
 * shopping-list product fragment. ShoppingListProductFragmentAdapter handles that fragment on the
 * same writer and reader.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameValueAdapter implements JsonAdapter2 {
	public static final TypenameValueAdapter INSTANCE = new TypenameValueAdapter();
	public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");
	
	public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object o) throws IOException {
	    AddListMutation.Product product;
	    
	    writer.getClass();
	    adapters.getClass();
	    product = (AddListMutation.Product) o;
	    
	    product.getClass();
	    writer.name("__typename");
	    JsonAdapters.STRING_ADAPTER.toJson(writer, adapters, product.typename);
	    List<String> fragmentNames = ShoppingListProductFragmentAdapter.RESPONSE_NAMES;
	    ShoppingListProductFragmentAdapter.toJson(writer, adapters, product.shoppingListProductDto);
	}
	
	public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
	    AddListMutation.Product product;
	    String s;
	    ShoppingListProductFragment fragment;
	    
	    reader.getClass();
	    adapters.getClass();
	    
	    s = null;
	    // Repeats while the next name is __typename, keeping the last value. Once another name
	    // appears, reader.h() runs and the fragment adapter takes over.
	    while(reader.selectName(TypenameValueAdapter.RESPONSE_NAMES) == 0) 
	        s = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
	    
	    reader.h();
	    fragment = ShoppingListProductFragmentAdapter.fromJson(reader, adapters);
	    
	    // A null typename reaches JsonErrors.missingField only after the fragment has been parsed.
	    if(s==null) {
	        JsonErrors.missingField(reader, "__typename");
	        throw null;
	    }
	    product = new AddListMutation.Product(s, fragment);
	
	    return product;
	}
}
