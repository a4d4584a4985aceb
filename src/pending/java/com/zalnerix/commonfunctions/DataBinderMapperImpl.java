/*
 * Data-binding mapper for this module. It maps three layout ids to the indices 1 to 3, checks the
 * root view's tag against the tag expected for that layout, and constructs the matching binding
 * class. collectDependencies lists the mappers of the base adapters and of two other modules, so
 * binding lookups can also reach their layouts.
 */
package com.zalnerix.commonfunctions;

import layoutbindings.FragmentEditPhotoProfileBinding;
import layoutbindings.FragmentMyCentersBinding;
import layoutbindings.FragmentNotificationPushBinding;

import binder.BinderMapper;
import binder.BindingBase;

import android.support.v4.media.TextJoiner;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Keys are layout resource ids, and the values 1 to 3 pick the branch in getDataBinder.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(2131558589, 1);
        layoutIds.put(2131558610, 2);
        layoutIds.put(2131558619, 3);
    }

    @Override
    public final List<BinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final BindingBase getDataBinder(View view, int i) {
        // SparseIntArray.get returns 0 for an id that is not listed, so any other layout falls
        // through to null.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A listed layout whose root has no tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Value 1 expects the edit-photo-profile tag, 2 the my-centers tag and 3 the
            // notification-push tag. A listed layout with any other tag throws
            // IllegalArgumentException naming the tag it received.
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 == 3) {
                        if ("layout/fragment_notification_push_0".equals(tag)) {
                            return new FragmentNotificationPushBinding(view);
                        }
                        throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_notification_push is invalid. Received: ", tag));
                    }
                    return null;
                }
                if ("layout/fragment_my_centers_0".equals(tag)) {
                    return new FragmentMyCentersBinding(view);
                }
                throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_my_centers is invalid. Received: ", tag));
            }
            if ("layout/fragment_edit_photo_profile_0".equals(tag)) {
                return new FragmentEditPhotoProfileBinding(view);
            }
            throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_edit_photo_profile is invalid. Received: ", tag));
        }
        return null;
    }

    @Override
    public final BindingBase getDataBinderForViews(View[] viewArr, int i) {
        // An empty array gives null, and so does an unlisted id or a first view that has a tag.
        // Only a listed id whose first view is untagged throws.
        if (viewArr.length == 0) {
            return null;
        }
        if (layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
