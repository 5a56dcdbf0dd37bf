/*
 * Commands that the screen's reducer issues and the command handler executes: a stateless
 * LoadAddress singleton, and a LoadProductAvailability value that carries an article and a store
 * id.
 */
package app.metro.digital.leto.metro_android.product_stocks.presentation.tea;


public interface ProductStocksMessage {
   public static final class LoadAddress implements ProductStocksMessage {
      public static final ProductStocksMessage.LoadAddress INSTANCE = new ProductStocksMessage.LoadAddress();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof ProductStocksMessage.LoadAddress;
         }
      }

      @Override
      public int hashCode() {
         return -1936247433;
      }

      @Override
      public String toString() {
         return "LoadAddress";
      }
   }

   /**
    * Equality and hash use both ints, so two requests for the same article and store are equal.
    */
   public static final class LoadProductAvailability implements ProductStocksMessage {
      public final int article;
      public final int storeId;

      /**
       * Both arguments are int, so swapping article and storeId still compiles; callers must pass
       * the article first.
       */
      public LoadProductAvailability(int article, int storeId) {
         this.article = article;
         this.storeId = storeId;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ProductStocksMessage.LoadProductAvailability)) {
            return false;
         } else {
            ProductStocksMessage.LoadProductAvailability message = (ProductStocksMessage.LoadProductAvailability)other;
            if (this.article != message.article) {
               return false;
            } else {
               return this.storeId == message.storeId;
            }
         }
      }

      @Override
      public int hashCode() {
         // Integer.hashCode returns the value itself, so article 3 with storeId 2 hashes to 3 * 31
         // + 2 = 95.
         return Integer.hashCode(this.article) * 31 + Integer.hashCode(this.storeId);
      }

      @Override
      public String toString() {
         return "LoadProductAvailability(article=" + this.article + ", storeId=" + this.storeId + ')';
      }
   }
}
