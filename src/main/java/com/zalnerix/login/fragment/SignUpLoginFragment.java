/*
 * Hosts a tabbed screen that switches between a login form and a sign-up form. onCreateView
 * inflates the data binding and sets its primary colour from the lazily resolved
 * CustomAppRepository. onViewCreated picks one of three logo setups from boolean string resources,
 * selects the tab stored in selectedTab, adds a tab listener, puts the matching child fragment
 * into the container and registers networkReceiver for a navigation broadcast. onDestroy
 * unregisters that receiver from the host activity, and getTabFragment decides which child
 * fragment matches the current tab.
 */
package com.zalnerix.login.fragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tabs.CallbackDispatcher;

import bindingcore.BindingBase;
import bindingcore.DataBinderHolder;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import receivers.MessageReceiver;

import kotlin.LazyKt;

import s3.ServiceLookup;

import androidx.navigation.Navigation;

import ui.binding2.FragmentSingUpLoginBinding;
import ui.binding2.FragmentSingUpLoginBindingImpl;

import customapp.CustomAppRepository;

import compat.ReceiverCompatKt;
import androidx.fragment.app.Fragment;

import signup.LoginFragment;
import signup.ComposeContentFragment;
import signup.SignUpFormFragment;

public final class SignUpLoginFragment extends Fragment {
  /**
   * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  public FragmentSingUpLoginBinding binding;
  /**
   * Resolved on the first getValue call; SYNCHRONIZED mode ensures the repository is looked up
   * only once.
   */
  public final Lazy configLazy;
  /**
   * Tab index read by getTabFragment: 0 chooses a login screen, and any other value chooses the
   * sign-up form.
   */
  public int selectedTab;
  /**
   * One receiver per fragment instance, registered in onViewCreated and unregistered in onDestroy,
   * so the two calls must pair up on the same host.
   */
  public final MessageReceiver networkReceiver;

  public SignUpLoginFragment() {
    this.configLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 7));
    this.networkReceiver = new MessageReceiver(15, this);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    LayoutInflater layoutInflater = getLayoutInflater();
    // Reading these statics makes sure the binding classes are initialised before inflating.
    int initTrigger = FragmentSingUpLoginBinding.SDK_INT;
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;

    FragmentSingUpLoginBinding inflated = (FragmentSingUpLoginBinding) BindingBase.inflateBinding(layoutInflater, 2131558641, group, false, null);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    this.binding = inflated;
    // Forces the lazy repository lookup; its custom colour becomes the binding's primaryColor.
    int firstId = ((CustomAppRepository)this.configLazy.getValue()).getCustomColor();
    FragmentSingUpLoginBindingImpl dataBinding = (FragmentSingUpLoginBindingImpl) inflated;
    dataBinding.primaryColor = firstId;
    // Marks primaryColor as changed with bit value 1, under the binding's monitor, before the
    // rebind is requested.
    synchronized(dataBinding) {
      dataBinding.dirtyFlags |= 1L;
    }

    dataBinding.notifyChange();
    dataBinding.requestRebind();
    androidx.databinding.ViewDataBinding rootBinding = this.binding;
    if(rootBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      View root = rootBinding.root;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
    }
  }

  @Override
  public final void onDestroy() {
    // getActivity returns null once the fragment is detached, and in that case the unregister call
    // is skipped.
    Context hostContext = this.getActivity();
    if(hostContext != null) {
      hostContext.unregisterReceiver(this.networkReceiver);
    }

    super.onDestroy();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The result is discarded, but the call still throws IllegalStateException if the view has no
    // navigation controller.
    Navigation.findNavController(view);
    // The first flag wins: if both resources read "true", only the first custom logo is shown.
    // parseBoolean accepts only a case-insensitive "true", so "TRUE" counts as true and "yes" as
    // false.
    boolean useFirstCustomLogo = Boolean.parseBoolean(this.getString(2131951651));
    FragmentSingUpLoginBinding currentBinding;
    if(useFirstCustomLogo) {
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      currentBinding.customLogoImage.setImageResource(2131231131);
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      // 8 is View.GONE and 0 is View.VISIBLE, so the default logo is hidden and the custom image
      // takes its place.
      currentBinding.logoImage.setVisibility(8);
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      currentBinding.customLogoImage.setVisibility(0);
    } else if(Boolean.parseBoolean(this.getString(2131951834))) {
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      currentBinding.customLogoImage.setImageResource(2131231082);
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      currentBinding.logoImage.setVisibility(8);
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      currentBinding.customLogoImage.setVisibility(0);
    } else {
      // With neither flag set, the default logo keeps its visibility and only its image resource
      // changes.
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      currentBinding.logoImage.setImageResource(2131231142);
    }

    currentBinding = this.binding;
    if(currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      // The tab is restored from selectedTab before the listener is added, so this programmatic
      // selection never reaches the listener.
      int tabIndex = this.selectedTab;
      TabLayout tabs = currentBinding.tabLayout;
      TabLayout.Tab selected = tabs.getTabAt(tabIndex);
      tabs.selectTab(selected, true);
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } else {

        CallbackDispatcher tabListener = new CallbackDispatcher(6, this);
        currentBinding.tabLayout.addOnTabSelectedListener(tabListener);
        FragmentManager childManager = this.getChildFragmentManager();
        // Dereferences the manager, so a null manager would throw NullPointerException before any
        // transaction starts.
        childManager.getClass();
        // Each view creation replaces whatever occupies the container with a new child fragment;
        // commit is asynchronous, so the child appears once the transaction runs.
        FragmentTransaction transaction = childManager.beginTransaction();
        transaction.replace(2131362668, this.getTabFragment(), null);
        transaction.commit();
        // The receiver is registered only while an activity is attached, and only for a single
        // broadcast action.
        FragmentActivity host = this.getActivity();
        if(host != null) {
          IntentFilter navFilter = new IntentFilter("com.Zaltalin.TgApp.NAV_TO_HOME");
          ReceiverCompatKt.registerReceiverCompat(host, this.networkReceiver, navFilter);
        }
      }
    }
  }

  /**
   * Tab 0 yields LoginFragment, or ComposeContentFragment when a boolean string resource reads
   * "true"; any other index, such as 1, yields SignUpFormFragment regardless of that resource. A
   * new instance is created on every call.
   */
  public final Fragment getTabFragment() {
    return this.selectedTab == 0 ? (!Boolean.parseBoolean(this.getString(2131952323)) ? (Fragment)(new LoginFragment()) : (Fragment)(new ComposeContentFragment())) : (Fragment)(new SignUpFormFragment());
  }
}
