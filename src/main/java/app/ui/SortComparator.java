package app.ui;

import android.content.Context;

import helpers.StrengthMobilityFilter;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders the entries of a filter selector by the text their label shows in the given context, as
 * the member reads them (kind 6: strength and mobility sub-filters).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;
    public final Context context;

    public SortComparator(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public int compare(Object first, Object second) {
        String a = this.context.getString(((StrengthMobilityFilter) first).labelRes);
        String b = this.context.getString(((StrengthMobilityFilter) second).labelRes);
        return Collator.getInstance().compare(a, b);
    }
}
