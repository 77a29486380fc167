/*
 * Declares typed view fields for the add event notes dialog layout and the static ways to get a
 * binding for it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads call
 * ViewDataBinding with R.layout.dialog_fragment_add_event_notes, and that layout id decides which
 * concrete binding comes back. A subclass passes the already-located views into the protected
 * constructor, which stores them as given.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public abstract class DialogFragmentAddEventNotesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSearchJobs;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * assigned to the field of the same name, with no checks.
   */
  protected DialogFragmentAddEventNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton btnDelete, AppCompatButton btnSave, EditText etNotes,
      ImageView ivClose, TextView tvNotes, TextView tvSearchJobs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etNotes = etNotes;
    this.ivClose = ivClose;
    this.tvNotes = tvNotes;
    this.tvSearchJobs = tvSearchJobs;
  }

  @NonNull
  public static DialogFragmentAddEventNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root still supplies layout parameters
    // for the inflated view without becoming its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_add_event_notes, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAddEventNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding typed as
    // this class.
    return ViewDataBinding.<DialogFragmentAddEventNotesBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_event_notes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAddEventNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_add_event_notes, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAddEventNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view gets no parent and no layout parameters from
    // one.
    return ViewDataBinding.<DialogFragmentAddEventNotesBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_event_notes, null, false, component);
  }

  public static DialogFragmentAddEventNotesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFragmentAddEventNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This call resolves to ViewDataBinding's static bind(Object, View, int), not to this method,
    // because the argument types and order differ from this method's (View, Object).
    return (DialogFragmentAddEventNotesBinding)bind(component, view, R.layout.dialog_fragment_add_event_notes);
  }
}
