/*
 * Displays a conversation's messages in a RecyclerView and picks one of two row layouts by whether
 * a message's author id equals the first value of chatSession. The constructor keeps a sorted copy
 * of the initial messages, and the type, binding and counting methods all index that one list by
 * adapter position. onBindViewHolder fills either the plain text or the attachment name, plus the
 * avatar and the date line, using shouldShowDate to compare each message with the one before it.
 * When position 15 is bound, nextPage, token and lastLoadedPage together decide whether a
 * background load of the next page starts, so each page number is requested at most once in a row.
 */
package app.chat.adapters;

import bindingbase.BaseBinding;
import kotlin.collections.CollectionsKt;
import databinding.ItemMyMessageBinding;
import databinding.ItemMyMessageBindingImpl;
import databinding.ItemOtherMessageBinding;
import databinding.ItemOtherMessageBindingImpl;
import drawables.DrawableHelper;
import filter.ExerciseFilterViewModel;
import app.ui3.DateUtils;
import app.ui3.LinkifyTransformation;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.TimeZoneHolder;
import app.ui.clicks.TimeZoneItemHolder;
import scroll.BaseAdapter;
import kotlin.Pair;
import util.CommonUtils;
import app.call.ConversationMessagesLoader;
import app.call.ConversationViewModel;

