// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a kind of fitness data.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended");
    public static final DataType TYPE_MOVE_MINUTES = new DataType("com.google.active_minutes");
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment");
    public static final DataType TYPE_SLEEP_SEGMENT = new DataType("com.google.sleep.segment");

    /**
     * Only the name is held here; the library's data types also carry their fields.
     */
    public final String name;

    public DataType(String name) {
        this.name = name;
    }
}
