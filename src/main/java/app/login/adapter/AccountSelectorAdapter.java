/*
 * Drives a RecyclerView that lists login accounts below one header row. Position 0 is the header,
 * and each later position p shows accounts[p - 1]. getItemViewType picks the row type,
 * onCreateViewHolder builds a matching holder for it, and onBindViewHolder fills that holder.
 * selectedPosition is shared with AccountSelectorClickListener: the listener writes it on tap and
 * binding reads it to check the selection button. Normal and blocked rows bind the photo, name and
 * HTML center name the same way, but only normal rows have a tinted selection button.
 */
package app.login.adapter;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.ui.ToolbarComponent;

import java.util.List;

import animation.U_2;

import ui.binding2.AccountItemBinding;
import ui.binding2.AccountItemBindingVariant;
import ui.binding2.BlockedAccountItemBinding;

import yh.v_2;

public final class AccountSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Accounts in display order. List index i appears at adapter position i + 1 because the header
   * takes position 0.
   */
  public final List accounts;
  
  public final AccountSelectorListener listener;
  
  /**
   * Adapter position of the selected row, not a list index. It is -1 until the first tap, and
   * AccountSelectorClickListener is what changes it.
   */
  public int selectedPosition;
  
  /**
   * Colour int that onCreateViewHolder copies onto each normal row's binding as accentColor. It
   * later serves as the checked tint of the selection button.
   */
  public final int bindingVariant;
  
  public AccountSelectorAdapter(List accounts, AccountSelectorListener listener, int bindingVariant) {
    this.accounts = accounts;
    this.listener = listener;
    this.selectedPosition = -1;
    this.bindingVariant = bindingVariant;
  }
  
  @Override
  public final int getItemCount() {
    // One extra row for the header, so an empty account list still gives a count of 1.
    return this.accounts.size() + 1;
  }
  
  @Override
  public final int getItemViewType(int position) {
    // Position 0 always gets header type 0.
    if (position == 0)
      return 0; 
    List list = this.accounts;
    // Subtracting one skips the header; position 3 reads accounts[2].
    Account account = (Account)list.get(position - 1);
    // Accounts with a blocked device get type 2 and the blocked layout, and all others get type 1.
    // The position parameter is reused to hold the chosen type.
    if (account.isDeviceBlocked()) {
      position = 2;
    } else {
      position = 1;
    } 
    return position;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // DiskCacheStrategy.ALL caches both the original and the transformed image data, and both
    // branches below use it.
    DiskCacheStrategy imageOptions = DiskCacheStrategy.ALL;
    List list = this.accounts;
    if (holder instanceof AccountViewHolder) {
      AccountViewHolder viewHolder = (AccountViewHolder)holder;
      // Kind 0 sends the tap to the normal branch of AccountSelectorClickListener.onClick. The
      // listener keeps the position as it was at bind time.
      AccountSelectorClickListener accountSelectorClickListener = new AccountSelectorClickListener(this, position, 0);
      AccountItemBinding binding = viewHolder.binding;
      binding.accountContainer.setOnClickListener(accountSelectorClickListener);
      Account account = (Account)list.get(position - 1);
      int selected = this.selectedPosition;
      // A row counts as selected only when selectedPosition equals its position. The > 0 test also
      // rules out the initial -1 and the header position.
      boolean isSelected = selected > 0 && selected == position;
      // True only for the final row. With 3 accounts the count is 4, so position 3 gives 3 + 1 >=
      // 4.
      boolean isLast = position + 1 >= getItemCount();
      Intrinsics.checkNotNullParameter(account, "account");
      String photo = account.getPhoto();
      ShapeableImageView imageView = binding.ivLoginAccountSelector;
      // Loads the account photo into the image with Glide. The request adds a thumbnail request
      // built from a null string and uses the disk cache strategy set above.
      Intrinsics.checkNotNullExpressionValue(imageView, "ivLoginAccountSelector");
      ((RequestBuilder) Glide.with(imageView).load(photo).thumbnail(Glide.with(imageView).load((String) null))
          .diskCacheStrategy(imageOptions)).into(imageView);
      binding.tvAccountName.setText(account.getName());
      String centerName = account.getCenterName();
      Intrinsics.checkNotNullParameter(centerName, "stringWithHtmlTags");
      // The center name may contain HTML tags. Html.fromHtml with flag 0 turns them into styled
      // text before it is shown.
      Spanned spanned = Html.fromHtml(centerName, 0);
      Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
      binding.tvCenterName.setText(spanned);
      // The checked state uses the accent colour copied onto the binding in h(). The unchecked
      // state uses the colour from ContextCompat.getColor.
      int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
      // colors[i] pairs with states[i], so index 0 is the checked colour and index 1 the unchecked
      // one.
      int[] colors = new int[2];
      colors[0] = binding.accentColor;
      Context context = binding.E.getContext();
      colors[1] = ContextCompat.getColor(context, 2131099873);
      ColorStateList colorStateList = new ColorStateList(states, colors);
      CompoundButton button = binding.selectionButton;
      button.setButtonTintList(colorStateList);
      // Set on every bind because holders are recycled; without it, a reused row could keep
      // another row's checked state.
      button.setChecked(isSelected);
      // the last row hides its divider
      binding.divider.setVisibility(isLast ? 4 : 0);
    } else {
      // Blocked rows bind the same photo, name and center name but have no selection button. Their
      // icon is tinted with the same colour the normal rows use for the unchecked state.
      if (holder instanceof BlockedAccountViewHolder) {
        BlockedAccountViewHolder blockedAccountViewHolder = (BlockedAccountViewHolder)holder;
        // Kind 1 sends the tap to the default branch of onClick.
        AccountSelectorClickListener accountSelectorClickListener = new AccountSelectorClickListener(this, position, 1);
        BlockedAccountItemBinding binding = blockedAccountViewHolder.binding;
        binding.accountContainer.setOnClickListener(accountSelectorClickListener);
        Account account = (Account)list.get(position - 1);
        boolean isLast = position + 1 >= getItemCount();
        Intrinsics.checkNotNullParameter(account, "account");
        String photo = account.getPhoto();
        ShapeableImageView imageView = binding.ivLoginAccountSelector;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivLoginAccountSelector");
        ((RequestBuilder) Glide.with(imageView).load(photo).thumbnail(Glide.with(imageView).load((String) null))
            .diskCacheStrategy(imageOptions)).into(imageView);
        binding.tvAccountName.setText(account.getName());
        String centerName = account.getCenterName();
        Intrinsics.checkNotNullParameter(centerName, "stringWithHtmlTags");
        Spanned spanned = Html.fromHtml(centerName, 0);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        binding.tvCenterName.setText(spanned);
        Context context = binding.E.getContext();
        int color = ContextCompat.getColor(context, 2131099873);
        binding.ivBlockedIcon.setColorFilter(color);
        // INVISIBLE (4) hides the last row's divider but keeps its space; other rows use VISIBLE
        // (0).
        binding.divider.setVisibility(isLast ? 4 : 0);
        return;
      } 
      // The header holder needs no binding, so it returns here without changes.
      return;
    } 
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = U_2.f(parent, "parent");
    // Header type: the layout is inflated directly and three child views are looked up by ID
    // before the holder is built.
    if (viewType == 0) {
      View view = layoutInflater.inflate(2131558664, parent, false);
      // missingId tracks which lookup is running, so the exception below names the first required
      // child that was not found.
      int missingId = 2131362613;
      if ((HeaderDoubleText) v_2.c0(2131362613, view) != null) {
        missingId = 2131363447;
        if ((ToolbarComponent) v_2.c0(2131363447, view) != null) {
          missingId = 2131363645;
          if ((TextView) v_2.c0(2131363645, view) != null) {
            LinearLayout layout = (LinearLayout) view;
            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
            return new HeaderViewHolder(layout);
          }
        }
      }
      // Reached when any of the three lookups returns null. The message holds that ID's resource
      // name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    } 
    // Every type other than 0 and 1 gets the blocked-row layout; getItemViewType gives 2 here.
    if (viewType != 1) {
      BlockedAccountItemBinding blockedAccountItemBinding = (BlockedAccountItemBinding) N1.e_2.T0(layoutInflater, 2131558674, parent, false, null);
      Intrinsics.checkNotNullExpressionValue(blockedAccountItemBinding, "inflate(...)");
      return new BlockedAccountViewHolder(blockedAccountItemBinding);
    } 
    AccountItemBinding accountItemBinding = (AccountItemBinding) N1.e_2.T0(layoutInflater, 2131558673, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(accountItemBinding, "inflate(...)");
    AccountItemBindingVariant accountItemBindingVariant = (AccountItemBindingVariant)accountItemBinding;
    // The accent colour is stored on the binding once per created holder. onBindViewHolder reads
    // it back as binding.accentColor for the checked tint.
    accountItemBindingVariant.accentColor = this.bindingVariant;
    return new AccountViewHolder(accountItemBinding);
  }
}
