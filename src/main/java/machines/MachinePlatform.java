package machines;

import com.zalnerix.R;

/**
 * The machine platforms an exercise can be done on that show the machine row of the exercise
 * header, each with its id (Exercise.platform / HistoricalSession.platform) and icon.
 */
public enum MachinePlatform {
    PLATFORM_11(11, R.drawable.ic_machine_platform_11),
    PLATFORM_14(14, R.drawable.ic_machine_platform_14),
    PLATFORM_15(15, R.drawable.ic_machine_platform_15),
    PLATFORM_16(16, R.drawable.ic_machine_platform_16),
    PLATFORM_17(17, R.drawable.ic_machine_platform_17),
    PLATFORM_18(18, R.drawable.ic_machine_platform_18),
    PLATFORM_28(28, R.drawable.ic_machine_platform_28);

    public final int id;
    public final int iconRes;

    MachinePlatform(int id, int iconRes) {
        this.id = id;
        this.iconRes = iconRes;
    }
}
