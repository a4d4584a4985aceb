/*
 * Holds three descriptions of one type: a KClass, a java.lang.reflect.Type and an optional KType.
 * It gives them value semantics, so two instances are interchangeable exactly when all three
 * fields agree.
 */
package app.reflect.type;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class TypeInfo {
    public final KClass type;

    public final Type reifiedType;

    /**
     * May be null; equals matches a null kotlinType against another null, and hashCode counts it
     * as 0.
     */
    public final KType kotlinType;

    public TypeInfo(Type reifiedType, KClass type, KType kotlinType) {
        this.type = type;
        this.reifiedType = reifiedType;
        this.kotlinType = kotlinType;
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        boolean result = other instanceof TypeInfo;
        if (!result) {
            return false;
        } else {
            TypeInfo that = (TypeInfo) other;
            result = Intrinsics.areEqual(this.type, that.type);
            if (!result) {
                return false;
            } else {
                result = Intrinsics.areEqual(this.reifiedType, that.reifiedType);
                return !result ? false : Intrinsics.areEqual(this.kotlinType, that.kotlinType);
            }
        }
    }


    /**
     * Combines as (hash(type) * 31 + hash(reifiedType)) * 31 + hash(kotlinType); type and
     * reifiedType are dereferenced directly, so a null in either throws NullPointerException here.
     */
    public int hashCode() {
        int i = this.type.hashCode() * 31;
        int part = this.reifiedType.hashCode();
        i = (i + part) * 31;
        KType kType = this.kotlinType;
        return i + (kType == null ? 0 : kType.hashCode());
    }


    public String toString() {
        return "TypeInfo(type=" + this.type + ", reifiedType=" + this.reifiedType + ", kotlinType=" + this.kotlinType + ")";
    }
}
