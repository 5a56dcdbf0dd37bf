/*
 * Declares three recommendation fetches that take the same int, placement, string and
 * RetailRocketRequest arguments and each return an RxJava SingleFlatMap, so a caller can switch
 * between them without changing arguments.
 */
package unnamed;

import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import io.reactivex.internal.operators.single.SingleFlatMap;

public interface RetailRocketRecommendationsApi {
    SingleFlatMap fetchRecommendations(int i, RetailRocketPlacement retailRocketPlacement, String str, RetailRocketRequest retailRocketRequest);

    SingleFlatMap fetchRecommendationsFallback(int i, RetailRocketPlacement retailRocketPlacement, String str, RetailRocketRequest retailRocketRequest);

    SingleFlatMap fetchRecommendationsRetry(int i, RetailRocketPlacement retailRocketPlacement, String str, RetailRocketRequest retailRocketRequest);
}
