/*
 * Wraps the root ConstraintLayout of the activity_handle_redirect layout behind the ViewBinding
 * interface. Both inflate overloads end in bind, which checks the view for null and casts it. The
 * resulting object only holds that root view and returns it from getRoot.
 */
package com.zoho.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.translate.R;

public final class ActivityHandleRedirectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityHandleRedirectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever attachToParent says; the view is added by hand
    // below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_handle_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleRedirectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityHandleRedirectBinding((ConstraintLayout) rootView);
  }
}
