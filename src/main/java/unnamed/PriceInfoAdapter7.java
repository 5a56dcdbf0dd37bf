/*
 * Reads and writes the four price fields of GetProductPriceByArticleQuery.Prices as JSON, each
 * through a nullable adapter, so any of them may be null. RESPONSE_NAMES fixes the indices that
 * selectName returns, and fromJson's cases 0–3 must stay in that order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceInfoAdapter7 implements JsonAdapter2 {
	public static final PriceInfoAdapter7 INSTANCE = new PriceInfoAdapter7();
	public static final List<String> RESPONSE_NAMES = ListUtils.listOf("price", "oldPrice", "discount", "isPromo");
	
	/**
	 * Writes the fields in the fixed order price, oldPrice, discount, isPromo; null values go to
	 * the nullable adapters unchanged.
	 */
	public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object o) throws IOException {
	    GetProductPriceByArticleQuery.Prices prices;
	    
	    writer.getClass();
	    adapters.getClass();
	    prices = (GetProductPriceByArticleQuery.Prices) o;
	    
	    prices.getClass();
	    writer.name("price");
	    JsonAdapters.NULLABLE_DOUBLE.toJson(writer, adapters, prices.price);
	    writer.name("oldPrice");
	    JsonAdapters.NULLABLE_DOUBLE.toJson(writer, adapters, prices.oldPrice);
	    writer.name("discount");
	    JsonAdapters.NULLABLE_INT.toJson(writer, adapters, prices.discount);
	    writer.name("isPromo");
	    JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, adapters, prices.isPromo);
	}
	
	public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
	    GetProductPriceByArticleQuery.Prices prices;
	    Boolean isPromo;
	    Double price;
	    Double oldPrice;
	    Integer discount;
	    
	    reader.getClass();
	    adapters.getClass();
	    
	    price = null;
	    oldPrice = null;
	    discount = null;
	    isPromo = null;
	    // Reads until selectName returns anything outside 0–3. A repeated name overwrites the
	    // earlier value, and an absent one stays null.
	    while(true) {
	        switch(reader.selectName(PriceInfoAdapter7.RESPONSE_NAMES)) {
	            case 0:
	                price = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, adapters);
	                break;
	            
	            case 1:
	                oldPrice = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, adapters);
	                break;
	            
	            case 2:
	                discount = (Integer) JsonAdapters.NULLABLE_INT.fromJson(reader, adapters);
	                break;
	            
	            case 3:
	                isPromo = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, adapters);
	                break;
	            
	            default:
	                // The constructor takes isPromo first, unlike the JSON order.
	                prices = new GetProductPriceByArticleQuery.Prices(isPromo, price, oldPrice, discount);
	                return prices;
	        }
	    }
	}
}
