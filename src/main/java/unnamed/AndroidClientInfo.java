/*
 * Immutable value holding twelve Android client attributes: SDK level, device and build names,
 * locale, country, mobile network code and app build. The constructor sets each one once, and the
 * ClientInfo getters expose them. equals compares field by field against any ClientInfo's getters
 * and treats two nulls as equal. hashCode folds the same twelve fields in the same order, so equal
 * objects of this class hash alike. toString lists every field by name and prints null for absent
 * ones.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
   public final String applicationBuild;
   public final String country;
   public final String device;
   public final String fingerprint;
   public final String hardware;
   public final String locale;
   public final String manufacturer;
   public final String mccMnc;
   public final String model;
   public final String osBuild;
   public final String product;
   /**
    * Boxed so an unknown SDK level can be null; it is compared with equals, not by identity.
    */
   public final Integer sdkVersion;

   /**
    * The parameter order differs from the field declaration order but matches equals, hashCode and
    * toString. Positional callers must follow it, so model comes before hardware.
    */
   public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
      this.sdkVersion = sdkVersion;
      this.model = model;
      this.hardware = hardware;
      this.device = device;
      this.product = product;
      this.osBuild = osBuild;
      this.manufacturer = manufacturer;
      this.fingerprint = fingerprint;
      this.locale = locale;
      this.country = country;
      this.mccMnc = mccMnc;
      this.applicationBuild = applicationBuild;
   }

   @Override
   public String getApplicationBuild() {
      return this.applicationBuild;
   }

   @Override
   public String getCountry() {
      return this.country;
   }

   @Override
   public String getDevice() {
      return this.device;
   }

   @Override
   public String getFingerprint() {
      return this.fingerprint;
   }

   @Override
   public String getHardware() {
      return this.hardware;
   }

   @Override
   public String getLocale() {
      return this.locale;
   }

   @Override
   public String getManufacturer() {
      return this.manufacturer;
   }

   @Override
   public String getMccMnc() {
      return this.mccMnc;
   }

   @Override
   public String getModel() {
      return this.model;
   }

   @Override
   public String getOsBuild() {
      return this.osBuild;
   }

   @Override
   public String getProduct() {
      return this.product;
   }

   @Override
   public Integer getSdkVersion() {
      return this.sdkVersion;
   }

   /**
    * Each field is matched null-safely: two nulls count as equal, and otherwise this side's equals
    * decides. The other side is read through getters, so it may be any ClientInfo, not only this
    * class.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      // A null argument also ends here, because instanceof is false for null.
      if (!(other instanceof ClientInfo)) {
         return false;
      }
      ClientInfo info = (ClientInfo) other;
      return (this.sdkVersion == null ? info.getSdkVersion() == null : this.sdkVersion.equals(info.getSdkVersion()))
            && (this.model == null ? info.getModel() == null : this.model.equals(info.getModel()))
            && (this.hardware == null ? info.getHardware() == null : this.hardware.equals(info.getHardware()))
            && (this.device == null ? info.getDevice() == null : this.device.equals(info.getDevice()))
            && (this.product == null ? info.getProduct() == null : this.product.equals(info.getProduct()))
            && (this.osBuild == null ? info.getOsBuild() == null : this.osBuild.equals(info.getOsBuild()))
            && (this.manufacturer == null ? info.getManufacturer() == null : this.manufacturer.equals(info.getManufacturer()))
            && (this.fingerprint == null ? info.getFingerprint() == null : this.fingerprint.equals(info.getFingerprint()))
            && (this.locale == null ? info.getLocale() == null : this.locale.equals(info.getLocale()))
            && (this.country == null ? info.getCountry() == null : this.country.equals(info.getCountry()))
            && (this.mccMnc == null ? info.getMccMnc() == null : this.mccMnc.equals(info.getMccMnc()))
            && (this.applicationBuild == null ? info.getApplicationBuild() == null : this.applicationBuild.equals(info.getApplicationBuild()));
   }

   /**
    * Each field's hash is XORed in and the result is multiplied by 1000003, in constructor order,
    * with int overflow wrapping silently. A null field contributes 0, and so does an sdkVersion of
    * 0, since Integer 0 hashes to 0.
    */
   @Override
   public int hashCode() {
      Integer sdk = this.sdkVersion;
      byte zero = 0;
      int hash;
      if (sdk == null) {
         hash = 0;
      } else {
         hash = sdk.hashCode();
      }

      // XORing the seed before the first multiply keeps an all-null object from hashing to 0.
      // 1000003 is odd, so the repeated products stay nonzero.
      hash = (hash ^ 1000003) * 1000003;
      String text = this.model;
      int acc;
      if (text == null) {
         acc = 0;
      } else {
         acc = text.hashCode();
      }

      // From here the locals hash, acc and acc2 swap roles from step to step, but every step is
      // the same XOR-then-multiply on the running value.
      acc = (hash ^ acc) * 1000003;
      String value = this.hardware;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      acc = (hash ^ acc) * 1000003;
      String field = this.device;
      if (field == null) {
         hash = 0;
      } else {
         hash = field.hashCode();
      }

      acc = (hash ^ acc) * 1000003;
      field = this.product;
      if (field == null) {
         hash = 0;
      } else {
         hash = field.hashCode();
      }

      acc = (hash ^ acc) * 1000003;
      field = this.osBuild;
      if (field == null) {
         hash = 0;
      } else {
         hash = field.hashCode();
      }

      // Here the running value moves back into hash, and the next steps continue the fold through
      // acc2.
      hash = (acc ^ hash) * 1000003;
      text = this.manufacturer;
      int acc2;
      if (text == null) {
         acc2 = 0;
      } else {
         acc2 = text.hashCode();
      }

      acc2 = (hash ^ acc2) * 1000003;
      field = this.fingerprint;
      if (field == null) {
         hash = 0;
      } else {
         hash = field.hashCode();
      }

      hash = (hash ^ acc2) * 1000003;
      field = this.locale;
      if (field == null) {
         acc2 = 0;
      } else {
         acc2 = field.hashCode();
      }

      hash = (hash ^ acc2) * 1000003;
      value = this.country;
      int fieldHash;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      acc2 = (fieldHash ^ hash) * 1000003;
      value = this.mccMnc;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      value = this.applicationBuild;
      // The byte zero widens to int 0 here, so a null applicationBuild adds nothing to the result.
      fieldHash = zero;
      if (value != null) {
         fieldHash = value.hashCode();
      }

      // applicationBuild is XORed in last with no multiply after it, so its hash is mixed in
      // unscaled.
      return fieldHash ^ (hash ^ acc2) * 1000003;
   }

   /**
    * Fields are written in constructor order, e.g. AndroidClientInfo{sdkVersion=null, model=...};
    * StringBuilder prints a null field as the text null.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AndroidClientInfo{sdkVersion=");
      builder.append(this.sdkVersion);
      builder.append(", model=");
      builder.append(this.model);
      builder.append(", hardware=");
      builder.append(this.hardware);
      builder.append(", device=");
      builder.append(this.device);
      builder.append(", product=");
      builder.append(this.product);
      builder.append(", osBuild=");
      builder.append(this.osBuild);
      builder.append(", manufacturer=");
      builder.append(this.manufacturer);
      builder.append(", fingerprint=");
      builder.append(this.fingerprint);
      builder.append(", locale=");
      builder.append(this.locale);
      builder.append(", country=");
      builder.append(this.country);
      builder.append(", mccMnc=");
      builder.append(this.mccMnc);
      builder.append(", applicationBuild=");
      builder.append(this.applicationBuild);
      builder.append("}");
      return builder.toString();
   }
}
