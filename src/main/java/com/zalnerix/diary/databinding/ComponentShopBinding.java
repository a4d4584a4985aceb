/*
 * The constructor finds the shop card's plain views by id and wraps the status, basic and action
 * containers in their own bindings, each of which searches only inside its container. bind simply
 * calls the constructor.
 */
package com.zalnerix.diary.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Diary card of the shop: status row, panel, the recommended products list (rvShopDiaryProducts is
 * the same list as recyclerView), its progress, the basic card and the action card.
 */
public final class ComponentShopBinding implements ViewBinding {
    public final View rootView;
    public final ComponentStatusBinding statusBinding;
    public final View panelLayout;
    public final RecyclerView recyclerView;
    public final ComponentActionBinding actionBinding;
    public final View pbDiaryShop;
    public final RecyclerView rvShopDiaryProducts;
    public final ComponentItemBasicBinding itemBasic;

    public ComponentShopBinding(View root) {
        rootView = root;
        pbDiaryShop = root.findViewById(R.id.diary_progress);
        rvShopDiaryProducts = root.findViewById(R.id.diary_list);
        // The nested binding is built from the lookup result. If diary_item_basic is missing, the
        // nested constructor calls findViewById on null and throws NullPointerException; the
        // status and action containers behave the same way.
        itemBasic = new ComponentItemBasicBinding(root.findViewById(R.id.diary_item_basic));
        statusBinding = new ComponentStatusBinding(root.findViewById(R.id.diary_status));
        panelLayout = root.findViewById(R.id.diary_panel);
        recyclerView = root.findViewById(R.id.diary_list);
        actionBinding = new ComponentActionBinding(root.findViewById(R.id.diary_action));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentShopBinding bind(View view) {
        return new ComponentShopBinding(view);
    }
}
