/*
 * Immutable holder for three install identifiers, with equality, hashing and text form over all
 * three. Only crashlyticsInstallId is required; the other two may be null and are compared and
 * hashed null-safely.
 */
package unnamed;

public final class InstallIds {
  public final String crashlyticsInstallId;
  public final String firebaseInstallationId;
  public final String firebaseAuthenticationToken;

  public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
    // A null crashlyticsInstallId makes construction fail with a null-pointer error, which is why
    // equals and hashCode dereference it directly.
    if (crashlyticsInstallId != null) {
      this.crashlyticsInstallId = crashlyticsInstallId;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthenticationToken = firebaseAuthenticationToken;
      return;
    } 
    NullChecks.throwNullPointer("Null crashlyticsInstallId");
    throw null;
  }
  
  public final String getFirebaseAuthenticationToken() {
    return this.firebaseAuthenticationToken;
  }
  
  public final String getFirebaseInstallationId() {
    return this.firebaseInstallationId;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other == this)
      return true; 
    if (other instanceof InstallIds) {
      InstallIds ids = (InstallIds) other;
      if (this.crashlyticsInstallId.equals(ids.crashlyticsInstallId)) {
        String str = this.firebaseInstallationId;
        // null matches only null, and the other object's fields are read through its getters.
        if ((str == null) ? (ids.getFirebaseInstallationId() == null) : str.equals(ids.getFirebaseInstallationId())) {
          str = this.firebaseAuthenticationToken;
          if ((str == null) ? (ids.getFirebaseAuthenticationToken() == null) : str.equals(ids.getFirebaseAuthenticationToken()))
            return true; 
        } 
      } 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    int j = this.crashlyticsInstallId.hashCode();
    String str = this.firebaseInstallationId;
    int k = 0;
    int i = 0;
    if (str != null)
      i = str.hashCode(); 
    str = this.firebaseAuthenticationToken;
    if (str != null)
      k = str.hashCode(); 
    // The first hash is XORed with 0xF4243 (1000003); then, for each later field, the result is
    // multiplied by 1000003 and XORed with that field's hash, a null field adding 0.
    return ((j ^ 0xF4243) * 1000003 ^ i) * 1000003 ^ k;
  }
  
  @Override
  public final String toString() {
    String str2 = this.crashlyticsInstallId;
    String str1 = this.firebaseInstallationId;
    String str3 = this.firebaseAuthenticationToken;
    // Prints all three fields in order inside InstallIds{...}.
    return MessageHelpers.appendTwoStrings((new StringBuilder("InstallIds{crashlyticsInstallId=")).append(str2).append(", firebaseInstallationId=").append(str1).append(", firebaseAuthenticationToken="), str3, "}");
  }
}
