/*
 * Drives a form where the user enters and confirms a new password. The view model is obtained
 * lazily and supplies the app's primary and secondary colours, which onCreateView pushes into the
 * data binding before the root is returned. onViewCreated then masks both password fields, fills
 * the header texts, wires the back and submit buttons and two text watchers, and subscribes the
 * data and error observers to the view model's events. The binding field is set only in
 * onCreateView, so every other method that reads it must run after that, and setSubmitEnabled
 * toggles the submit button on that same binding.
 */
package com.zalnerix.login.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import bindingcore.BindingBase;
import bindingcore.DataBinderHolder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.text.method.PasswordTransformationMethod;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.ui3.LoadingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import s3.ServiceLookup;

import androidx.navigation.Navigation;

import ui.binding2.FragmentCreateNewPasswordBinding;
import ui.binding2.FragmentCreateNewPasswordBindingImpl;

import signup.CreateNewPasswordClickListener;
import signup.CreateNewPasswordObserver;
import signup.PasswordTextWatcher;

import viewmodels.NewPasswordViewModel;

public final class CreateNewPasswordFragment extends Fragment {
  public static final int INITIAL_STEP = 0;
  /**
   * Set in onCreateView; each read checks it for null and throws
   * UninitializedPropertyAccessException if the view was never created.
   */
  public FragmentCreateNewPasswordBinding binding;
  /**
   * Taken from the created view in onViewCreated, so it stays null until then.
   */
  public NavController navController;
  /**
   * Uses SYNCHRONIZED mode, so concurrent first calls to getViewModel build the view model only
   * once and then share it.
   */
  public final Lazy viewModelLazy;
  /**
   * Built in onViewCreated from the child fragment manager and the primary colour.
   */
  public LoadingUtil pagerAdapter;
  /**
   * Both observers wrap this fragment and differ only in their second argument; they are attached
   * in onViewCreated and removed in onDestroy.
   */
  public final CreateNewPasswordObserver dataObserver = new CreateNewPasswordObserver(this, 0);
  public final CreateNewPasswordObserver errorObserver = new CreateNewPasswordObserver(this, 1);

