/*
 * Binds a list item layout rooted at a SwipeMenuLayout and exposes its delete, historySwitch and
 * name views. inflate builds the tree from the layout resource and calls bind. bind looks up the
 * three children and either returns a binding holding all of them or throws a NullPointerException
 * naming the first one that is absent.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class MobileBaseDialogListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ShapeTextView delete;

  @NonNull
  public final AppCompatImageView historySwitch;

  @NonNull
  public final ShapeTextView name;

  private MobileBaseDialogListItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ShapeTextView delete, @NonNull AppCompatImageView historySwitch,
      @NonNull ShapeTextView name) {
    this.rootView = rootView;
    this.delete = delete;
    this.historySwitch = historySwitch;
    this.name = name;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // The returned root is the same object that was passed to bind, so the fields are descendants
    // of it.
    return rootView;
  }

  @NonNull
  public static MobileBaseDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated without parent layout
    // params and is not attached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileBaseDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_base_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileBaseDialogListItemBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so the error names the missing one.
    int id;
    // Checks run in the order delete, historySwitch, name. If delete and historySwitch are found
    // but name is missing, id stays R.id.name when the block breaks, and getResourceName turns it
    // into the full resource name for the message.
    missingId: {
      id = R.id.delete;
      ShapeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.historySwitch;
      AppCompatImageView historySwitch = ViewBindings.findChildViewById(rootView, id);
      if (historySwitch == null) {
        break missingId;
      }

      id = R.id.name;
      ShapeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting to SwipeMenuLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new MobileBaseDialogListItemBinding((SwipeMenuLayout) rootView, delete, historySwitch,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
