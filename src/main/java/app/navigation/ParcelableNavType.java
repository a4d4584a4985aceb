/*
 * Navigation argument type for Parcelable values of one class. In a Bundle the value is stored and
 * read as a Parcelable under its key; from a string it is parsed as Gson JSON. That string form
 * matches what NavRoute.buildRoute writes for arguments of this type.
 */
package app.navigation;

import app.bundle.BundleHelper;

import kotlin.jvm.internal.Intrinsics;

import app.navigation2.ArgumentType;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.gson.Gson;

public final class ParcelableNavType extends ArgumentType {
    public final Class argumentClass;

    public ParcelableNavType(Class cls) {
        super(false);
        this.argumentClass = cls;
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        // BundleHelper reads the entry under key, typed by argumentClass.
        return BundleHelper.getParcelable(bundle, key, this.argumentClass);
    }

    @Override
    public final Object parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // Gson maps the JSON onto argumentClass; a null result fails the check that follows, and a
        // class that is not Parcelable fails the cast with ClassCastException.
        Object fromJson = new Gson().fromJson(str, this.argumentClass);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (Parcelable) fromJson;
    }

    @Override
    public final void put(Bundle bundle, String key, Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value makes this check throw, so nothing is written to the bundle.
        Intrinsics.checkNotNullParameter((Parcelable) obj, "value");
        bundle.putParcelable(key, (Parcelable) obj);
    }
}
