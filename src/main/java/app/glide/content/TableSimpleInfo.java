/*
 * Value holder for a label and value pair where the label is required and the value may be null.
 * Equality and hashing cover both fields.
 */
package app.glide.content;

import kotlin.jvm.internal.Intrinsics;

public final class TableSimpleInfo {
    public final String label;
    public final String value;

    public TableSimpleInfo(String label, String value) {
        // Only label is checked, so a null label fails at construction while a null value is kept.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableSimpleInfo)) {
            return false;
        }
        TableSimpleInfo tableSimpleInfo = (TableSimpleInfo) other;
        if (!Intrinsics.areEqual(this.label, tableSimpleInfo.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, tableSimpleInfo.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value adds 0. Example: label "a" with value null gives 97*31 + 0 = 3007.
        return (this.value == null ? 0 : this.value.hashCode()) + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TableSimpleInfo(label=");
        sb.append(this.label);
        sb.append(", value=");
        return android.support.v4.media.d_2.o(sb, this.value, ")");
    }
}
