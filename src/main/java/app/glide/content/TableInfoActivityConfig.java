/*
 * Value holder wrapping one ArrayList of table content. Equality, hash and text form all come from
 * that list, so two configs are equal when their lists hold equal elements in the same order.
 */
package app.glide.content;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TableInfoActivityConfig {
    public final ArrayList tableContent;

    public TableInfoActivityConfig(ArrayList tableContent) {
        this.tableContent = tableContent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableInfoActivityConfig)) {
            return false;
        }
        TableInfoActivityConfig tableInfoActivityConfig = (TableInfoActivityConfig) other;
        if (!Intrinsics.areEqual(this.tableContent, tableInfoActivityConfig.tableContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs tableContent to be non-null, whereas equals compares nulls with null-safe
        // equality.
        return this.tableContent.hashCode();
    }

    @Override
    public final String toString() {
        return "TableInfoActivityConfig(tableContent=" + this.tableContent + ")";
    }
}
