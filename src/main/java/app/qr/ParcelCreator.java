/*
 * Builds parcelable data classes from a Parcel, with the type value choosing the class. 0 gives
 * QrData, 1 StringPairData, 2 WorkoutTemplateData, 3 WorkoutItemData, 4 CalendarEditableEventData,
 * and any other value ProgramEditableEventData. Each branch must read fields in the order its
 * class writes them; QrData writes qrType then qrCodeString, and case 0 reads them back in that
 * order. Booleans travel as ints, and any nonzero value reads as true.
 */
package app.qr;

import app.workout.ui2.WorkoutTemplateData;
import app.workout.ui3.WorkoutItemData;
import entries.StringPairData;
import ui.workout2.CalendarEditableEventData;
import ui.workout2.ProgramEditableEventData;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;

// Shared creator; type selects the parcelable class it builds
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new QrData(parcel.readString(), parcel.readString());
            case 1:
                return new StringPairData(parcel.readString(), parcel.readString());
            case 2: {
                String s = parcel.readString();
                boolean z1 = parcel.readInt() != 0;
                String s1 = parcel.readString();
                boolean z2 = parcel.readInt() != 0;
                return new WorkoutTemplateData(s, z1, s1, z2);
            }
            case 3: {
                String s = parcel.readString();
                boolean z1 = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                return new WorkoutItemData(s, z1, z2);
            }
            case 4: {
                String s = parcel.readString();
                String s1 = parcel.readString();
                // The int is read third, after both strings, yet passed first to the constructor.
                // The read order follows the parcel, not the constructor's parameter order.
                int readInt = parcel.readInt();
                boolean z1 = parcel.readInt() != 0;
                return new CalendarEditableEventData(readInt, s, s1, z1);
            }
            default: {
                String s = parcel.readString();
                boolean z1 = parcel.readInt() != 0;
                // The nested DTO is read with ProgramEditableEventData's class loader so the
                // parcel can create an instance of it.
                ProgramItemDetailsDto dto = (ProgramItemDetailsDto) parcel.readParcelable(ProgramEditableEventData.class
                        .getClassLoader());
                boolean z2 = parcel.readInt() != 0;
                return new ProgramEditableEventData(s, z1, dto, z2);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // newArray follows the same type mapping, so the array's element class matches the objects
        // createFromParcel returns for this creator.
        switch (this.type) {
            case 0:
                return new QrData[i];
            case 1:
                return new StringPairData[i];
            case 2:
                return new WorkoutTemplateData[i];
            case 3:
                return new WorkoutItemData[i];
            case 4:
                return new CalendarEditableEventData[i];
            default:
                return new ProgramEditableEventData[i];
        }
    }
}
