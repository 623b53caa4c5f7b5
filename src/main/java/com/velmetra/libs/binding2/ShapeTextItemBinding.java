/*
 * Binds the item_shape_text layout, whose root is itself the single ShapeTextView. No child lookup
 * is done, and both fields refer to the same view object. inflate builds the view and passes it to
 * bind.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class ShapeTextItemBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView rootView;

    /**
     * Always the same object as rootView, since bind passes the one cast view twice.
     */
    @NonNull
    public final ShapeTextView textView;

    public ShapeTextItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static  ShapeTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  ShapeTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shape_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  ShapeTextItemBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ShapeTextView throws ClassCastException here.
        ShapeTextView textView = (ShapeTextView) rootView;
        return new ShapeTextItemBinding(textView, textView);
    }
}
