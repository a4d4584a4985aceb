/*
 * A bytes part that also carries a required no-argument provider function. The provider is
 * null-checked after the base fields are set.
 */
package app.http.form;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidedBytesPart extends BytesPart {
    public final kotlin.jvm.functions.Function0 provider;

    public ProvidedBytesPart(byte[] bytes, kotlin.jvm.functions.Function0 provider, Long size) {
        super(bytes, size);
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }
}
