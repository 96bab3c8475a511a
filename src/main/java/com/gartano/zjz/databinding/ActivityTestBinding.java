/*
 * Binds the activity_test layout, a LinearLayout root holding three RadioButtons, a RadioGroup, a
 * Button, an ImageView and a TextView. The inflate overloads and bind share one path. The layout
 * is inflated, then the seven children are looked up in the order the fields are declared,
 * stopping at the first miss with a NullPointerException. A successful bind hands all seven to the
 * private constructor, so every public field of a returned object is set.
 */
package com.gartano.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.zjz.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bicubic, lanczos and standard are each found by their own id starting from the root, not from
   * rgResizeType. bind therefore succeeds whether or not they sit inside that group.
   */
  @NonNull
  public final RadioButton bicubic;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ImageView ivChangebg;

  @NonNull
  public final RadioButton lanczos;

  /**
   * Its checked id can be compared with the ids of the three RadioButtons held in this binding to
   * tell which one is selected.
   */
  @NonNull
  public final RadioGroup rgResizeType;

  @NonNull
  public final RadioButton standard;

  @NonNull
  public final TextView tvEffect;

  /**
   * Only bind calls this, after each of the seven lookups returned a view.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull RadioButton bicubic,
      @NonNull Button btnCreate, @NonNull ImageView ivChangebg, @NonNull RadioButton lanczos,
      @NonNull RadioGroup rgResizeType, @NonNull RadioButton standard, @NonNull TextView tvEffect) {
    this.rootView = rootView;
    this.bicubic = bicubic;
    this.btnCreate = btnCreate;
    this.ivChangebg = ivChangebg;
    this.lanczos = lanczos;
    this.rgResizeType = rgResizeType;
    this.standard = standard;
    this.tvEffect = tvEffect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but not permission to attach. Attaching happens in the next step
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bicubic;
      RadioButton bicubic = ViewBindings.findChildViewById(rootView, id);
      if (bicubic == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_changebg;
      ImageView ivChangebg = ViewBindings.findChildViewById(rootView, id);
      if (ivChangebg == null) {
        break missingId;
      }

      id = R.id.lanczos;
      RadioButton lanczos = ViewBindings.findChildViewById(rootView, id);
      if (lanczos == null) {
        break missingId;
      }

      id = R.id.rgResizeType;
      RadioGroup rgResizeType = ViewBindings.findChildViewById(rootView, id);
      if (rgResizeType == null) {
        break missingId;
      }

      id = R.id.standard;
      RadioButton standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.tvEffect;
      TextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityTestBinding((LinearLayout) rootView, bicubic, btnCreate, ivChangebg,
          lanczos, rgResizeType, standard, tvEffect);
    }
    // If rgResizeType is missing, the four earlier lookups have succeeded, id is
    // R.id.rgResizeType, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
