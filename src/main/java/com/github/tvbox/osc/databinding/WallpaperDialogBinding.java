/*
 * Binds the wallpaper_dialog layout, whose root is a ShapeConstraintLayout holding a RecyclerView
 * and two TextViews. inflate creates the view tree and hands it to bind. bind finds each child in
 * turn and builds the binding only when all three exist, otherwise it throws with the name of the
 * missing one.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class WallpaperDialogBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout so getRoot returns that class directly rather than a plain
   * View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView randomPaper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reset;

  private WallpaperDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView randomPaper, @NonNull RecyclerView recyclerView, @NonNull TextView reset) {
    this.rootView = rootView;
    this.randomPaper = randomPaper;
    this.recyclerView = recyclerView;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the root's layout parameters only. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.wallpaper_dialog, parent, false);
    // Callers passing true must supply a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go randomPaper, recyclerView, reset. id always holds the one just searched, so
    // breaking out names the first absent view.
    missingId: {
      id = R.id.randomPaper;
      TextView randomPaper = ViewBindings.findChildViewById(rootView, id);
      if (randomPaper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Only reached when all three children were found. The cast throws ClassCastException if the
      // root is not a ShapeConstraintLayout.
      return new WallpaperDialogBinding((ShapeConstraintLayout) rootView, randomPaper, recyclerView,
          reset);
    }
    // getResourceName maps the failed ID to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
