/*
 * Defines two shared navigation routes: one with no arguments and one detail route that carries a
 * single parcelable argument.
 */
package app.navigation3;

import kotlin.collections.CollectionsKt;
import app.navigation.RouteArgument;
import app.navigation.NavRoute;
import app.navigation.ParcelableNavType;

import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData;

public abstract class RegisterActivityNavigation {


    public static final NavRoute registerNavDestination = new NavRoute(6, "registerActivityNav", null);


    /**
     * The detail route declares one argument, "activityOrSportData", whose nav type packs an
     * ActivityOrSportDetailsData as a Parcelable.
     */
    public static final NavRoute registerDetailNavDestination = new NavRoute(
            4,
            "registerActivityDetailNav",
            CollectionsKt.listOf(
                    new RouteArgument(
                            "activityOrSportData",
                            new ParcelableNavType(ActivityOrSportDetailsData.class)
                    )
            )
    );

}
