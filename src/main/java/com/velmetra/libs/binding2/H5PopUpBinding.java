/*
 * Holds typed references to the root and the three text views of the h5_pop_up layout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and
 * either returns a binding with all of them or throws, naming the first id it could not find.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class H5PopUpBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final TextView recognizeQr;

    @NonNull
    public final TextView savePic;

    @NonNull
    public final TextView share;

    public H5PopUpBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView recognizeQr,
            @NonNull TextView savePic, @NonNull TextView share) {
        this.rootView = rootView;
        this.recognizeQr = recognizeQr;
        this.savePic = savePic;
        this.share = share;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  H5PopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  H5PopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches; the parent only supplies layout params. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.h5_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  H5PopUpBinding bind(@NonNull View rootView) {
        // id always holds the last id tried. After a break out of the labeled block it therefore
        // names the missing view: if savePic is absent, the message ends with the resource name of
        // R.id.savePic.
        int id;
        missingId: {
            id = R.id.recognizeQR;
            TextView recognizeQr = ViewBindings.findChildViewById(rootView, id);
            if (recognizeQr == null) {
                break missingId;
            }

            id = R.id.savePic;
            TextView savePic = ViewBindings.findChildViewById(rootView, id);
            if (savePic == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            return new H5PopUpBinding((ShapeLinearLayout) rootView, recognizeQr, savePic, share);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
