// Bridge: shrunk name of an R8 outline class (it holds no media code): string-building outlines
// k, l, i, m, o hand on to StringBuilder; u hands on to navigation-compose's
// NavGraphBuilder.composable(route) { content } with a ComposableLambda built from (content,
// tracked, key), the two calls the Compose compiler emits there.
package android.support.v4.media;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.jvm.functions.Function4;

public final class d_2 {
    private d_2() {
    }

    public static String k(String a, Object b) {
        return a + b;
    }

    public static String l(String a, String b) {
        return a + b;
    }

    public static String i(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String m(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String o(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    @SuppressWarnings("unchecked")
    public static void u(Object content, boolean tracked, int key, NavGraphBuilder builder, String route) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(key, tracked, content));
    }
}
