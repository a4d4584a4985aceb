/*
 * One Observer class serves four LiveData streams of ChangeLanguageFragment, and the mode picks
 * which one. Mode 0 toasts a message. Mode 1 builds the language list from an ArrayList. Mode 2
 * enables or disables the confirm button and redraws the list. Any other mode handles the Boolean
 * outcome of the language change. Mode 1 stores the adapter it creates in the fragment, which is
 * what lets mode 2 refresh the same list later. Every branch except the toast reads the fragment's
 * binding and throws UninitializedPropertyAccessException when it is null.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.binding2.ButtonRecyclerBinding;

import app.chat.scroll.RecyclerAdapter;

import dialogs.ResultDialogFragment;

import androidx.navigation.NavController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.ChangeLanguageFragment;

import languagesettings.LanguageAdapter;

import java.util.ArrayList;

public final class ChangeLanguageObserver implements Observer {

    public final ChangeLanguageFragment fragment;

    // Selects which observer handler runs.
    public final int mode;


    /**
     * The mode must match the type the observed LiveData emits (String for 0, ArrayList for 1,
     * Boolean otherwise), or the cast in onChanged throws ClassCastException.
     */
    public ChangeLanguageObserver(ChangeLanguageFragment changeLanguageFragment, int i) {
        this.mode = i;
        this.fragment = changeLanguageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        ChangeLanguageFragment changeLanguageFragment = this.fragment;
        switch (mode) {
            case 0:
                // A null message fails the parameter check on the next lines rather than showing
                // an empty toast.
                String string = (String) obj;
                int defaultValue = ChangeLanguageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changeLanguageFragment, "this$0");
                Intrinsics.checkNotNullParameter(string, "it");
                // A duration of 0 is Toast.LENGTH_SHORT; getContext may be null if the fragment
                // has been detached.
                Toast.makeText(changeLanguageFragment.getContext(), string, 0).show();
                return;
            case 1:
                // Each new list replaces the adapter entirely instead of updating the existing
                // one.
                ArrayList arrayList = (ArrayList) obj;
                int defaultValue2 = ChangeLanguageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changeLanguageFragment, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "it");
                ButtonRecyclerBinding buttonRecyclerBinding = changeLanguageFragment.binding;
                if (buttonRecyclerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the frame that the click listener showed is hidden once the
                // list arrives.
                buttonRecyclerBinding.frame.setVisibility(8);
                ButtonRecyclerBinding buttonRecyclerBinding2 = changeLanguageFragment.binding;
                if (buttonRecyclerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Marks the list's size as independent of adapter content changes, which lets
                // RecyclerView skip re-measuring it on updates.
                buttonRecyclerBinding2.recyclerView.setHasFixedSize(true);
                ButtonRecyclerBinding buttonRecyclerBinding3 = changeLanguageFragment.binding;
                if (buttonRecyclerBinding3 != null) {
                    changeLanguageFragment.getContext();
                    // Orientation 1 is LinearLayoutManager.VERTICAL; false keeps items in normal,
                    // non-reversed order.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(changeLanguageFragment.getContext(), 1, false);
                    buttonRecyclerBinding3.recyclerView.setLayoutManager(linearLayoutManager);
                    // The adapter receives both the view model and its settingsRepository, so
                    // selections made in rows can reach both.
                    LanguageAdapter languageAdapter = new LanguageAdapter(arrayList, changeLanguageFragment.getViewModel(), changeLanguageFragment.getViewModel().settingsRepository);
                    // The adapter is stored on the fragment so the mode 2 handler can call
                    // notifyDataSetChanged on this same instance.
                    changeLanguageFragment.adapter = languageAdapter;
                    ButtonRecyclerBinding buttonRecyclerBinding4 = changeLanguageFragment.binding;
                    if (buttonRecyclerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonRecyclerBinding4.recyclerView.setAdapter(languageAdapter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                // Unboxing throws NullPointerException if the stream emits null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultValue3 = ChangeLanguageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changeLanguageFragment, "this$0");
                ButtonRecyclerBinding buttonRecyclerBinding5 = changeLanguageFragment.binding;
                if (buttonRecyclerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The button's enabled state follows the emitted value directly: true enables it
                // and false disables it.
                buttonRecyclerBinding5.button.setEnabled(booleanValue);
                LanguageAdapter adapter = changeLanguageFragment.adapter;
                // The adapter is null until mode 1 has delivered a list, so an early emission only
                // updates the button.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // This is the outcome of the language change: true means success, false means
                // failure.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int defaultValue4 = ChangeLanguageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changeLanguageFragment, "this$0");
                ButtonRecyclerBinding buttonRecyclerBinding6 = changeLanguageFragment.binding;
                if (buttonRecyclerBinding6 != null) {
                    // The frame is hidden before either outcome is handled, so the progress
                    // indicator never stays up after a result.
                    buttonRecyclerBinding6.frame.setVisibility(8);
                    if (booleanValue2) {
                        // The broadcast is sent before navigating and finishing, so receivers get
                        // it while the activity still exists; it is skipped if the fragment is
                        // detached.
                        Intent intent = new Intent("com.Zaltalin.TgApp.SIGN_OFF");
                        Context hostContext = changeLanguageFragment.getActivity();
                        if (hostContext != null) {
                            hostContext.sendBroadcast(intent);
                        }

                        // A null navigatorHelper throws UninitializedPropertyAccessException
                        // before any navigation happens.
                        NavController navController = changeLanguageFragment.navigatorHelper;
                        if (navController != null) {
                            Bundle bundle = new Bundle();
                            // The app navigates with an empty bundle and then finishes the hosting
                            // activity, so the screen does not remain on the back stack.
                            navController.navigate(2131361924, bundle);
                            Activity activity = changeLanguageFragment.getActivity();
                            if (activity != null) {
                                activity.finish();
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    } else if (!booleanValue2) {
                        // On failure the screen stays open and a DOUBLE_TEXT dialog at ERROR level
                        // is built from string resources, with one button label and no button
                        // listener.
                        ResultData resultData = new ResultData();
                        resultData.setTitle(changeLanguageFragment.getString(2131953255));
                        resultData.setSubtitle(changeLanguageFragment.getString(2131953572));
                        resultData.setText1(changeLanguageFragment.getString(2131952264));
                        resultData.setTextButton1(changeLanguageFragment.getString(2131951785));
                        resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                        resultData.setLevel(LevelResultScreen.ERROR);

                        ResultDialogFragment resultScreenFragment = new ResultDialogFragment();
                        resultScreenFragment.resultData = resultData;
                        // The dialog is added to the child fragment manager under the tag
                        // "ChangeLanguageError", so it is tied to this fragment's lifecycle.
                        resultScreenFragment.show(changeLanguageFragment.getChildFragmentManager(), "ChangeLanguageError");
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
