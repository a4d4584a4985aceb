package app.workout.item;

import java.util.Objects;

/**
 * A program item as its detail screen shows it: its name, whether it is done and its description.
 */
public final class WorkoutItemUi {
    public final String name;
    public final boolean completed;
    public final String description;
    /** The string resource of its toolbar title (WorkoutTitleContent), or null for none. */
    public final Integer title;
    /** The duration the member enters for the item (the duration picker), in seconds and as shown. */
    public int durationSeconds;
    public String durationText = "";

    public WorkoutItemUi(String name, boolean completed, String description) {
        this(name, completed, description, null);
    }

    public WorkoutItemUi(String name, boolean completed, String description, Integer title) {
        this.name = name;
        this.completed = completed;
        this.description = description;
        this.title = title;
    }

    /*
     * The detail rows the shared content lambda (its last kind) shows: date, goal, description and,
     * when the item asks for one, a measurement. This item holds only its description; the others
     * are none (an empty row), and it asks for no measurement.
     */
    public String getFirstDetail() {
        return null;
    }

    public String getSecondDetail() {
        return null;
    }

    public String getThirdDetail() {
        return description;
    }

    public boolean getShowsMeasurement() {
        return false;
    }

    public Double getMeasurement() {
        return null;
    }

    public Number getQuantity() {
        return null;
    }

    public com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType getUnit() {
        return null;
    }

    /**
     * The item with a new name, as UpdateDataCoroutine republishes it: each set bit of defaults keeps
     * data's value for that slot (its mask keeps all but the name, bit 0x8000).
     */
    public static WorkoutItemUi copy(WorkoutItemUi data, Object unused, boolean completed, Object unused2, Object unused3, String name, int defaults) {
        return new WorkoutItemUi((defaults & 0x8000) != 0 ? data.name : name, (defaults & 4) != 0 ? data.completed : completed, data.description, data.title);
    }

    /** A fresh instance with the same values, to change and store in a state in place of this one. */
    public WorkoutItemUi copy() {
        WorkoutItemUi item = new WorkoutItemUi(name, completed, description, title);
        item.durationSeconds = durationSeconds;
        item.durationText = durationText;
        return item;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkoutItemUi other && completed == other.completed
                && Objects.equals(name, other.name) && Objects.equals(description, other.description) && Objects.equals(title, other.title)
                && durationSeconds == other.durationSeconds && Objects.equals(durationText, other.durationText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, completed, description, title, durationSeconds, durationText);
    }
}
