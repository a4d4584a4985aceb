/*
 * A data-binding mapper for this module's layouts: a static table turns a layout resource id into
 * an index from 1 to 15, and b uses that index to build the matching binding after checking the
 * root view's tag. Ids not in the table give null, so the caller can try other mappers, and
 * collectDependencies returns the mappers of the base adapters library and six other modules for
 * that purpose. c serves layouts with several root views; it only checks that the first root
 * carries a tag and otherwise returns null.
 */
package com.zalnerix.chat;

import N1.DataBinderMapper;
import N1.ViewDataBinding;

import android.support.v4.media.d_2;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import p9.BottomBarSendMessageBindingImpl;
import p9.FragmentConversationBindingImpl;
import p9.FragmentMyChatBindingImpl;
import p9.FragmentProfessionalForNewChatBindingImpl;
import p9.FragmentScheduledVideoCallBindingImpl;
import p9.FragmentVideoCallBindingImpl;
import p9.FragmentVideoCallGroupBindingImpl;
import p9.HeaderMyChatBindingImpl;
import p9.ItemChooseProfessionalsForNewChatBindingImpl;
import p9.ItemMyMessageBindingImpl;
import p9.ItemOtherMessageBindingImpl;
import p9.ItemProfessionalCategoryBindingImpl;
import p9.LayoutVideoParticipantBindingImpl;
import p9.Password2;
import p9.TextFieldInputHost;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a case index; a missing key reads as SparseIntArray's default 0, which b
     * and c treat as not handled here.
     */
    public static final SparseIntArray layoutIdToIndex;

    static {
        // Capacity 15 matches the entries below; each index from 1 to 15 has one case in b, so
        // adding a layout needs an entry here and a case there.
        SparseIntArray sparseIntArray = new SparseIntArray(15);
        layoutIdToIndex = sparseIntArray;
        sparseIntArray.put(2131558461, 1);
        sparseIntArray.put(2131558580, 2);
        sparseIntArray.put(2131558611, 3);
        sparseIntArray.put(2131558624, 4);
        sparseIntArray.put(2131558631, 5);
        sparseIntArray.put(2131558655, 6);
        sparseIntArray.put(2131558656, 7);
        sparseIntArray.put(2131558667, 8);
        sparseIntArray.put(2131558692, 9);
        sparseIntArray.put(2131558723, 10);
        sparseIntArray.put(2131558735, 11);
        sparseIntArray.put(2131558740, 12);
        sparseIntArray.put(2131558789, 13);
        sparseIntArray.put(2131558790, 14);
        sparseIntArray.put(2131558867, 15);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the mappers added below.
        ArrayList arrayList = new ArrayList(7);
        // The base adapters mapper from the data-binding library comes first, followed by the
        // module mappers.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.qr.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.settings.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        int layoutIndex = layoutIdToIndex.get(layoutId);
        // Covers ids from other modules or unknown layouts, letting the caller move on.
        if (layoutIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag is required; a null tag for a layout in the table throws RuntimeException in the
        // else branch rather than returning null.
        if (tag != null) {
            // Example: layout id 2131558461 gives index 1, so the tag must equal the string in
            // case 1, and a BottomBarSendMessageBindingImpl is returned. A tag of any other value
            // or type fails equals and throws IllegalArgumentException quoting the received tag.
            switch (layoutIndex) {
                case 1:
                    if (!"layout/bottom_bar_send_message_conversation_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for bottom_bar_send_message_conversation is invalid. Received: ", tag));
                    }
                    return new BottomBarSendMessageBindingImpl(view);
                case 2:
                    if (!"layout/fragment_conversation_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for fragment_conversation is invalid. Received: ", tag));
                    }
                    return new FragmentConversationBindingImpl(view);
                case 3:
                    if (!"layout/fragment_my_chat_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for fragment_my_chat is invalid. Received: ", tag));
                    }
                    return new FragmentMyChatBindingImpl(view);
                case 4:
                    if (!"layout/fragment_professional_for_new_chat_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for fragment_professional_for_new_chat is invalid. Received: ", tag));
                    }
                    return new FragmentProfessionalForNewChatBindingImpl(view);
                case 5:
                    if (!"layout/fragment_scheduled_video_call_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for fragment_scheduled_video_call is invalid. Received: ", tag));
                    }
                    return new FragmentScheduledVideoCallBindingImpl(view);
                case 6:
                    if (!"layout/fragment_video_call_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for fragment_video_call is invalid. Received: ", tag));
                    }
                    return new FragmentVideoCallBindingImpl(view);
                case 7:
                    if (!"layout/fragment_video_call_group_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for fragment_video_call_group is invalid. Received: ", tag));
                    }
                    return new FragmentVideoCallGroupBindingImpl(view);
                case 8:
                    if (!"layout/header_my_chat_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for header_my_chat is invalid. Received: ", tag));
                    }
                    return new HeaderMyChatBindingImpl(view);
                case 9:
                    if (!"layout/item_choose_professionals_for_new_chat_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for item_choose_professionals_for_new_chat is invalid. Received: ", tag));
                    }
                    return new ItemChooseProfessionalsForNewChatBindingImpl(view);
                case 10:
                    // Each case pairs one tag with one class, and the names need not match: this
                    // tag builds ItemMyMessageBindingImpl, the next builds
                    // ItemOtherMessageBindingImpl, and cases 14 and 15 build TextFieldInputHost
                    // and Password2.
                    if (!"layout/item_input_message_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for item_input_message is invalid. Received: ", tag));
                    }
                    return new ItemMyMessageBindingImpl(view);
                case 11:
                    if (!"layout/item_output_message_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for item_output_message is invalid. Received: ", tag));
                    }
                    return new ItemOtherMessageBindingImpl(view);
                case 12:
                    if (!"layout/item_professional_category_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for item_professional_category is invalid. Received: ", tag));
                    }
                    return new ItemProfessionalCategoryBindingImpl(view);
                case 13:
                    if (!"layout/layout_video_participant_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for layout_video_participant is invalid. Received: ", tag));
                    }
                    return new LayoutVideoParticipantBindingImpl(view);
                case 14:
                    if (!"layout/layout_video_view_participant_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for layout_video_view_participant is invalid. Received: ", tag));
                    }
                    return new TextFieldInputHost(view);
                case 15:
                    if (!"layout/toolbar_conversation_0".equals(tag)) {
                        throw new IllegalArgumentException(d_2.k("The tag for toolbar_conversation is invalid. Received: ", tag));
                    }
                    return new Password2(view);
                // Reached only by an index outside 1 to 15, which the table never stores.
                default:
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array has no first root to check, so it returns null at once.
        if (views.length == 0) {
            return null;
        }
        // Example: a known id whose first view has a null tag throws; a known id with a tagged
        // first view, or any unknown id, returns null.
        if (layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }
}
