package unnamed;

/**
 * The card QR store's reducer and command handler. Holds both references exactly as given, with no
 * null checks.
 */
public final class ConfigHolder {
   public final CardQrReducer first;
   public final DeepLinkEventStream second;

   public ConfigHolder(CardQrReducer first, DeepLinkEventStream second) {
      this.first = first;
      this.second = second;
   }
}
