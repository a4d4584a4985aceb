package app.text.regex;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringNumberConversionsKt extends StringFunctionsExtended {
    /**
     * Always throws NumberFormatException quoting the rejected text; it never returns.
     */
    public static final void throwInvalidNumberFormat(String $this$throwInvalidNumberFormat) {
        throw new NumberFormatException("Invalid number format: '" + $this$throwInvalidNumberFormat + "'");
    }

    public static Integer toIntOrNull(String $this$toIntOrNull) {
        Intrinsics.checkNotNullParameter($this$toIntOrNull, "<this>");
        u5.h_2.h0(10);
        int length = $this$toIntOrNull.length();
        Integer result = null;
        if (length != 0) {
            int value = 0;
            char firstChar = $this$toIntOrNull.charAt(0);
            int firstCharComparison = Intrinsics.compare(firstChar, 48);
            // -2147483647 is the negation of Integer.MAX_VALUE and bounds non-negative input; a
            // leading '-' lowers it to Integer.MIN_VALUE.
            int limit = -2147483647;
            int index;
            int isNegative;
            // a first char below '0' can only be a sign
            if (firstCharComparison < 0) {
                index = 1;
                // A lone sign with no digits gives null.
                if (length == 1) {
                    return result;
                }
                if (firstChar == '-') {
                    limit = Integer.MIN_VALUE;
                    isNegative = 1;
                } else {
                    // Any other char below '0', such as a space, gives null.
                    if (firstChar != '+') {
                        return result;
                    }
                    isNegative = 0;
                }
            } else {
                isNegative = 0;
                index = 0;
            }

            // multmin starts at a preset bound; the first time value drops below it, it is
            // replaced by limit / 10 and checked again, and any later drop below it returns null.
            int multmin = -59652323;

            // digits are accumulated as a negative number so the minimum value fits
            for (; index < length; index++) {
                int digit = Character.digit((int) $this$toIntOrNull.charAt(index), 10);
                if (digit < 0) {
                    return result;
                }

                if (value < multmin) {
                    if (multmin != -59652323) {
                        return result;
                    }

                    multmin = limit / 10;
                    if (value < multmin) {
                        return result;
                    }
                }

                int scaled = value * 10;
                // Example "2147483648": after nine digits value is -214748364, equal to limit /
                // 10, so it passes, but scaled -2147483640 is below limit + 8 = -2147483639, so
                // null is returned.
                if (scaled < limit + digit) {
                    return result;
                }

                value = scaled - digit;
            }

            // Example: "-12" ends with value -12, which is returned as is; "12" also ends at -12
            // and is negated to 12.
            return isNegative != 0 ? Integer.valueOf(value) : Integer.valueOf(-value);
        }
        return result;
    }

    public static Long toLongOrNull(String $this$toLongOrNull) {
        Intrinsics.checkNotNullParameter($this$toLongOrNull, "<this>");
        u5.h_2.h0(10);
        int length = $this$toLongOrNull.length();
        Long result = null;
        if (length != 0) {
            int index = 0;
            char firstChar = $this$toLongOrNull.charAt(0);
            int firstCharComparison = Intrinsics.compare(firstChar, 48);
            // The negation of Long.MAX_VALUE; a leading '-' lowers the limit to Long.MIN_VALUE,
            // following the same scheme as toIntOrNull.
            long limit = -9223372036854775807L;
            int isNegative;
            // a first char below '0' can only be a sign
            if (firstCharComparison < 0) {
                // isNegative is set for any sign char and cleared again when the sign is '+'.
                isNegative = 1;
                if (length == 1) {
                    return result;
                }
                if (firstChar == '-') {
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    if (firstChar != '+') {
                        return result;
                    }
                    isNegative = 0;
                    index = 1;
                }
            } else {
                isNegative = 0;
            }

            long value = 0L;
            long multmin = -256204778801521550L;

            // digits are accumulated as a negative number so the minimum value fits
            for (; index < length; index++) {
                int digit = Character.digit((int) $this$toLongOrNull.charAt(index), 10);
                if (digit < 0) {
                    return result;
                }

                if (value < multmin) {
                    if (multmin != -256204778801521550L) {
                        return result;
                    }

                    multmin = limit / 10;
                    if (value < multmin) {
                        return result;
                    }
                }

                long scaled = value * 10;
                long digitValue = digit;

                if (scaled < limit + digitValue) {
                    return result;
                }

                value = scaled - digitValue;
            }

            return isNegative != 0 ? Long.valueOf(value) : Long.valueOf(-value);
        }
        return result;
    }

    public static Double toDoubleOrNull(String $this$toDoubleOrNull) {
        Intrinsics.checkNotNullParameter($this$toDoubleOrNull, "<this>");
        Double result = null;

        try {
            // Only text the regex accepts reaches Double.parseDouble; rejected text and a
            // NumberFormatException both leave result null.
            if (FloatValueRegex.regex.matches($this$toDoubleOrNull)) {
                result = Double.parseDouble($this$toDoubleOrNull);
            }
        } catch (NumberFormatException numberFormatException) {
        }

        return result;
    }
}
