package app.metro.digital.leto.metro_android.product_stocks.presentation.tea;

/**
 * Effects the reducer can request. Its one variant, ShowErrorMessageAndClose, is a stateless
 * singleton whose equals accepts any instance of the class, with a fixed hash code and its simple
 * name as toString.
 */
public interface ProductStocksEffect {
   public static final class ShowErrorMessageAndClose implements ProductStocksEffect {
      public static final ProductStocksEffect.ShowErrorMessageAndClose INSTANCE = new ProductStocksEffect.ShowErrorMessageAndClose();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof ProductStocksEffect.ShowErrorMessageAndClose;
         }
      }

      @Override
      public int hashCode() {
         return 1011421199;
      }

      @Override
      public String toString() {
         return "ShowErrorMessageAndClose";
      }
   }
}
