package app.chat.scroll;

/**
 * The list-adapter base under the name some adapters extend: the same as {@link BaseAdapter}
 * (rows are BaseViewHolders built with the RecyclerView itself as parent).
 */
public abstract class RecyclerAdapter extends BaseAdapter {
}
