// Bridge: invented name for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance
// (the ComposableLambdaImpl the Compose compiler builds for a content lambda: new ComponentStyle(block,
// tracked, key)); DEFAULT is the class's static instance, which callers only read. Hands on to it.
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentStyle implements Function2<Composer, Integer, Unit> {
    public static final Object DEFAULT = new Object();

    private final ComposableLambda lambda;

    public ComponentStyle(Object block, boolean tracked, int key) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
