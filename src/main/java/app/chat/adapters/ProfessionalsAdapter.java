/*
 * Lists the professionals of one category below a single header row that holds a search component,
 * a toolbar, a title and an empty-state text. The constructor copies the category's staff into
 * professionals and falls back to an empty list when the category or its staff is null, so
 * getItemCount is never below one. Position 0 is always the header, and each later position p
 * shows professionals.get(p - 1). The header view is bound by looking up its children one by one
 * and failing with the name of the first one not found.
 */
package app.chat.adapters;

import app.binding.ScreenBinding;
import bindingbase.BaseBinding;
import databinding.ItemProfessionalBinding;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.DelegateHolder;
import app.ui.clicks.ToolbarViewHolder;
import app.professionals.ProfessionalsDelegate;
import scroll.BaseAdapter;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import com.zalnerix.common.ui.ToolbarComponent;

import java.util.ArrayList;
import java.util.List;

public final class ProfessionalsAdapter extends BaseAdapter {
    /**
     * Raw list holding ProfessionalForNewChat items, cast back on each bind.
     */
    public final ArrayList professionals;
    public final ProfessionalCategory category;
    public final ProfessionalsDelegate delegate;
    public final int tintColor;

    public ProfessionalsAdapter(ProfessionalCategory category, ProfessionalsDelegate delegate, int tintColor) {
        this.category = category;
        this.delegate = delegate;
        this.tintColor = tintColor;
        ArrayList list = new ArrayList();
        list.clear();
        // A null category and a category with null staff both lead to an empty list, leaving only
        // the header.
        List<ProfessionalForNewChat> staff = category != null ? category.getStaff() : null;
        if (staff == null) {
            staff = new ArrayList<>();
        }
        list.addAll(staff);
        this.professionals = list;
    }

    // 1: header with search and toolbar, 2: professional row
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558668, parent, false);
            // id reported if a required child view is missing
            int missingId = 2131363266;
            // Each nested lookup first stores its id in missingId, so when a check fails missingId
            // names the first absent child; if only the toolbar were missing, the exception would
            // report the resource name for 2131363448.
            SearchComponent searchComponent = (SearchComponent) ViewBindings.findChildViewById(view, 2131363266);
            if (searchComponent != null) {
                missingId = 2131363293;
                View extraView = ViewBindings.findChildViewById(view, 2131363293);
                if (extraView != null) {
                    missingId = 2131363448;
                    ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(view, 2131363448);
                    if (toolbarComponent != null) {
                        missingId = 2131363698;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363698);
                        if (titleView != null) {
                            missingId = 2131363699;
                            TextView emptyView = (TextView) ViewBindings.findChildViewById(view, 2131363699);
                            if (emptyView != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                ScreenBinding toolbarBinding = new ScreenBinding(root, searchComponent, extraView, toolbarComponent, titleView, emptyView);
                                // The header holder gets the list size as it is when the holder is
                                // created.
                                int size = professionals.size();
                                return new ToolbarViewHolder(toolbarBinding, delegate, size);
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            // Missing children fail at creation time with the resource name rather than later with
            // a null view during binding.
            throw new NullPointerException(message);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemProfessionalBinding binding = (ItemProfessionalBinding) BaseBinding.inflateInternal(inflater, 2131558692, parent, false, null);
        ColorStateList tintList = ColorStateList.valueOf(tintColor);
        // The select icon is tinted once per created holder, so recycled rows keep the tint
        // without rebinding it.
        binding.ivSelect.setImageTintList(tintList);
        return new DelegateHolder(binding, delegate);
    }

    @Override
    public int getItemCount() {
        // The extra item is the header at position 0.
        return professionals.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ToolbarViewHolder toolbarViewHolder) {
            ProfessionalCategory cat = category;
            // A null category or a category without a name both show an empty title.
            String categoryName = cat != null ? cat.getName() : null;
            if (categoryName == null) {
                categoryName = "";
            }
            boolean isListEmpty = professionals.isEmpty();
            ScreenBinding binding = toolbarViewHolder.binding;
            ((TextView) binding.secondChild).setText(categoryName);
            ((TextView) binding.thirdChild).setVisibility(
                    StringsKt.trim(((SearchComponent) binding.firstChild).getText()).toString().length() > 0
                            && isListEmpty ? View.VISIBLE : View.GONE
                    );

        } else {
            DelegateHolder delegateHolder = (DelegateHolder) holder;
            // Subtracts one because position 0 is the header, so position 1 shows the first
            // professional.
            Object item = professionals.get(position - 1);
            ProfessionalForNewChat professional = (ProfessionalForNewChat) item;
            String photoUrl = professional.getUrlPhoto();
            ItemProfessionalBinding binding = delegateHolder.parent;
            ShapeableImageView avatar = binding.ivAvatar;
            // Glide loads the photo URL into the avatar and caches it on disk with
            // DiskCacheStrategy.ALL.
            Glide.with(avatar).load(photoUrl).thumbnail(Glide.with(avatar).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar);
            binding.tvName.setText(professional.getName());
            binding.tvCategory.setText(professional.getCategory());
            // The click handler receives this holder, tag 2 and the professional shown in the row.
            binding.ivSelect.setOnClickListener(new ClickHandler(delegateHolder, 2, professional));
        }
    }
}
