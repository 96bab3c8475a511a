/*
 * Connects the activity_pictrueconfirm layout to two Buttons, an ImageView and two SeekBars under
 * a LinearLayout root. Both inflate paths finish in bind. bind finds the five children by ID and
 * builds the binding through the private constructor, or throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityPictrueconfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button pictruecancel;

    @NonNull
    public final ImageView pictruecancelconnfirmImage;

    @NonNull
    public final Button pictrueconfirm;

    @NonNull
    public final SeekBar smoothValueBar;

    @NonNull
    public final SeekBar whiteSkinValueBar;

    /**
     * Called only from bind, and only after each view has been checked for null.
     */
    private ActivityPictrueconfirmBinding(@NonNull LinearLayout rootView,
            @NonNull Button pictruecancel, @NonNull ImageView pictruecancelconnfirmImage,
            @NonNull Button pictrueconfirm, @NonNull SeekBar smoothValueBar,
            @NonNull SeekBar whiteSkinValueBar) {
        this.rootView = rootView;
        this.pictruecancel = pictruecancel;
        this.pictruecancelconnfirmImage = pictruecancelconnfirmImage;
        this.pictrueconfirm = pictrueconfirm;
        this.smoothValueBar = smoothValueBar;
        this.whiteSkinValueBar = whiteSkinValueBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
       return rootView;
    }

    @NonNull
    public static ActivityPictrueconfirmBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictrueconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. Any attach
        // the caller asks for happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pictrueconfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictrueconfirmBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // IDs are tried in alphabetical order, so if both SeekBars are missing, smooth_value_bar
        // is the one reported.
        missingId: {
            id = R.id.pictruecancel;
            Button pictruecancel = ViewBindings.findChildViewById(rootView, id);
            if (pictruecancel == null) {
                break missingId;
            }

            id = R.id.pictruecancelconnfirm_image;
            ImageView pictruecancelconnfirmImage = ViewBindings.findChildViewById(rootView, id);
            if (pictruecancelconnfirmImage == null) {
                break missingId;
            }

            id = R.id.pictrueconfirm;
            Button pictrueconfirm = ViewBindings.findChildViewById(rootView, id);
            if (pictrueconfirm == null) {
                break missingId;
            }

            id = R.id.smooth_value_bar;
            // A view with this ID that is not a SeekBar fails the implicit cast here with
            // ClassCastException rather than reaching the null check.
            SeekBar smoothValueBar = ViewBindings.findChildViewById(rootView, id);
            if (smoothValueBar == null) {
                break missingId;
            }

            id = R.id.white_skin_value_bar;
            SeekBar whiteSkinValueBar = ViewBindings.findChildViewById(rootView, id);
            if (whiteSkinValueBar == null) {
                break missingId;
            }

            // rootView is cast last, so a root that is not a LinearLayout is caught only after all
            // five children were found.
            return new ActivityPictrueconfirmBinding((LinearLayout) rootView, pictruecancel,
                    pictruecancelconnfirmImage, pictrueconfirm, smoothValueBar, whiteSkinValueBar);
        }
        // Runs only after a break; id then holds the ID of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
