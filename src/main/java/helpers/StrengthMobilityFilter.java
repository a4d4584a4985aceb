package helpers;

import com.zalnerix.R;

/**
 * The sub-filters of the strength and mobility exercise lists: all exercises (id -1, kept first)
 * or one muscle group, by the id exercises carry as idGroupMuscle (the groups with an icon in
 * MuscleDetailFragment.muscleIconResIds); labelRes names it in the selector.
 */
public enum StrengthMobilityFilter {
    ALL(-1, R.string.label_all_exercises),
    MUSCLE_GROUP_1(1, R.string.label_muscle_group_1),
    MUSCLE_GROUP_2(2, R.string.label_muscle_group_2),
    MUSCLE_GROUP_3(3, R.string.label_muscle_group_3),
    MUSCLE_GROUP_4(4, R.string.label_muscle_group_4),
    MUSCLE_GROUP_5(5, R.string.label_muscle_group_5),
    MUSCLE_GROUP_6(6, R.string.label_muscle_group_6),
    MUSCLE_GROUP_7(7, R.string.label_muscle_group_7),
    MUSCLE_GROUP_8(8, R.string.label_muscle_group_8),
    MUSCLE_GROUP_9(9, R.string.label_muscle_group_9),
    MUSCLE_GROUP_10(10, R.string.label_muscle_group_10),
    MUSCLE_GROUP_12(12, R.string.label_muscle_group_12),
    MUSCLE_GROUP_13(13, R.string.label_muscle_group_13),
    MUSCLE_GROUP_14(14, R.string.label_muscle_group_14),
    MUSCLE_GROUP_15(15, R.string.label_muscle_group_15),
    MUSCLE_GROUP_17(17, R.string.label_muscle_group_17),
    MUSCLE_GROUP_18(18, R.string.label_muscle_group_18);

    public final int id;
    public final int labelRes;

    StrengthMobilityFilter(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }
}
