/*
 * Holds one property of a training series and renders it as a row in a view's params_container.
 * formatValue chooses the display text by the ParamType's ordinal: repetitions, load, weight,
 * durations, rest, distance, date or time. Weight and distance are converted when the regional
 * config's centimeter label is not "cm". bindView inflates the row, fills its name, value and icon
 * from the ParamType, and sets up the edit icon according to editable and hidden. The date and
 * time listeners write into the shared EditSerie, then call formatValue and notifyChanged to
 * refresh the row and inform the SerieEditListener.
 */
package app.training.edit;

import com.zalnerix.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import trainingbinding.EditSerieItemBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import app.ui3.AppHelpersKt;
import app.ui3.DateUtils;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import numbers.CurveUtilsKt;

import training.SerieEditListener;

import app.diet.intake.ClickHandler;

import app.shop.filter.SwitchingClickListener;

import java.text.ParseException;
import java.util.Arrays;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

public final class EditSerieParameter {
    public final FragmentManager dataSource;
    public final boolean editable;
    /**
     * Hides the edit icon in bindView while keeping its space in the row.
     */
    public final boolean hidden;
    /**
     * May be null, in which case notifyChanged does nothing.
     */
    public final SerieEditListener listener;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final EditSerie serie;
    public final int tintColor;
    public final ParamType type;

    /**
     * Bit 32 of defaultsMask discards the given listener, and hidden is always false on this path.
     * For example, mask 32 yields a row that never notifies anyone.
     */
    public EditSerieParameter(EditSerie editSerie, boolean editable, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZone, ParamType type, SerieEditListener serieEditListener, FragmentManager trainingDataSource, int tintColor, int defaultsMask) {
        this(editSerie, editable, regionalConfig, timeZone, type, (defaultsMask & 32) != 0 ? null : serieEditListener, trainingDataSource, false, tintColor);
    }

    public EditSerieParameter(EditSerie editSerie, boolean editable, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, ParamType type, SerieEditListener serieEditListener, FragmentManager trainingDataSource, boolean hidden, int tintColor) {
        Intrinsics.checkNotNullParameter(editSerie, "editSerie");
        Intrinsics.checkNotNullParameter(type, "type");
        this.serie = editSerie;
        this.editable = editable;
        this.regionalConfig = regionalConfig;
        this.type = type;
        this.listener = serieEditListener;
        this.dataSource = trainingDataSource;
        this.hidden = hidden;
        this.tintColor = tintColor;
    }

    // Keeps only digits and the decimal point; returns 0 when nothing parses
    public static final double parseDecimal(String str) {
        double parseDouble;
        StringBuilder builder = new StringBuilder();
        // Commas become dots first, so "1,5 kg" reduces to "1.5" and parses as 1.5. Signs and
        // letters are dropped, so "-3" gives 3.
        String normalized = StringsKt.replace(str, ",", ".", false);
        int length = normalized.length();
        for (int i = 0; i < length; i++) {
            char charAt = normalized.charAt(i);
            if (Character.isDigit(charAt) || charAt == '.') {
                builder.append(charAt);
            }
        }
        String digits = builder.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        // Input with no digits leaves an empty string, and input with two dots such as "1.2.3" is
        // malformed. Both raise NumberFormatException and return 0.
        try {
            parseDouble = Double.parseDouble(digits);
        } catch (NumberFormatException unused) {
            parseDouble = 0.0d;
        }
        return parseDouble;
    }

    /**
     * Without "cm" the value is divided by 0.621371 and then multiplied by 1000, so 3.106855
     * becomes about 5000. With "cm" it is returned unchanged.
     */
    public final double convertDistance(double distance) {
        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        return !Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm") ? (distance / 0.621371d) * 1000 : distance;
    }

    /**
     * Without "cm" the stored distance is divided by 1000 and scaled by 0.621371 before roundTo(2,
     * ...), so 5000 becomes 3.106855 before rounding. With "cm" the integer is shown as is. Both
     * branches take their unit label from getMetersText.
     */
    public final String formatDistance() {
        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        return !Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm") ? String.format("%s " + regionalConfigurationDataSettings.getMetersText(), Arrays.copyOf(new Object[]{CurveUtilsKt.roundTo(2, (double) this.serie.getDistance() / 1000 * 0.621371d)}, 1)) : String.format("%s " + regionalConfigurationDataSettings.getMetersText(), Arrays.copyOf(new Object[]{Integer.valueOf(this.serie.getDistance())}, 1));
    }

