/*
 * Lists country phone codes as checkbox rows, reusing the center-row binding and layout. Each row
 * shows "name: (dial code)", so a name of Spain with dial code +34 reads "Spain: (+34)". The
 * checked row is the one whose country code equals selectedCode, compared with
 * Intrinsics.areEqual. Taps go to an ItemClickListener built with the position, the value 3 and
 * this adapter.
 */
package app.login.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import app.binding.CenterItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import animation.U_2;

import app.diet.intake.ItemClickListener;

import app.login.dialog.CountryCodeSelectorDialog;

public final class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final CountryCodeSelectorListener listener;
  
  public int selectedIndex;
  
  /**
   * Country code of the selected entry, starting as null. Matching is by this code, not by index.
   */
  public String selectedCode;
  
  public final int layoutStyle;
  
  public final ArrayList countryCodes;
  
  public CountryCodeAdapter(List listCountryCode, CountryCodeSelectorDialog dialog, int layoutStyle, int flags) {
    Intrinsics.checkNotNullParameter(listCountryCode, "listCountryCode");
    // The dialog itself receives selections through the listener interface.
    this.listener = dialog;
    this.selectedIndex = -1;
    this.selectedCode = null;
    this.layoutStyle = layoutStyle;
    ArrayList arrayList = new ArrayList();
    // The adapter fills its own list, so later changes to the caller's list do not change what the
    // rows show.
    arrayList.addAll(listCountryCode);
    this.countryCodes = arrayList;
  }
  
  @Override
  public final int getItemCount() {
    return this.countryCodes.size();
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CountryCodeViewHolder countryCodeViewHolder = (CountryCodeViewHolder)holder;
    String str = this.selectedCode;
    ArrayList arrayList = this.countryCodes;
    // Intrinsics.areEqual handles null on either side without throwing.
    boolean bool = Intrinsics.areEqual(str, ((CountryPhoneCode)arrayList.get(position)).getCountryCode());
    Object item = arrayList.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
    CountryPhoneCode countryPhoneCode = (CountryPhoneCode)item;
    CenterItemBinding binding = countryCodeViewHolder.binding;
    // Arrays.copyOf builds the two-element varargs array for the "%s: (%s)" pattern.
    binding.checkBox.setText(String.format("%s: (%s)", Arrays.copyOf(new Object[] { countryPhoneCode.getName(), countryPhoneCode.getCodeDial() }, 2)));
    // The listener is cleared before setChecked, so a recycled row's old listener does not fire
    // for the programmatic change.
    binding.checkBox.setOnCheckedChangeListener(null);
    binding.checkBox.setChecked(bool);
    countryCodeViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 3, this));
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = U_2.f(parent, "parent");
    CenterItemBinding centerItemBinding = (CenterItemBinding) N1.e_2.T0(layoutInflater, 2131558691, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(centerItemBinding, "inflate(...)");
    centerItemBinding.setAccentColor(this.layoutStyle);
    return new CountryCodeViewHolder(centerItemBinding);
  }
}
