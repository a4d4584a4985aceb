/*
 * Describes one form part whose key is always "file", whose value is the given ContentInfo and
 * whose headers are required. Equality compares all three fields.
 */
package app.http.form;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.http.Headers;

public final class FormPart {
    public final String key;
    public final Object value;
    public final Headers headers;

    public FormPart(ContentInfo contentInfo, Headers headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        // The key is fixed here, so every FormPart from this constructor shares it and differs
        // only in value and headers.
        this.key = "file";
        this.value = contentInfo;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormPart)) {
            return false;
        }
        FormPart formPart = (FormPart) other;
        if (!Intrinsics.areEqual(this.key, formPart.key)) {
            return false;
        }
        // value is compared through its own equals. Two parts wrapping distinct ContentInfo
        // objects therefore differ, since ContentInfo does not override equals.
        if (!Intrinsics.areEqual(this.value, formPart.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, formPart.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode() + h.d_2.g(this.value, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FormPart(key=" + this.key + ", value=" + this.value + ", headers=" + this.headers + ")";
    }
}
