/*
 * Holds the resume state for a suspended emit call on a FilterCollector: the collector to
 * re-enter, the resumed result and a label word whose top bit is set before emit runs again with a
 * null value.
 */
package shop.ui.listeners;

import app.content.FilterCollector;

import kh.c_2;

public final class CategoriesScrollContinuation extends c_2 {
    public final FilterCollector collector;
    public int label;
    public Object result;

    public CategoriesScrollContinuation(FilterCollector filterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
