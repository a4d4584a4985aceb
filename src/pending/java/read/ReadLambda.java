/*
 * Flow that relays an upstream flow to a collector through a BodyReader configured with a charset,
 * type info and a channel. collect only wraps the collector and delegates. index picks the
 * BodyReader mode: 0 for index 0 and 1 for any other value.
 */
package read;

import flow.Flow;
import flow.ShopHighlightListener;
import flow.SourceFlow;

import app.reflect.type.TypeInfo;

import base.Unit;

import coroutines.Continuation;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import intrinsics.CoroutineSingletons;

public final class ReadLambda implements Flow {
    public final int index;
    /**
     * Stored as a plain Flow, though the constructor requires a SourceFlow.
     */
    public final Flow upstream;
    public final Charset charset;
    public final TypeInfo typeInfo;
    public final ByteReadChannel channel;

    public ReadLambda(SourceFlow upstream, Charset charset, TypeInfo typeInfo, ByteReadChannel channel, int index) {
        this.index = index;
        this.upstream = upstream;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.channel = channel;
    }

    @Override
    public final Object collect(ShopHighlightListener collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.index;
        Flow flow = this.upstream;
        switch (i) {
            case 0:
                ByteReadChannel firstChannel = this.channel;
                Charset charset = this.charset;
                TypeInfo typeInfo = this.typeInfo;
                // Upstream collection runs with the wrapped collector; a COROUTINE_SUSPENDED
                // return is passed through so the caller suspends, and any other result becomes
                // Unit.
                Object collect = flow.collect(new BodyReader(collector, charset, typeInfo, firstChannel, 0), continuation);
                return collect == coroutineSingletons ? collect : unit;
            // Same delegation as case 0, differing only in the mode argument.
            default:
                ByteReadChannel otherChannel = this.channel;
                Charset otherCharset = this.charset;
                TypeInfo otherTypeInfo = this.typeInfo;
                Object otherCollect = flow.collect(new BodyReader(collector, otherCharset, otherTypeInfo, otherChannel, 1), continuation);
                return otherCollect == coroutineSingletons ? otherCollect : unit;
        }
    }
}
