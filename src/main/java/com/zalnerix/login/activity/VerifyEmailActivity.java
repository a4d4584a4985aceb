/*
 * Sets up a screen that only hosts a fragment container: the activity inflates its layout, checks
 * that the container child is present and only then installs the root as the content view.
 */
package com.zalnerix.login.activity;

import ui.scale.FontScaleBaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

public final class VerifyEmailActivity extends FontScaleBaseActivity {
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    View root = this.getLayoutInflater().inflate(2131558456 ,null ,false);
    FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(root ,2131362551);

    // Fails fast with the missing view's resource name, so a layout without the container is
    // caught when the activity is created.
    if(container == null) {
      String resourceName = root.getResources().getResourceName(2131362551);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    } else {
      this.setContentView((ConstraintLayout) root);
    }
  }
}
