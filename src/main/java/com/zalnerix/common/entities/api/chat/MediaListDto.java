/*
 * Holds a list of MediaDto entries that can be passed through an Android Parcel. The Object-typed
 * list methods check whether the argument is a MediaDto and then call the MediaDto-typed versions,
 * which call the ArrayList methods. Serialization goes through writeToParcel and the nested
 * Creator, which must read the entries back in the same list format.
 */
package com.zalnerix.common.entities.api.chat;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Extends ArrayList directly, so element storage, ordering and duplicates follow ArrayList rules.
 */
public final class MediaListDto extends ArrayList<MediaDto> implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MediaListDto> CREATOR = new Creator();
    public static final int $stable = 0;

    public boolean contains(MediaDto mediaDto) {
        return super.contains((Object) mediaDto);
    }

    public int indexOf(MediaDto mediaDto) {
        return super.indexOf((Object) mediaDto);
    }

    public int lastIndexOf(MediaDto mediaDto) {
        return super.lastIndexOf((Object) mediaDto);
    }

    /**
     * Removes by position, going through removeAt to ArrayList.remove(int), and throws for an
     * out-of-range index.
     */
    public final MediaDto removeAtIndex(int i) {
        return removeAt(i);
    }

    public boolean remove(MediaDto mediaDto) {
        return super.remove((Object) mediaDto);
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Because i is an int, Java picks ArrayList.remove(int) here, which removes by index and
     * returns the removed element, not the remove(MediaDto) overload.
     */
    public MediaDto removeAt(int i) {
        return remove(i);
    }

    /**
     * Goes through getSize, which calls super.size(), so the two methods never call each other in
     * a loop.
     */
    @Override
    public final int size() {
        return getSize();
    }

    /**
     * Returns false for any argument that is not a MediaDto, including null, without searching the
     * list.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof MediaDto) {
            return contains((MediaDto) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof MediaDto) {
            return indexOf((MediaDto) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof MediaDto) {
            return lastIndexOf((MediaDto) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof MediaDto) {
            return remove((MediaDto) obj);
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The entries are written as a list. createFromParcel must read them back with readList
        // to stay paired with it.
        parcel.writeList(this);
    }

    public static final class Creator implements Parcelable.Creator<MediaListDto> {
        @Override
        public final MediaListDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            MediaListDto mediaListDto = new MediaListDto();
            // Reads the entries back into a new empty list, with MediaDto's class loader so the
            // parceled elements can be recreated.
            parcel.readList(mediaListDto, MediaDto.class.getClassLoader());
            return mediaListDto;
        }

        @Override
        public final MediaListDto[] newArray(int i) {
            return new MediaListDto[i];
        }
    }
}
