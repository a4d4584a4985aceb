/*
 * Declares three navigation routes for weight screens and the typed arguments each route takes.
 * The two detail routes are built in the static block.
 */
package app.weight.screen;

import app.navigation.RouteArgument;
import app.navigation.NavRoute;
import app.navigation.ParcelableNavType;

import androidx.navigation.NavType;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

import kotlin.collections.CollectionsKt;

public abstract class WeightScreenConfigs {
    public static final NavRoute weightHistoryScreen = new NavRoute(6, "weightHistoryScreen", null);
    public static final NavRoute classicDetailScreen;
    public static final NavRoute weightProDetail;

    static {
        NavType idWeightData;
        // The StringType assignment happens inside the argument array. That sets idWeightData
        // before weightProDetail reuses it for its single WeightHistoryId argument.
        classicDetailScreen = new NavRoute(4, "classicDetailScreen",
                CollectionsKt.listOf(
                new RouteArgument[]{new RouteArgument("WeightData", new ParcelableNavType(WeightData.class)),
                new RouteArgument("CanDeleteWeight", NavType.BoolType), new RouteArgument("IdWeightData", idWeightData = NavType.StringType)}
                ));
        weightProDetail = new NavRoute(4, "weightProDetail",
                CollectionsKt.listOf(new RouteArgument("WeightHistoryId", idWeightData)));
    }
}
