/*
 * Typed view holder for the job notes dialog. Its final fields hold the close icon, the heading,
 * the notes and job status text fields with their labels, the save and delete buttons, and a
 * barrier. A subclass looks the views up and hands them to the protected constructor, which only
 * stores them. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.dialog_fragment_job_notes, or from bind for a view that is already inflated.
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

public abstract class DialogFragmentJobNotesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etJobStatus;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSearchJobs;

  /**
   * The parameters are in alphabetical order of field name, and the subclass must pass views in
   * that order. Swapping two views of the same type, such as btnDelete and btnSave, would still
   * compile but would wire the wrong buttons.
   */
  protected DialogFragmentJobNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatButton btnDelete, AppCompatButton btnSave,
      EditText etJobStatus, EditText etNotes, ImageView ivClose, TextView tvJobStatus,
      TextView tvNotes, TextView tvSearchJobs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etJobStatus = etJobStatus;
    this.etNotes = etNotes;
    this.ivClose = ivClose;
    this.tvJobStatus = tvJobStatus;
    this.tvNotes = tvNotes;
    this.tvSearchJobs = tvSearchJobs;
  }

  @NonNull
  public static DialogFragmentJobNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this is the form to use when no custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentJobNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the notes layout and returns its binding. With attachToRoot true the tree is added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentJobNotesBinding>inflateInternal(inflater, R.layout.dialog_fragment_job_notes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentJobNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentJobNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false give the caller a detached tree, which it must add
    // itself through getRoot().
    return ViewDataBinding.<DialogFragmentJobNotesBinding>inflateInternal(inflater, R.layout.dialog_fragment_job_notes, null, false, component);
  }

  public static DialogFragmentJobNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentJobNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view under dialog_fragment_job_notes and casts it to
    // this type.
    return (DialogFragmentJobNotesBinding)bind(component, view, R.layout.dialog_fragment_job_notes);
  }
}
