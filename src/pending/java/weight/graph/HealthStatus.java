/*
 * Immutable value describing one health reading, together with its display symbol, color, status
 * type and list of ranges. equals checks every field, using Float.compare for the two floats.
 * hashCode folds the same six fields with multiplier 31, in the manner of a Kotlin data class, so
 * equal instances hash alike.
 */
package weight.graph;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import animation.U_2;

import app.screens.k_2;

public final class HealthStatus {

  public final float value;
  public final float labelValue;
  public final String symbol;
  public final int color;
  public final HealthStatusType type;
  public final List ranges;

  public HealthStatus(
    float value,
    float labelValue,
    String symbol,
    int color,
    HealthStatusType type,
    List ranges
  ) {
    this.value = value;
    this.labelValue = labelValue;
    this.symbol = symbol;
    this.color = color;
    this.type = type;
    this.ranges = ranges;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HealthStatus)) {
      return false;
    }

    HealthStatus other = (HealthStatus) o;
    // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
    // which keeps equals consistent with Float.hashCode.
    if (Float.compare(this.value, other.value) != 0) {
      return false;
    }
    if (Float.compare(this.labelValue, other.labelValue) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(this.symbol, other.symbol)) {
      return false;
    }
    if (this.color != other.color) {
      return false;
    }
    if (this.type != other.type) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ranges, other.ranges)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int valueHash = Float.hashCode(this.value) * 31;
    int labelHash = U_2.a(this.labelValue, valueHash, 31);
    int i = A.a_2.b(this.symbol, labelHash, 31);
    int hashCode =
      k_2.c(this.color, i, 31) + this.type.hashCode();
    // type and ranges are dereferenced directly, so an instance needs both non-null for hashCode
    // to work.
    return this.ranges.hashCode() + (hashCode * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("HealthStatus(value=");
    sb.append(this.value);
    sb.append(", labelValue=");
    sb.append(this.labelValue);
    sb.append(", symbol=");
    sb.append(this.symbol);
    sb.append(", color=");
    sb.append(this.color);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", ranges=");
    return U_2.o(sb, this.ranges, ")");
  }
}