    /**
     * Dispatches on the ordinal, so reordering ParamType constants changes which value each type
     * shows. Ordinals 3 and 6 both show the duration, and any ordinal above 8 throws
     * NoWhenBranchMatchedException.
     */
    public final String formatValue(ParamType type, Context context) {
        int ordinal = type.ordinal();
        String str = "";
        try {
            if (ordinal == 0) {
                // Empty repetition text displays as "0". This is the only branch whose result goes
                // through str.
                if (this.serie.getNumberRepetition().length() != 0) {
                    str = this.serie.getNumberRepetition();
                } else {
                    str = "0";
                }
            } else {
                if (ordinal == 1) {
                    String string = context.getString(2131953280, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, this.serie.getLoad())));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return string;
                } else if (ordinal == 2) {
                    return formatWeight();
                } else {
                    if (ordinal == 3) {
                        return AppHelpersKt.formatDuration(this.serie.getDuration());
                    }
                    if (ordinal == 4) {
                        return AppHelpersKt.formatDuration(this.serie.getRest());
                    }
                    if (ordinal == 5) {
                        return formatDistance();
                    }
                    if (ordinal == 6) {
                        return AppHelpersKt.formatDuration(this.serie.getDuration());
                    }
                    // Date and hour are formatted in the device's default time zone: the date with
                    // the regional date pattern, the hour as HH:mm.
                    if (ordinal == 7) {
                        DateUtils dateUtils = DateUtils.INSTANCE;
                        String datePerformed = this.serie.getDatePerformed();
                        RegionalConfigurationDataSettings regionalConfig = this.regionalConfig;
                        String date = regionalConfig.getDate();
                        TimeZone timeZone = TimeZone.getDefault();
                        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                        return dateUtils.formatInZone(datePerformed, date, timeZone);
                    } else if (ordinal == 8) {
                        DateUtils dateUtils2 = DateUtils.INSTANCE;
                        String datePerformed2 = this.serie.getDatePerformed();
                        TimeZone timeZone2 = TimeZone.getDefault();
                        Intrinsics.checkNotNullExpressionValue(timeZone2, "getDefault(...)");
                        return dateUtils2.formatInZone(datePerformed2, "HH:mm", timeZone2);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        } catch (ParseException unused) {
        }
        return str;
    }

    // Shows pounds when the regional config does not use centimeters
    public final String formatWeight() {
        Object[] objArr = new Object[2];
        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        // Scaling uses 2.20462, so a weight of 10 becomes 22.0462 before roundTo(2, ...). The unit
        // label always comes from getKilogramsText.
        objArr[0] = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, !Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm") ? this.serie.getWeight() * 2.20462d : this.serie.getWeight()));
        objArr[1] = regionalConfigurationDataSettings.getKilogramsText();
        return String.format("%s %s", Arrays.copyOf(objArr, 2));
    }

    /**
     * Editors call this after writing into serie; with no listener it does nothing.
     */
    public final void notifyChanged() {
        SerieEditListener serieEditListener = this.listener;
        if (serieEditListener != null) {
            serieEditListener.onSerieEdited(this.serie);
        }
    }

    /**
     * Each call adds a new row to params_container without removing earlier ones, so binding twice
     * shows the parameter twice.
     */
    public final void bindView(Context context, View view) {
        int visibility;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.params_container);
        LayoutInflater from = LayoutInflater.from(view.getContext());
        final EditSerieItemBinding inflate = (EditSerieItemBinding) N1.e_2.T0(from, 2131558700, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ParamType paramType = this.type;
        inflate.parameterName.setText(context.getString(paramType.titleRes));
        TextView textView = inflate.etEditParameter;
        String format = formatValue(paramType, context);
        textView.setText(format);
        ImageView imageView = inflate.parameterIcon;
        imageView.setImageResource(paramType.iconRes);
        // Editable rows tint the edit icon with tintColor and open the editor through
        // ClickHandler. Read-only rows take a fixed color resource and a SwitchingClickListener
        // instead.
        if (this.editable) {
            inflate.editIcon.setImageTintList(ColorStateList.valueOf(this.tintColor));
            inflate.editIcon.setOnClickListener(new ClickHandler(inflate, this, context, view, 2));
        } else {
            ImageView imageView2 = inflate.editIcon;
            imageView2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099877)));
            inflate.editIcon.setOnClickListener(new SwitchingClickListener(5, this));
        }
        ImageView imageView3 = inflate.editIcon;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden icon still takes up its space in
        // the row.
        if (this.hidden) {
            visibility = 4;
        } else {
            visibility = 0;
        }
        imageView3.setVisibility(visibility);
        linearLayout.addView(inflate.E);
    }
}
