/*
 * Immutable holder for three sleep figures (sleeping, timeInBed, efficiency), compared, hashed and
 * printed by value.
 */
package data.health;



import app.screens.IntHash;

public final class SleepResumeData {
    public final int sleeping;
    public final int  timeInBed;
    public final int  efficiency;
    public SleepResumeData(int sleeping,  int timeInBed,  int efficiency) {
        this.sleeping = sleeping;
        this.timeInBed = timeInBed;
        this.efficiency = efficiency;
    }

    /**
     * Equal only when all three ints match; the nested checks return false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SleepResumeData) {
            SleepResumeData sleepResumeData = (SleepResumeData) obj;
            if (this.sleeping == sleepResumeData.sleeping) {
                if (this.timeInBed == sleepResumeData.timeInBed) {
                    return this.efficiency == sleepResumeData.efficiency;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from Integer.hashCode(sleeping) * 31, which is just sleeping * 31, then folds in
        // timeInBed through IntHash.combineHash and adds efficiency.
        return Integer.hashCode(this.efficiency) + IntHash.combineHash(this.timeInBed, Integer.hashCode(this.sleeping) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints under the label ResumeSleepData, not the class name, e.g.
        // ResumeSleepData(sleeping=420, timeInBed=480, efficiency=87).
        builder.append("ResumeSleepData(sleeping=");
        builder.append(this.sleeping);
        builder.append(", timeInBed=");
        builder.append(this.timeInBed);
        builder.append(", efficiency=");
        return builder.append(this.efficiency).append(")").toString();
    }
}
