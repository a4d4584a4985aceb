/*
 * Holds the separator configuration with no trimming and no piece limit. split drains a
 * ComponentType iterator over the input into a list and returns it as an unmodifiable view.
 */
package app.text.split;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import matching.NavArgumentsBuilder;
import splitting.DrmSessionEvent;

public final class Splitter {

    public final DrmSessionEvent config;

    public final NavArgumentsBuilder trimmer;

    public final int limit;


    public Splitter(DrmSessionEvent drmSessionEvent) {
        this.config = drmSessionEvent;
        this.trimmer = NoneMatcher.NONE;
        this.limit = Integer.MAX_VALUE;
    }

    public final List split(CharSequence charSequence) {
        // fails fast on null input
        charSequence.getClass();
        DrmSessionEvent drmSessionEvent = this.config;
        Splitter splitter = this;
        // Also fails fast, with NullPointerException, when the configuration is null.
        drmSessionEvent.getClass();
        SplitIterator iterator = new ComponentType(drmSessionEvent, splitter, charSequence);
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        // Callers get a read-only view; add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }

}