import android.content.res.ColorStateList;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.R;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.uimodel.chat.Conversation;
import com.zalnerix.common.entities.uimodel.chat.Media;
import com.zalnerix.common.entities.uimodel.chat.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConversationAdapter extends BaseAdapter {
    /**
     * Typed as ItemListener but always assigned a ConversationFragment by the constructor, which
     * is what lets the paging code cast it back.
     */
    public final ItemListener fragment;
    /**
     * The first value is compared with each message's author id to detect the user's own messages;
     * the second is read as the image URL shown as the avatar in those rows.
     */
    public final Pair chatSession;
    public final TimeZoneData timeZone;
    public final int tintColor;
    /**
     * Every position-based lookup in this adapter reads this list, so its order is the display
     * order.
     */
    public final ArrayList<Message> messages;
    /**
     * While null, binding position 15 starts no load.
     */
    public Integer nextPage;
    /**
     * Holds the page number of the last load started here; -1 before any, so the first eligible
     * request always passes unless nextPage is itself -1.
     */
    public final AtomicInteger lastLoadedPage;
    /**
     * A load is only started while this is non-null, and it is passed to
     * ConversationMessagesLoader with the page number.
     */
    public String token;

    public ConversationAdapter(
            Conversation initMessages,
            ConversationFragment fragment,
            Pair chatSession,
            TimeZoneData timeZone,
            int tintColor
    ) {
        this.fragment = fragment;
        this.chatSession = chatSession;
        this.timeZone = timeZone;
        this.tintColor = tintColor;
        this.nextPage = initMessages.getNextPage();
        this.token = initMessages.getToken();
        ArrayList list = new ArrayList();
        // sortedWith returns a new sorted list, so the caller's list keeps its order; the order
        // comes from the comparator built by ExerciseFilterViewModel(17).
        list.addAll(CollectionsKt.sortedWith(initMessages.getMessages(), new ExerciseFilterViewModel(17)));
        this.messages = list;
        this.lastLoadedPage = new AtomicInteger(-1);
    }

    // 1: message written by the current user, 0: message from another participant
    @Override
    public int getItemViewType(int position) {
        return CommonUtils.areEqual(((Message) messages.get(position)).getIdAuthor(), chatSession.getFirst()) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated with attachToParent false because RecyclerView attaches the item view
            // itself.
            ItemMyMessageBinding binding = (ItemMyMessageBinding) BaseBinding.inflateInternal(inflater, 2131558723, parent, false, null);
            ItemMyMessageBindingImpl bindingImpl = (ItemMyMessageBindingImpl) binding;
            bindingImpl.tintColor = tintColor;
            // Sets the lowest bit of dirtyFlags under the binding's own lock before notifying and
            // requesting a rebind, so the newly stored tintColor is applied on the binding's next
            // pass.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags = 1L | bindingImpl.dirtyFlags;
            }
            bindingImpl.notifyTintColorChanged();
            bindingImpl.requestRebind();
            // The attachment icon is tinted directly on the view, apart from the data binding.
            binding.ivMediaIcon.setImageTintList(ColorStateList.valueOf(tintColor));
            return new TimeZoneHolder(binding, timeZone, fragment, tintColor);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemOtherMessageBinding binding = (ItemOtherMessageBinding) BaseBinding.inflateInternal(inflater, 2131558735, parent, false, null);
        ItemOtherMessageBindingImpl bindingImpl = (ItemOtherMessageBindingImpl) binding;
        bindingImpl.tintColor = tintColor;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags = 1L | bindingImpl.dirtyFlags;
        }
        bindingImpl.notifyTintColorChanged();
        bindingImpl.requestRebind();
        // In rows from other participants the tint goes on the avatar instead of the attachment
        // icon.
        binding.ivAvatar.setImageTintList(ColorStateList.valueOf(tintColor));
        return new TimeZoneItemHolder(binding, timeZone, fragment, tintColor);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TimeZoneHolder myMessageHolder) {
            Message message = (Message) messages.get(position);
            Message msg = message;
            boolean shouldShowDate = shouldShowDate(position);
            // The avatar shows only on the last message of a run by one author: with authors A, A,
            // B, position 0 hides it (next is also A), position 1 shows it (next is B), and
            // position 2 shows it because it is the last item.
            boolean showAvatar = position + 1 >= messages.size() || !CommonUtils.areEqual(((Message) messages.get(position)).getIdAuthor(), ((Message) messages.get(position + 1)).getIdAuthor());
            String userImage = (String) chatSession.getSecond();

            // Holders are recycled, so the text branch clears the file icon and click listener a
            // previous attachment message may have left on the same views.
            if (msg.getMedia().isEmpty()) {
                myMessageHolder.parent.mediaContainer.setVisibility(View.GONE);
                myMessageHolder.parent.tvMessage.setText(msg.getMessage());
                myMessageHolder.parent.tvMessage.setTransformationMethod(new LinkifyTransformation(myMessageHolder.tintColor));
                myMessageHolder.parent.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                myMessageHolder.parent.tvMessage.setCompoundDrawables(null, null, null, null);
                myMessageHolder.parent.mediaContainer.setOnClickListener(null);
            } else {
                // An attachment row shows a file icon left of the text and the first media item's
                // file name instead of the message text.
                myMessageHolder.parent.tvMessage.setCompoundDrawables(DrawableHelper.getDrawable(myMessageHolder.parent.tvMessage.getContext(), R.drawable.icon_file), null, null, null);
                String title;
                try {
                    title = ((Media) CollectionsKt.first(msg.getMedia())).getFileName();
                } catch (NoSuchElementException e) {
                    title = "";
                }
                myMessageHolder.parent.tvMessage.setText(title);
                myMessageHolder.parent.mediaContainer.setVisibility(View.VISIBLE);
                // The click handler receives this holder, tag 0 and the message; tag 1 is used for
                // other participants' rows and tag 2 in the professionals list.
                myMessageHolder.parent.mediaContainer.setOnClickListener(new ClickHandler(myMessageHolder, 0, msg));
            }

            ShapeableImageView avatar = myMessageHolder.parent.ivAvatar;
            if (showAvatar && userImage != null) {
                CommonUtils.checkNotNull(avatar);
                // Glide loads the URL into the avatar, caching it on disk with
                // DiskCacheStrategy.ALL.
                Glide.with(avatar).load(userImage).thumbnail(Glide.with(avatar).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar);
                avatar.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the avatar's space in the layout, so bubbles
                // stay aligned whether or not the avatar is drawn.
                avatar.setVisibility(View.INVISIBLE);
            }

            TextView tvDate = myMessageHolder.parent.tvDate;
            if (shouldShowDate) {
                String date = msg.getDate();
                String fmt = myMessageHolder.itemView.getContext().getString(R.string.chat_full_relative_hour);
                // The stored date string is rewritten with the chat_full_relative_hour format in
                // the time zone given by its IANA id.
                tvDate.setText(CommonUtils.reformatDate(date, fmt, myMessageHolder.timeZone.getZoneIana()));
                tvDate.setVisibility(View.VISIBLE);
            } else {
                // The text is cleared as well as hidden so a recycled row never shows a stale
                // date.
                tvDate.setText("");
                tvDate.setVisibility(View.GONE);
            }

        } else if (holder instanceof TimeZoneItemHolder otherHolder) {
            // Other participants' rows repeat the same text, attachment and date logic but do not
            // touch the avatar at bind time.
            Message message = (Message) messages.get(position);
            Message msg = message;
            boolean shouldShowDate = shouldShowDate(position);

            if (msg.getMedia().isEmpty()) {
                otherHolder.parent.mediaContainer.setVisibility(View.GONE);
                otherHolder.parent.tvMessage.setText(msg.getMessage());
                otherHolder.parent.tvMessage.setTransformationMethod(new LinkifyTransformation(otherHolder.tintColor));
                otherHolder.parent.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                otherHolder.parent.tvMessage.setCompoundDrawables(null, null, null, null);
                otherHolder.parent.mediaContainer.setOnClickListener(null);
            } else {
                otherHolder.parent.tvMessage.setCompoundDrawables(DrawableHelper.getDrawable(otherHolder.parent.tvMessage.getContext(), R.drawable.icon_file), null, null, null);
                String title;
                try {
                    title = ((Media) CollectionsKt.first(msg.getMedia())).getFileName();
                } catch (NoSuchElementException e) {
                    title = "";
                }
                otherHolder.parent.tvMessage.setText(title);
                otherHolder.parent.mediaContainer.setVisibility(View.VISIBLE);
                otherHolder.parent.mediaContainer.setOnClickListener(new ClickHandler(otherHolder, 1, msg));
            }

            TextView tvDate2 = otherHolder.parent.tvDate;
            if (shouldShowDate) {
                String date = msg.getDate();
                String fmt = otherHolder.itemView.getContext().getString(R.string.chat_full_relative_hour);
                tvDate2.setText(CommonUtils.reformatDate(date, fmt, otherHolder.timeZone.getZoneIana()));
                tvDate2.setVisibility(View.VISIBLE);
            } else {
                tvDate2.setText("");
                tvDate2.setVisibility(View.GONE);
            }
        }

        // Binding position 15 triggers loading of the next page, once per page
        if (position == 15 && nextPage != null) {
            Integer page = nextPage;
            // page is unboxed for the comparison with the int from lastLoadedPage; with nextPage 2
            // and lastLoadedPage -1 a load starts, and a second bind of position 15 with nextPage
            // still 2 is skipped.
            if (token != null && page != lastLoadedPage.get()) {
                CommonUtils.checkNotNull(nextPage);
                // Recorded before the load is launched, so repeated binds of position 15 during
                // the load cannot start a second request for the same page.
                lastLoadedPage.set(nextPage);
                Integer num2 = nextPage;
                CommonUtils.checkNotNull(num2);
                String t = token;
                CommonUtils.checkNotNull(t);
                ConversationFragment conversationFragment = (ConversationFragment) fragment;
                ConversationViewModel chatVm = conversationFragment.getChatViewModel();
                String idConversation = conversationFragment.getArgs().conversation.getIdConversation();
                // The load runs in the view model's scope, so it is tied to that view model rather
                // than to this adapter.
                CommonUtils.launch(ViewModelKt.getViewModelScope(chatVm), null, null, new ConversationMessagesLoader(chatVm, idConversation, num2, t, null), 3);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Position 0 always shows its date; a message by another author than the previous one shows
     * it; a message by the same author shows it only when it is at least 10 whole minutes newer
     * than the previous one.
     */
    public final boolean shouldShowDate(int position) {
        if (position == 0) return true;
        if (CommonUtils.areEqual(((Message) messages.get(position)).getIdAuthor(), ((Message) messages.get(position - 1)).getIdAuthor())) {
            DateUtils utils = DateUtils.INSTANCE;
            Date date1 = utils.parseUtcDate(((Message) messages.get(position)).getDate(), "yyyy-MM-dd'T'HH:mm:ss");
            Date date2 = utils.parseUtcDate(((Message) messages.get(position - 1)).getDate(), "yyyy-MM-dd'T'HH:mm:ss");
            // Division truncates, so a gap of 9 min 59 s counts as 9 and hides the date, while a
            // negative gap (older than its predecessor) also hides it.
            long diffInMinutes = ((date1.getTime() - date2.getTime()) / 1000) / 60;
            return diffInMinutes >= 10;
        }
        // Reached only when the two authors differ, so this always returns true.
        return !CommonUtils.areEqual(((Message) messages.get(position)).getIdAuthor(), ((Message) messages.get(position - 1)).getIdAuthor());
    }
}
