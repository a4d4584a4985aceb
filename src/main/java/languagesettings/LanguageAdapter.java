/*
 * Shows a list of language settings as radio-button rows in a RecyclerView. Each row's text and
 * checked state come from its LanguageDataSettings entry, and tapping the row hands that entry to
 * the listener, which the constructor takes as a LanguageViewModel. New rows get a value from the
 * custom app repository written into their binding, which is then marked dirty and rebound. The
 * adapter keeps the caller's list by reference, so the item count follows whatever that list holds
 * at each call.
 */
package languagesettings;

import ui.settings.LanguageViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DataBindingInflater;

import app.chat.scroll.BaseAdapter;
import app.chat.scroll.BaseViewHolder;

import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.LanguageDataSettings;

import java.util.ArrayList;

import app.core.repository.SettingsRepository;

import animation.BooleanHash;

import app.binding2.ItemLanguageBinding;
import app.binding2.ItemLanguageBindingImpl;

import app.ui.clicks.ClickHandler;

//region: final - LanguageAdapter
public final class LanguageAdapter extends BaseAdapter {
    public final ArrayList<LanguageDataSettings> languageList;
    public final LanguageListener onClickChangeLanguageListener;
    public final SettingsRepository settingsRepository;

    public LanguageAdapter(ArrayList<LanguageDataSettings> languageList, LanguageViewModel onClickChangeLanguageListener, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(languageList, "languageList");
        Intrinsics.checkNotNullParameter(onClickChangeLanguageListener, "onClickChangeLanguageListener");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.languageList = languageList;
        this.onClickChangeLanguageListener = onClickChangeLanguageListener;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, not from a snapshot.
        return this.languageList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns LanguageViewHolder instances.
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // Throws IndexOutOfBoundsException if position is outside 0 to size-1.
        Object fromIndex = this.languageList.get(position);
        Intrinsics.checkNotNullExpressionValue(fromIndex, "get(...)");
        LanguageDataSettings currentItem = (LanguageDataSettings) fromIndex;
        LanguageListener listener = this.onClickChangeLanguageListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        ItemLanguageBinding itemLanguageBinding = languageViewHolder.binding;
        RadioButton rbSettingsItemChangeLanguage = itemLanguageBinding.rbSettingsItemChangeLanguage;
        Intrinsics.checkNotNullExpressionValue(rbSettingsItemChangeLanguage, "rbSettingsItemChangeLanguage");
        rbSettingsItemChangeLanguage.setText(currentItem.getLanguageName());
        // Both text and checked state are set on every bind, so a recycled row never keeps the
        // previous entry's values.
        rbSettingsItemChangeLanguage.setChecked(currentItem.getSelected());
        // A new click handler per bind captures the current entry, so a reused row reports the
        // language it now shows.
        itemLanguageBinding.clItemLanguage.setOnClickListener(new ClickHandler(listener, 21, currentItem));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater layoutInflater = BooleanHash.getLayoutInflater(parent, "parent");
        ItemLanguageBinding itemLanguageBinding = (ItemLanguageBinding) DataBindingInflater.inflate(layoutInflater, 2131558690, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(itemLanguageBinding, "inflate(...)");
        int appId = this.settingsRepository.customAppRepository.getCustomColor();
        // Store the app id on the binding, mark it dirty and schedule a rebind.
        ItemLanguageBindingImpl itemLanguageBindingImpl = (ItemLanguageBindingImpl) itemLanguageBinding;
        itemLanguageBindingImpl.appId = appId;
        synchronized (itemLanguageBindingImpl) {
            // Sets the lowest dirty bit while holding the binding's lock.
            itemLanguageBindingImpl.dirtyFlags |= 1L;
        }
        itemLanguageBindingImpl.notifyChange();
        itemLanguageBindingImpl.requestRebind();
        return new LanguageViewHolder(itemLanguageBinding);
    }
}
//endregion
