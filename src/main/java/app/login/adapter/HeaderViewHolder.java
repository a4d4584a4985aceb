package app.login.adapter;

import O2.v0_2;

import android.view.View;

/**
 * The header has no binding, and g() never binds anything to it.
 */
public final class HeaderViewHolder extends v0_2 {
  public HeaderViewHolder(View view) {
    super(view);
  }
}
