/*
 * Converts a service schedule response into the UI model of bookable slots and the professionals
 * who offer them. mapToUIData walks the schedules once. It builds a staff list without duplicates
 * and one SlotInTime per schedule, and uses calculateTimeRange to render each slot's start and end
 * in the given format and time zone. It then sorts both lists before wrapping them in a
 * SlotsAndProfessionals. Slots are ordered by date, with ties broken by accent-insensitive staff
 * name. Staff are ordered by accent-insensitive name.
 */
package com.zalnerix.common.entities.api.services;

import kotlin.text.StringsKt;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui3.DateUtils;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;
import com.zalnerix.common.entities.uimodel.services.StaffUI;

import kotlin.collections.CollectionsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import animation.BooleanHash;

public final class ServiceScheduleListDtoKt {
    /**
     * Parses both instants through DateUtils and formats each with formatDate in the IANA zone
     * from timeZoneData, so both ends share one pattern and zone. It then passes the two strings,
     * with " - " between them, to BooleanHash.concat.
     */
    public static final String calculateTimeRange(String startDate, String endDate, String formatDate, TimeZoneData timeZoneData) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(formatDate, "formatDate");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");

        DateUtils dateUtils = DateUtils.INSTANCE;
        return BooleanHash.concat(DateUtils.formatDate(DateUtils.parseUtcDate$default(dateUtils, startDate, null, 3), formatDate, timeZoneData.getTimeZoneByIana()), " - ", DateUtils.formatDate(DateUtils.parseUtcDate$default(dateUtils, endDate, null, 3), formatDate, timeZoneData.getTimeZoneByIana()));
    }


    public static final SlotsAndProfessionals mapToUIData(ServiceScheduleListDto serviceScheduleListDto, String formatDate, TimeZoneData timeZoneData) {
        Intrinsics.checkNotNullParameter(serviceScheduleListDto, "<this>");
        Intrinsics.checkNotNullParameter(formatDate, "formatDate");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");

        List<StaffUI> staffUIList = new ArrayList<>();
        List<SlotInTime> listSlotTime = new ArrayList<>();
        HashSet<String> staffIDs = new HashSet<>();
        // Each schedule yields exactly one slot, but a staff member yields a StaffUI only the
        // first time their id is seen.
        for (Schedule staff : serviceScheduleListDto.getSchedules()) {
            String staffName;

            // HashSet.add returns false for an id already present, so a professional with several
            // schedules appears once in the staff list, using the name and photo from their first
            // schedule.
            if (staffIDs.add(staff.getStaff().getId())) {
                String id = staff.getStaff().getId();
                String lastName = staff.getStaff().getLastName();
                // A null or blank last name leaves just the trimmed first name, with no trailing
                // space; e.g. name " Ana " with last name "  " gives "Ana".
                if (lastName == null || StringsKt.isBlank(lastName)) {
                    staffName = StringsKt.trim(staff.getStaff().getName()).toString();
                } else {
                    staffName = BooleanHash.concat(StringsKt.trim(staff.getStaff().getName()).toString(), " ", StringsKt.trim(staff.getStaff().getLastName()).toString());
                }
                staffUIList.add(new StaffUI(id, staffName, staff.getStaff().getUrlPhoto(), false));
            }


            int actionType = staff.getAction();
            String idScheduleService = staff.getIdScheduleService();
            // A missing schedule-service id is replaced by an empty string before it reaches
            // SlotInTime.
            if (idScheduleService == null) {
                idScheduleService = "";
            }

            String slotLastName = staff.getStaff().getLastName();
            // Only the first room is used; with no rooms, or a null room name, the slot's room is
            // an empty string.
            Room room = (Room) CollectionsKt.firstOrNull(staff.getRooms());
            String roomName = room != null ? room.getRoom() : null;
            if (roomName == null) {
                roomName = "";
            }
            // The slot's staff name follows the same blank-last-name rule as the staff list, and a
            // null credit amount becomes 0.
            listSlotTime.add(new SlotInTime(
                    actionType,
                    idScheduleService,
                    staff.getStaff().getId(),
                    (slotLastName == null || StringsKt.isBlank(slotLastName))
                            ? StringsKt.trim(staff.getStaff().getName()).toString()
                            : BooleanHash.concat(StringsKt.trim(staff.getStaff().getName()).toString(), " ", StringsKt.trim(staff.getStaff().getLastName()).toString()),
                    staff.getStaff().getUrlPhoto(),
                    staff.getInitialTime(),
                    calculateTimeRange(staff.getInitialTime(), staff.getEndTime(), formatDate, timeZoneData),
                    staff.getAmountCredits() != null ? staff.getAmountCredits() : 0,
                    roomName,
                    staff.isBookForMe(),
                    staff.getBookingState()
            ));
        }

        // Slots by date, then by accent-insensitive staff name
        Comparator byDate = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                // Kotlin's compareValues treats null as smaller than any value, so slots with a
                // null date sort first.
                return ComparisonsKt.compareValues(((SlotInTime) obj).getDate(), ((SlotInTime) obj2).getDate());
            }
        };
        // Ties on date fall back to names that are trimmed, lower-cased with Locale.ROOT and
        // NFD-normalized. NFD splits an accented letter into its base letter plus a combining
        // mark, so "Álvaro" sorts right after "alvaro" and before any name starting with "b".
        List<SlotInTime> slotsInTime = CollectionsKt.toMutableList(CollectionsKt.sortedWith(listSlotTime, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                int result;
                result = byDate.compare(obj, obj2);
                return result != 0 ? result : ComparisonsKt.compareValues(Normalizer.normalize(StringsKt.trim(((SlotInTime) obj).getStaffName()).toString().toLowerCase(Locale.ROOT), Normalizer.Form.NFD), Normalizer.normalize(StringsKt.trim(((SlotInTime) obj2).getStaffName()).toString().toLowerCase(Locale.ROOT), Normalizer.Form.NFD));
            }
        }));

        // Professionals by name, then re-sorted by accent-insensitive name
        List<StaffUI> sortedStaff = CollectionsKt.sortedWith(CollectionsKt.toMutableList(CollectionsKt.sortedWith(staffUIList, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues(((StaffUI) obj).getStaffName(), ((StaffUI) obj2).getStaffName());
            }
        })), new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                // sortedWith is stable, so names that are equal after normalization, such as "ana"
                // and "Ana ", keep the case-sensitive order produced by the first sort.
                return ComparisonsKt.compareValues(Normalizer.normalize(StringsKt.trim(((StaffUI) obj).getStaffName()).toString().toLowerCase(Locale.ROOT), Normalizer.Form.NFD), Normalizer.normalize(StringsKt.trim(((StaffUI) obj2).getStaffName()).toString().toLowerCase(Locale.ROOT), Normalizer.Form.NFD));
            }
        });
        return new SlotsAndProfessionals(slotsInTime, sortedStaff);
    }
}
