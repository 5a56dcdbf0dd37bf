/*
 * Holds a nullable ExternalPRequestContext as a PrivacyContext, with equality defined against any
 * PrivacyContext through getPrequest.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
   public final ExternalPRequestContext prequest;

   public ExternalPrivacyContext(ExternalPRequestContext prequest) {
      this.prequest = prequest;
   }

   @Override
   public final NullableIntProvider getPrequest() {
      return this.prequest;
   }

   /**
    * Only the prequest values are compared. A null prequest equals another context whose prequest
    * is also null, and objects that are not a PrivacyContext are never equal.
    */
   @Override
   public final boolean equals(Object o) {
      if (o != this) {
         if (o instanceof PrivacyContext) {
            PrivacyContext other = (PrivacyContext) o;
            ExternalPRequestContext prequest = this.prequest;
            if (prequest != null) {
               return prequest.equals(other.getPrequest());
            }
            if (other.getPrequest() == null) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      ExternalPRequestContext prequest = this.prequest;
      // A null prequest gives 0 ^ 1000003 = 1000003; otherwise the prequest's hash is XORed with
      // 1000003.
      return (prequest == null ? 0 : prequest.hashCode()) ^ 1000003;
   }

   @Override
   public final String toString() {
      return "ExternalPrivacyContext{prequest=" + prequest + "}";
   }
}
