/*
 * Shows centers as checkbox rows, drawn from the adapter's own copy of the given list. A row is
 * checked when its center's id equals selectedId. Each bind gives the row a new ItemClickListener
 * built with its position, the value 2 and this adapter. layoutStyle is applied as the accent
 * colour of every row binding the adapter creates.
 */
package app.login.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import app.binding.CenterItemBinding;

import java.util.ArrayList;

import animation.U_2;

import app.diet.intake.ItemClickListener;

public final class CenterSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final CenterSelectorListener listener;
  
  /**
   * Id of the checked center, not a position. The starting value -1 checks no row unless some
   * center has id -1.
   */
  public int selectedId;
  
  public int pendingId;
  
  /**
   * Passed to setAccentColor on each new row binding in onCreateViewHolder.
   */
  public final int layoutStyle;
  
  public final ArrayList centers;
  
  public CenterSelectorAdapter(ArrayList originalCenters, CenterSelectorListener listener, int layoutStyle, int flags) {
    Intrinsics.checkNotNullParameter(originalCenters, "originalCenters");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
    this.selectedId = -1;
    this.pendingId = -1;
    this.layoutStyle = layoutStyle;
    this.centers = new ArrayList();
    // The adapter fills its own list, so later changes to the caller's list do not change what the
    // rows show.
    centers.addAll(originalCenters);
  }
  
  @Override
  public final int getItemCount() {
    return this.centers.size();
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    CenterViewHolder centerViewHolder = (CenterViewHolder)holder;
    ArrayList arrayList = this.centers;
    Object item = arrayList.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
    CentersToRegisterItem centersToRegisterItem = (CentersToRegisterItem)item;
    int centerSelected = this.selectedId;
    CenterItemBinding binding = centerViewHolder.binding;
    // The listener is removed before setChecked, so a recycled row's old listener does not fire
    // for this programmatic change.
    binding.checkBox.setOnCheckedChangeListener(null);
    String str = centersToRegisterItem.getName();
    Intrinsics.checkNotNullParameter(str, "stringWithHtmlTags");
    // Center names may carry HTML tags, which are rendered as styled checkbox text.
    Spanned spanned = Html.fromHtml(str, 0);
    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
    CheckBox checkBox = binding.checkBox;
    checkBox.setText(spanned);
    // Comparing ids rather than positions keeps the right row checked wherever the center sits in
    // the list.
    checkBox.setChecked((centersToRegisterItem.getId() == centerSelected));
    // 8 is View.GONE, so the trailing view is hidden and takes no space in center rows.
    binding.trailingView.setVisibility(8);
    // A new listener on each bind carries the row's current position.
    centerViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 2, this));
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = U_2.f(parent, "parent");
    CenterItemBinding centerItemBinding = (CenterItemBinding) N1.e_2.T0(layoutInflater, 2131558691, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(centerItemBinding, "inflate(...)");
    centerItemBinding.setAccentColor(this.layoutStyle);
    return new CenterViewHolder(centerItemBinding);
  }
}
