/*
 * Immutable value that pairs a B2B customer response with a customer name, with equality, hashing
 * and a text form all built from both fields.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse;

public final class B2bProfileInfo {
   public final CustomerResponse b2bCustomer;
   public final String customerName;

   public B2bProfileInfo(CustomerResponse b2bCustomer, String customerName) {
      this.b2bCustomer = b2bCustomer;
      this.customerName = customerName;
   }

   @Override
   public String toString() {
      // The text form labels the name as b2bCustomerName, not customerName.
      return MessageHelpers.closeWithString(new StringBuilder("B2bProfileInfo(b2bCustomer=").append(this.b2bCustomer).append(", b2bCustomerName="), this.customerName, ')');
   }

   @Override
   public int hashCode() {
      // Both fields are dereferenced here and in equals, so a null field makes either method throw
      // NullPointerException.
      return this.b2bCustomer.hashCode() * 31 + this.customerName.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof B2bProfileInfo) {
            B2bProfileInfo info = (B2bProfileInfo)other;
            if (this.b2bCustomer.equals(info.b2bCustomer) && this.customerName.equals(info.customerName)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
