/*
 * Converts registration input into PersonalDataSettings. It fills in gender, height, the name and
 * email fields, and an age derived from the birthday string, and uses fixed values for the
 * remaining settings. A birthday that does not match the expected pattern escapes as an undeclared
 * ParseException through sneakyThrow, while a null receiver fails the null check as usual.
 */
package com.zalnerix.common.entities.api.register;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.PersonalDataSettings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RegisterDataKt {
   public static final PersonalDataSettings toPersonalData(RegisterData $this$toPersonalData) {
      try {
         Intrinsics.checkNotNullParameter($this$toPersonalData, "<this>");
         Integer genderValue = $this$toPersonalData.getGender();
         // A missing gender defaults to 0.
         int gender = genderValue != null ? genderValue : 0;
         double height = $this$toPersonalData.getHeight();
         int age = 0;
         String birthday = $this$toPersonalData.getBirthday();
         if (birthday != null) {
            // The pattern has no zone, so the text is read in the device's default time zone. A
            // string that does not match the pattern makes parse throw ParseException.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date birthDate = simpleDateFormat.parse(birthday);
            if (birthDate != null) {
               Calendar birthCalendar = Calendar.getInstance();
               birthCalendar.setTime(birthDate);
               Calendar today = Calendar.getInstance();
               // Fields 1, 2 and 5 are the Calendar constants YEAR, MONTH and DAY_OF_MONTH.
               int yearsDiff = today.get(1) - birthCalendar.get(1);
               int monthsDiff = today.get(2) - birthCalendar.get(2);
               int daysDiff = today.get(5) - birthCalendar.get(5);
               // The month and day differences are added as fractions and the sum is truncated
               // toward zero. For example, 30 years, -3 months and -10 days gives 30 - 0.25 -
               // 0.027 = 29.72, so the age is 29.
               age = (int)((float)yearsDiff + (float)monthsDiff / 12.0F + (float)daysDiff / 365.0F);
            }
         }

         String birthdayText = $this$toPersonalData.getBirthday();
         // Without a birthday the age stays 0 and the birthday text is empty.
         return new PersonalDataSettings(
            gender,
            height,
            age,
            birthdayText != null ? birthdayText : "",
            0,
            "",
            "",
            -1,
            $this$toPersonalData.getName(),
            $this$toPersonalData.getLastName(),
            $this$toPersonalData.getEmail(),
            1,
            "",
            null,
            -1,
            -1,
            -1,
            null,
            139280,
            null
         );
      } catch (ParseException e) {
         // Rethrows the original exception, unwrapped. The throw keyword only satisfies the
         // compiler, since sneakyThrow never returns.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the checked exception passes through without
      // being declared.
      throw (T) thrown;
   }
}
