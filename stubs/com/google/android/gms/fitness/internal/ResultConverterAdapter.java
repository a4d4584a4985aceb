// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): hands a result to its converter.
package com.google.android.gms.fitness.internal;

public final class ResultConverterAdapter {
    public final int kind;
    private final ResultConverter converter;

    public ResultConverterAdapter(int kind, ResultConverter converter) {
        this.kind = kind;
        this.converter = converter;
    }

    public Object convert(Object result) {
        return converter.convert(result);
    }
}
