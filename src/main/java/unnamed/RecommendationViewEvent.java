/*
 * Analytics event named "recom_view" carrying the promo name and sc type as the "promo_name" and
 * "sc_type" parameters.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class RecommendationViewEvent extends AnalyticsEvent.ParametrizedEvent {
 public final String promoName;
 public final String scType;

 public RecommendationViewEvent(String s, String s1) {
  super("recom_view");
  // Both arguments are null-checked before assignment, so a null throws NullPointerException.
  s.getClass();
  s1.getClass();
  this.promoName = s;
  this.scType = s1;
 }

 @Override
 public final Map<String, Object> parameters() {
  return kotlin.collections.a.f(new Pair<>("promo_name", this.promoName), new Pair<>("sc_type", this.scType));
 }
}
