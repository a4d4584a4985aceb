package filter;

import com.zalnerix.common.entities.uimodel.chat.Message;

import java.util.Comparator;

/**
 * Comparator shared by several lists; kind 17 orders a conversation's messages by their order
 * (the position the chat gave them), oldest first.
 */
public final class ExerciseFilterViewModel implements Comparator<Object> {
    public final int kind;

    public ExerciseFilterViewModel(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 17) {
            return Long.compare(((Message) a).getOrder(), ((Message) b).getOrder());
        }
        return 0;
    }
}
