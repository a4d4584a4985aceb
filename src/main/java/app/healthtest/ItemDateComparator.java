/*
 * Sorts many unrelated item types with one Comparator: sortType picks which field to read and
 * whether order is ascending, and descending cases just swap obj and obj2. Each case casts both
 * arguments to its own type, so passing a list of another type throws ClassCastException. Every
 * case except 27 goes through ComparisonsKt.compareValues, which puts null before any non-null
 * value and otherwise calls compareTo. The strength and VO2 chart builders use cases 0 and 5 to
 * put the latest tests in date order.
 */
package app.healthtest;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;
import com.zalnerix.common.entities.api.notifications.PushNotification;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuItem;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.ui3.DateUtils;
import util.SortableValue;
import workout.DateKey;
import kotlin.comparisons.ComparisonsKt;

/** Compares two items in the way selected by {@code sortType}. */
public final class ItemDateComparator implements Comparator {
    /**
     * It is fixed at construction. Values 0 to 27 select a case below; any other value, including
     * a negative one, falls to the ZipEntry path comparison.
     */
    public final int sortType;

    public ItemDateComparator(int i) {
        this.sortType = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.sortType;
        // It is fetched before the switch but read only by cases 16 to 18.
        DateUtils dateUtils = DateUtils.INSTANCE;
        switch (i) {
            // Case 0 puts older strength tests first. Cases 1 to 4 are the same comparison with
            // the arguments swapped, so the newest comes first.
            case 0:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) obj).getDateTest(), ((StrengthTestDataItem) obj2).getDateTest());
            case 1:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) obj2).getDateTest(), ((StrengthTestDataItem) obj).getDateTest());
            case 2:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) obj2).getDateTest(), ((StrengthTestDataItem) obj).getDateTest());
            case 3:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) obj2).getDateTest(), ((StrengthTestDataItem) obj).getDateTest());
            case 4:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) obj2).getDateTest(), ((StrengthTestDataItem) obj).getDateTest());
            // Ascending by VO2 test date, oldest first.
            case 5:
                return ComparisonsKt.compareValues(((V02TestItem) obj).getDate(), ((V02TestItem) obj2).getDate());
            case 6:
                // Ascending by scale date, so null dates come first.
                return ComparisonsKt.compareValues(((WeightUnitData) obj).getDateScaleUTC(), ((WeightUnitData) obj2).getDateScaleUTC());
            case 7:
                // Cases 7 and 8 are identical: menu items in ascending order.
                return ComparisonsKt.compareValues(((NavCustomMenuItem) obj).getOrder(), ((NavCustomMenuItem) obj2).getOrder());
            case 8:
                return ComparisonsKt.compareValues(((NavCustomMenuItem) obj).getOrder(), ((NavCustomMenuItem) obj2).getOrder());
            case 9:
                return ComparisonsKt.compareValues(((BookingData) obj).getDate(), ((BookingData) obj2).getDate());
            case 10:
                // The arguments are swapped, so the most recently sent notification comes first.
                return ComparisonsKt.compareValues(((PushNotification) obj2).getDateSent(), ((PushNotification) obj).getDateSent());
            case 11:
                return ComparisonsKt.compareValues(((StateQuestionnaireItem) obj).getCompletedOn(), ((StateQuestionnaireItem) obj2).getCompletedOn());
            case 12:
                // The most recently completed session comes first.
                return ComparisonsKt.compareValues(((HistoricalSession) obj2).getDateCompleted(), ((HistoricalSession) obj).getDateCompleted());
            // Both items are cast to kotlin.Pair whose second value is a List. The first
            // HistoricalSession of each list decides, newest first, and an empty list makes
            // CollectionsKt.first throw NoSuchElementException.
            case 13:
                // Each item must be an eh.j_2 whose field A holds a List of HistoricalSession.
                // CollectionsKt.first picks the session that is compared.
                return ComparisonsKt.compareValues(((HistoricalSession) kotlin.collections.CollectionsKt.first((List) ((kotlin.Pair) obj2).getSecond())).getDateCompleted(), ((HistoricalSession) kotlin.collections.CollectionsKt.first((List) ((kotlin.Pair) obj).getSecond())).getDateCompleted());
            case 14:
                // Ascending by circuit id.
                return ComparisonsKt.compareValues(((Exercise) obj).getIdCircuit(), ((Exercise) obj2).getIdCircuit());
            case 15:
                return ComparisonsKt.compareValues(((SortableValue) obj).sortKey, ((SortableValue) obj2).sortKey);
            // Cases 16 to 18 are identical: map entries keyed by DateKey, whose date text is
            // parsed with the pattern dd/MM/yyyy HH:mm:ss and ordered newest first.
            case 16:
                return ComparisonsKt.compareValues(DateUtils.parseUtcDate$default(dateUtils, ((DateKey) ((Map.Entry) obj2).getKey()).date, "dd/MM/yyyy HH:mm:ss", 2), DateUtils.parseUtcDate$default(dateUtils, ((DateKey) ((Map.Entry) obj).getKey()).date, "dd/MM/yyyy HH:mm:ss", 2));
            case 17:
                return ComparisonsKt.compareValues(DateUtils.parseUtcDate$default(dateUtils, ((DateKey) ((Map.Entry) obj2).getKey()).date, "dd/MM/yyyy HH:mm:ss", 2), DateUtils.parseUtcDate$default(dateUtils, ((DateKey) ((Map.Entry) obj).getKey()).date, "dd/MM/yyyy HH:mm:ss", 2));
            case 18:
                return ComparisonsKt.compareValues(DateUtils.parseUtcDate$default(dateUtils, ((DateKey) ((Map.Entry) obj2).getKey()).date, "dd/MM/yyyy HH:mm:ss", 2), DateUtils.parseUtcDate$default(dateUtils, ((DateKey) ((Map.Entry) obj).getKey()).date, "dd/MM/yyyy HH:mm:ss", 2));
            // A null creation date becomes the empty string on either side, so it ties with an
            // empty date and sorts before any text. The dates compare as plain strings and are not
            // parsed.
            case 19: {
                String dateCreated = ((MyTrainingModelUI) obj).getDateCreated();
                if (dateCreated == null) {
                    dateCreated = "";
                }
                String otherDateCreated = ((MyTrainingModelUI) obj2).getDateCreated();
                return ComparisonsKt.compareValues(dateCreated, otherDateCreated != null ? otherDateCreated : "");
            }
            // Names in ascending order, with a null name treated as "" so it sorts first.
            case 20: {
                String name = ((MyTrainingModelUI) obj).getName();
                if (name == null) {
                    name = "";
                }
                String otherName = ((MyTrainingModelUI) obj2).getName();
                return ComparisonsKt.compareValues(name, otherName != null ? otherName : "");
            }
            // This is case 20 with the arguments swapped, giving descending name order, where a
            // null name counts as "" and sorts last.
            case 21: {
                String name = ((MyTrainingModelUI) obj2).getName();
                if (name == null) {
                    name = "";
                }
                String otherName = ((MyTrainingModelUI) obj).getName();
                return ComparisonsKt.compareValues(name, otherName != null ? otherName : "");
            }
            // Nulls are not replaced here. Because the arguments are swapped, items with a null
            // date end up after every dated item.
            case 22:
                return ComparisonsKt.compareValues(((MyTrainingModelUI) obj2).getDateCreated(), ((MyTrainingModelUI) obj).getDateCreated());
            case 23:
                // Charsets in ascending order of the name ktor reports for them.
                return ComparisonsKt.compareValues(io.ktor.utils.io.charsets.CharsetJVMKt.getName((Charset) obj), io.ktor.utils.io.charsets.CharsetJVMKt.getName((Charset) obj2));
            case 24:
                // Pairs ordered by their Float second value, largest first.
                return ComparisonsKt.compareValues((Float) ((kotlin.Pair) obj2).getSecond(), (Float) ((kotlin.Pair) obj).getSecond());
            case 25:
                // The header value with the highest quality comes first.
                return ComparisonsKt.compareValues(((io.ktor.http.HeaderValue) obj2).getQuality(), ((io.ktor.http.HeaderValue) obj).getQuality());
            case 26:
                // Constructors with more parameters come first, so a 3-parameter constructor
                // precedes a 1-parameter one.
                return ComparisonsKt.compareValues(Integer.valueOf(((Constructor) obj2).getParameterTypes().length), Integer.valueOf(((Constructor) obj).getParameterTypes().length));
            case 27:
                // Natural ordering. This is the only case that skips compareValues, so a null obj
                // throws NullPointerException.
                return ((Comparable) obj).compareTo(obj2);
            default:
                // Reached for every sortType not listed above, comparing ZipEntry items in
                // ascending canonical path order.
                return ComparisonsKt.compareValues(((okio.internal.ZipEntry) obj).getCanonicalPath(), ((okio.internal.ZipEntry) obj2).getCanonicalPath());
        }
    }
}
