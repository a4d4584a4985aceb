/*
 * Describes a navigation destination. From a route name and an ordered list of named, typed
 * arguments, the constructor derives a URI pattern with one {name} placeholder per argument and a
 * matching list of NamedNavArgument entries for androidx navigation. buildRoute later fills those
 * placeholders positionally with concrete values, turning Parcelable-typed ones into URI-encoded
 * JSON. Both derived fields are computed once and depend on navArguments keeping its order.
 */
package app.navigation;

import app.callbacks.ResultActionListener;

import app.collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.CollectionsKt;

import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NamedNavArgument;

import kotlin.text.StringsKt;

import android.net.Uri;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import animation.BooleanHash;

public class NavRoute {
    public final boolean isQuery;
    /**
     * Source list of RouteArgument; its order sets both the order of the arguments field and the
     * position each buildRoute value must take.
     */
    public final List navArguments;
    public final String route;
    /**
     * One NamedNavArgument per entry of navArguments, in the same order.
     */
    public final ArrayList arguments;
    public final String uriPattern;

    /**
     * Bit 2 of i selects the default argument list; with it set, whatever list is passed is
     * replaced by an empty one.
     */
    public NavRoute(int i, String str, List list) {
        if ((i & 2) != 0) {
            // Example: i = 2 gives no arguments, so the pattern holds no placeholders and
            // buildRoute returns it unchanged.
            list = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(list, "navArgs");
        this.route = str;
        this.navArguments = list;
        this.isQuery = false;
        Iterable<RouteArgument> iterable = list;
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RouteArgument navArgument : iterable) {
            String str2;
            if (this.isQuery) {
                String str3 = navArgument.name;
                str2 = str3 + "={" + str3 + "}";
            } else {
                // With isQuery false, each argument becomes a path placeholder, such as {id} for
                // an argument named id.
                str2 = BooleanHash.surround("{", navArgument.name, "}");
            }
            arrayList.add(str2);
        }
        String pattern;
        if (this.isQuery) {
            String[] strArr = new String[1];
            String str5 = this.route;
            String separator = !this.navArguments.isEmpty() ? "?" : "";
            String first = (String) CollectionUtilsKt.firstOrNull(arrayList);
            strArr[0] = BooleanHash.concat(str5, separator, first != null ? first : "");
            ArrayList arrayListOf = CollectionsKt.arrayListOf(strArr);
            pattern = CollectionUtilsKt.joinToString(CollectionUtilsKt.plus(arrayList.subList(1, arrayList.size()), arrayListOf), "&", null, null, null, 62);
        } else {
            // The placeholders and the route name are merged and joined with "/" to form the
            // pattern that buildRoute fills in.
            pattern = CollectionUtilsKt.joinToString(CollectionUtilsKt.plus(arrayList, CollectionsKt.arrayListOf(new String[]{this.route})), "/", null, null, null, 62);
        }
        this.uriPattern = pattern;
        List list2 = this.navArguments;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            RouteArgument navArgument2 = (RouteArgument) it.next();
            // The builder is configured by a ResultActionListener given this argument, then built
            // into the NavArgument paired with the argument's name.
            ResultActionListener switchLambda = new ResultActionListener(29, navArgument2);
            String str7 = navArgument2.name;
            Intrinsics.checkNotNullParameter(str7, "name");
            NavArgumentBuilder navArgumentBuilder = new NavArgumentBuilder();
            switchLambda.invoke(navArgumentBuilder);
            NavArgument argumentSpec = navArgumentBuilder.build();
            arrayList2.add(new NamedNavArgument(str7, argumentSpec));
        }
        this.arguments = arrayList2;
    }

    /**
     * Values are matched to navArguments by position, so objArr needs at least one entry per
     * argument; a shorter array throws ArrayIndexOutOfBoundsException. Every occurrence of each
     * {name} is replaced, case-sensitively. Example: one argument named id with value 42 turns
     * {id} into 42.
     */
    public final String buildRoute(Object... objArr) {
        int i = 0;
        String str = this.uriPattern;
        for (Object obj : this.navArguments) {
            int i2 = i + 1;
            // The index only goes negative after int overflow, which is reported through
            // throwIndexOverflow.
            if (i >= 0) {
                RouteArgument navArgument = (RouteArgument) obj;
                String value;
                if (navArgument.navType instanceof ParcelableNavType) {
                    // Parcelable arguments are written as Gson JSON and URI-encoded so the text
                    // can sit in a path segment; ParcelableNavType.parseValue reads the JSON back.
                    value = Uri.encode(new Gson().toJson(objArr[i]));
                    Intrinsics.checkNotNullExpressionValue(value, "encode(...)");
                } else {
                    value = String.valueOf(objArr[i]);
                }
                str = StringsKt.replace(str, BooleanHash.surround("{", navArgument.name, "}"), value, false);
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return str;
    }
}
