/*
 * Turns a settings layout id into its data-binding class. A static table maps each of seven layout
 * ids to a case number. getDataBinder looks the id up, checks the view's tag against that layout
 * and only then builds the binding on the view. An id outside the table yields null, while a known
 * id whose view carries the wrong tag throws.
 */
package com.zalnerix.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding2.SwitchToolbarBindingImpl;
import app.binding2.TextInputFormBindingImpl;

/**
 * Layout mapper of the settings module: maps each of its data-binding layouts to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids, and values are the case numbers 1 to 7 that getDataBinder tests.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.fragment_data_access_settings, 1);
        layoutIds.put(R.layout.fragment_assistant_config_settings, 2);
        layoutIds.put(R.layout.fragment_main_settings, 3);
        layoutIds.put(R.layout.fragment_personal_information_settings, 4);
        layoutIds.put(R.layout.fragment_notification_notices_settings, 5);
        layoutIds.put(R.layout.fragment_data_download_settings, 6);
        layoutIds.put(R.layout.fragment_delete_account_settings, 7);
    }

    /**
     * The cases are tried in order; the first matching case either returns or throws, so each call
     * builds at most one binding.
     */
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so a layout id that was never put in
        // the table matches no case and ends at the final null.
        if (layoutIds.get(layoutId) == 1) {
            // Data binding writes a tag of the form layout/<name>_0 on the layout's root; a view
            // from another layout, or one whose tag was replaced, gets the exception below.
            Object tag = view.getTag();
            if ("layout/fragment_data_access_settings_0".equals(tag)) {
                return new TextInputFormBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_data_access_settings is invalid. Received: " + tag);
        }
        if (layoutIds.get(layoutId) == 2) {
            Object tag = view.getTag();
            if ("layout/fragment_assistant_config_settings_0".equals(tag)) {
                return new SwitchToolbarBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_assistant_config_settings is invalid. Received: " + tag);
        }
        if (layoutIds.get(layoutId) == 3) {
            Object tag = view.getTag();
            if ("layout/fragment_main_settings_0".equals(tag)) {
                return new layouts.SettingsButtonsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
        }
        if (layoutIds.get(layoutId) == 4) {
            Object tag = view.getTag();
            if ("layout/fragment_personal_information_settings_0".equals(tag)) {
                return new layouts.PersonalInformationSettingsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_personal_information_settings is invalid. Received: " + tag);
        }
        if (layoutIds.get(layoutId) == 5) {
            Object tag = view.getTag();
            if ("layout/fragment_notification_notices_settings_0".equals(tag)) {
                return new layouts.NotificationNoticesSettingsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_notices_settings is invalid. Received: " + tag);
        }
        if (layoutIds.get(layoutId) == 6) {
            Object tag = view.getTag();
            if ("layout/fragment_data_download_settings_0".equals(tag)) {
                return new app.binding2.ButtonProgressBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_data_download_settings is invalid. Received: " + tag);
        }
        if (layoutIds.get(layoutId) == 7) {
            Object tag = view.getTag();
            if ("layout/fragment_delete_account_settings_0".equals(tag)) {
                return new app.binding2.ButtonTextPairBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_delete_account_settings is invalid. Received: " + tag);
        }
        // Reached only for layout ids outside the table; the caller gets null, not an exception.
        return null;
    }
}
