/*
 * Holds a list of Rockport readings together with the pair table that goes with them, as a mutable
 * holder whose constructor and setters reject null arguments through Kotlin Intrinsics checks that
 * throw at the call.
 */
package com.zalnerix.common.entities.uimodel.healthtest;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RockportData {
    public static final int $stable = 8;
    private ArrayList<RockportValue> values;
    private PairTableData tableData;

    public RockportData(ArrayList<RockportValue> values, PairTableData tableData) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(tableData, "tableData");
        // The list is stored as given, not copied, so later changes by the caller show through
        // getValues.
        this.values = values;
        this.tableData = tableData;
    }

    public final ArrayList<RockportValue> getValues() {
        return this.values;
    }

    public final void setValues(ArrayList<RockportValue> values) {
        Intrinsics.checkNotNullParameter(values, "<set-?>");
        this.values = values;
    }

    public final PairTableData getTableData() {
        return this.tableData;
    }

    public final void setTableData(PairTableData tableData) {
        Intrinsics.checkNotNullParameter(tableData, "<set-?>");
        this.tableData = tableData;
    }
}
