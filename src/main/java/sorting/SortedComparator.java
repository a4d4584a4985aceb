package sorting;

import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;
import com.zalnerix.common.entities.uimodel.chat.Message;

import java.util.Comparator;

/** The merged comparator's kinds that the code constructs: 16 a conversation's messages (GroupMessagesByDate), 29 the Rockport chart's walks; each by date, oldest first. */
public final class SortedComparator implements Comparator<Object> {
    public final int kind;

    public SortedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        if (kind == 16) {
            return ((Message) obj).getDate().compareTo(((Message) obj2).getDate());
        }
        return ((RockportTestItem) obj).getDate().compareTo(((RockportTestItem) obj2).getDate());
    }
}
