package app.http.form;

import Df.c0_2;

public final class ProvidedBytesPart extends BytesPart {
    public final kotlin.jvm.functions.Function0 provider;

    public ProvidedBytesPart(byte[] bytes, kotlin.jvm.functions.Function0 provider, Long size) {
        super(bytes, size);
        // Only provider is null-checked. bytes and size may be null.
        c0_2.q0(provider, "provider");
        this.provider = provider;
    }
}
