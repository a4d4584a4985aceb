/*
 * Wraps a string so that equality and hashing ignore letter case, which lets it serve as a map key
 * where "Accept" and "ACCEPT" reach the same entry. The hash comes from the lowercased content and
 * is computed once in the constructor. toString gives back the original spelling.
 */
package app.util.attributes;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class CaseInsensitiveString {
    public final String content;
    public final int lowerHash;

    public CaseInsensitiveString(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        this.content = str;
        // Locale.ROOT keeps the lowercasing independent of the default locale, so the same text
        // hashes alike on every device.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        this.lowerHash = lowerCase.hashCode();
    }

    public final boolean equals(Object obj) {
        boolean z;
        CaseInsensitiveString caseInsensitiveString;
        if (obj instanceof CaseInsensitiveString) {
            caseInsensitiveString = (CaseInsensitiveString) obj;
        } else {
            caseInsensitiveString = null;
        }
        String constName = null;
        if (caseInsensitiveString != null) {
            constName = caseInsensitiveString.content;
        }
        // Anything that is not a CaseInsensitiveString compares unequal, including a plain String
        // with the same text.
        if (constName != null && kotlin.text.StringsKt.equals(constName, this.content, true)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        return this.lowerHash;
    }

    public final String toString() {
        return this.content;
    }
}
