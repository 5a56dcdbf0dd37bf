/*
 * Converts GetPriceCheckerBannersQuery.PromoBannersMobilePriceChecker to and from JSON: a required
 * __typename string, followed by landing fields that CompanyJsonAdapter writes and reads on the
 * same writer and reader.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameEntryAdapter implements JsonAdapter2 {
	public static final TypenameEntryAdapter INSTANCE = new TypenameEntryAdapter();
	public static final List<String> RESPONSE_NAMES;
	
	static {
	    RESPONSE_NAMES = ListFactory2.listOf("__typename");
	}
	
	public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object o) throws IOException {
	    GetPriceCheckerBannersQuery.PromoBannersMobilePriceChecker checker;
	    
	    writer.getClass();
	    adapters.getClass();
	    checker = (GetPriceCheckerBannersQuery.PromoBannersMobilePriceChecker) o;
	    
	    checker.getClass();
	    writer.name("__typename");
	    JsonAdapters.STRING_ADAPTER.toJson(writer, adapters, checker.typename);
	    List<String> landingNames = CompanyJsonAdapter.RESPONSE_NAMES;
	    CompanyJsonAdapter.toJson(writer, adapters, checker.landingDTO);
	}
	
	public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
	    GetPriceCheckerBannersQuery.PromoBannersMobilePriceChecker checker;
	    String s;
	    LandingDto landing;
	    
	    reader.getClass();
	    adapters.getClass();
	    
	    s = null;
	    // Only __typename is consumed here. The first other name stops the loop, and reader.h() is
	    // called before CompanyJsonAdapter.fromJson2 reads the landing from the same reader.
	    while(reader.selectName(TypenameEntryAdapter.RESPONSE_NAMES) == 0) 
	        s = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
	    
	    reader.h();
	    landing = CompanyJsonAdapter.fromJson2(reader, adapters);
	    
	    // The missing-typename check comes after the landing is read, so errors from that read
	    // surface first.
	    if(s==null) {
	        JsonErrors.missingField(reader, "__typename");
	        throw null;
	    }
	    checker = new GetPriceCheckerBannersQuery.PromoBannersMobilePriceChecker(s, landing);
	
	    return checker;
	}
}