  public CreateNewPasswordFragment() {
    // The lookup runs on the first getViewModel call, not here, so constructing the fragment does
    // not resolve the view model.
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 6));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    LayoutInflater layoutInflater = getLayoutInflater();
    // Reading these statics makes sure the binding classes are initialised before inflating.
    int initTrigger = FragmentCreateNewPasswordBinding.SDK_INT;
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // attachToRoot is false, so the returned root is not yet in the container; the fragment
    // framework adds it.
    FragmentCreateNewPasswordBinding inflated = (FragmentCreateNewPasswordBinding) BindingBase.inflateBinding(layoutInflater, 2131558582, group, false, null);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    this.binding = inflated;
    // Reading colours from the view model's settings is what first triggers the lazy view model
    // lookup.
    int firstId = this.getViewModel().settings.getAppColors().getPrimaryColor();
    FragmentCreateNewPasswordBindingImpl dataBinding = (FragmentCreateNewPasswordBindingImpl) inflated;
    dataBinding.primaryColor = firstId;
    // Marks primaryColor as changed with bit value 1, under the binding's own monitor, before the
    // change is announced.
    synchronized(dataBinding) {
      dataBinding.dirtyFlags |= 1L;
    }

    // Announces the change and then asks for a rebind, which picks up the dirty bit set just
    // above.
    dataBinding.notifyChange();
    dataBinding.requestRebind();
    // binding is re-read and null-checked before each use, which is why every later step sits
    // inside a nested else branch.
    inflated = this.binding;
    if(inflated == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      int secondId = this.getViewModel().settings.getAppColors().getSecondaryColor();
      dataBinding = (FragmentCreateNewPasswordBindingImpl) inflated;
      dataBinding.secondaryColor = secondId;
      synchronized(dataBinding) {
        // The secondary colour uses bit value 2, separate from the primary's 1: starting from 0,
        // the two updates leave dirtyFlags at 3, so both stay marked until the rebind runs.
        dataBinding.dirtyFlags |= 2L;
      }

      dataBinding.notifyChange();
      dataBinding.requestRebind();
      BindingBase rootBinding = this.binding;
      if(rootBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } else {
        View root = rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
      }
    }
  }

  @Override
  public final void onDestroy() {
    // Observers are removed by identity, which is why they live in final fields instead of being
    // created at each subscription.
    this.getViewModel().dataEvent.removeObserver(this.dataObserver);
    this.getViewModel().errorEvent.removeObserver(this.errorObserver);
    super.onDestroy();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Throws IllegalStateException if the view is not inside a navigation host.
    this.navController = Navigation.findNavController(view);
    FragmentManager childManager = this.getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childManager, "getChildFragmentManager(...)");
    int primaryColor = this.getViewModel().settings.getAppColors().getPrimaryColor();
    // The primary colour is read from the view model again here instead of being reused from
    // onCreateView.
    this.pagerAdapter = new LoadingUtil(childManager, primaryColor);
    // Both password fields get a PasswordTransformationMethod so the typed characters are masked
    // on screen.
    FragmentCreateNewPasswordBinding passwordBinding = this.binding;
    if(passwordBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {

      ((TextInputEditText) passwordBinding.formBinding.passwordInput).setTransformationMethod(new PasswordTransformationMethod());
      FragmentCreateNewPasswordBinding confirmBinding = this.binding;
      if(confirmBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } else {

        ((TextInputEditText) confirmBinding.formBinding.confirmPasswordInput).setTransformationMethod(new PasswordTransformationMethod());
        FragmentCreateNewPasswordBinding toolbarHolder = this.binding;
        if(toolbarHolder == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {

          ToolbarComponent toolbar = (ToolbarComponent) toolbarHolder.formBinding.toolbar;
          // This listener gets index 0; the submit button below gets a second instance with index
          // 1.
          toolbar.getToolbarBinding().backButton.setOnClickListener(new CreateNewPasswordClickListener(this, 0));
          FragmentCreateNewPasswordBinding subtitleHolder = this.binding;
          if(subtitleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          } else {

            HeaderDoubleText header = (HeaderDoubleText) subtitleHolder.formBinding.header;
            // Subtitle and title are resolved from string resources through the fragment's
            // context.
            header.getHeaderDoubleTextBinding().subtitleText.setText(this.getString(2131953823));
            FragmentCreateNewPasswordBinding titleHolder = this.binding;
            if(titleHolder == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            } else {

              header = (HeaderDoubleText) titleHolder.formBinding.header;
              header.getHeaderDoubleTextBinding().titleText.setText(this.getString(2131952696));
              FragmentCreateNewPasswordBinding passwordWatcherHolder = this.binding;
              if(passwordWatcherHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              } else {

                TextInputEditText input = (TextInputEditText) passwordWatcherHolder.formBinding.passwordInput;
                // Separate watcher instances, index 0 for the password field and 1 for the
                // confirmation field, so each field keeps its own listener.
                PasswordTextWatcher watcher = new PasswordTextWatcher(this, 0);
                input.addTextChangedListener(watcher);
                FragmentCreateNewPasswordBinding confirmWatcherHolder = this.binding;
                if(confirmWatcherHolder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                } else {

                  input = (TextInputEditText) confirmWatcherHolder.formBinding.confirmPasswordInput;
                  watcher = new PasswordTextWatcher(this, 1);
                  input.addTextChangedListener(watcher);
                  FragmentCreateNewPasswordBinding submitHolder = this.binding;
                  if(submitHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  } else {

                    CreateNewPasswordClickListener submitListener = new CreateNewPasswordClickListener(this, 1);
                    submitHolder.submitButton.setOnClickListener(submitListener);
                    // Observing with the view lifecycle owner stops delivery once the view is
                    // destroyed; onDestroy also removes both observers explicitly.
                    this.getViewModel().dataEvent.observe(this.getViewLifecycleOwner(), this.dataObserver);
                    this.getViewModel().errorEvent.observe(this.getViewLifecycleOwner(), this.errorObserver);
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * The first call runs the ServiceLookup held by viewModelLazy, and every later call returns the
   * same instance.
   */
  public final NewPasswordViewModel getViewModel() {
    return (NewPasswordViewModel)this.viewModelLazy.getValue();
  }

  /**
   * Calling this before onCreateView throws, because binding is still unset.
   */
  public final void setSubmitEnabled(boolean enabled) {
    FragmentCreateNewPasswordBinding currentBinding = this.binding;
    if(currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      currentBinding.submitButton.setEnabled(enabled);
    }
  }
}
