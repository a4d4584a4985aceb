/*
 * Two navigation route constants; only the second declares an argument, qrData, which is carried
 * as a parcelable QrData.
 */
package app.qr.nav;

import app.navigation.RouteArgument;
import app.navigation.NavRoute;
import app.navigation.ParcelableNavType;
import kotlin.collections.CollectionsKt;
import app.qr.QrData;

public abstract class QrNavDestinations {
    public static final NavRoute mainQrNav = new NavRoute(6, "MainQrNav", null);
    /**
     * The first route passes null where this one passes its one-element argument list.
     */
    public static final NavRoute qrActionStrategyNav = new NavRoute(4, "qrActionStrategyNav", CollectionsKt.listOf(
            new RouteArgument("qrData", new ParcelableNavType(QrData.class))
    ));
}
