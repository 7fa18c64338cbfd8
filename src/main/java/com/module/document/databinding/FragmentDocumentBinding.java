/*
 * Abstract data-binding base for the document fragment layout. It exposes thirteen views as public
 * final fields, which subclasses supply through the constructor. All the static bind and inflate
 * overloads end in ViewDataBinding's bind or inflateInternal with R.layout.fragment_document,
 * using either the component passed in or DataBindingUtil's default one. The module's mapper
 * returns FragmentDocumentBindingImpl for that layout, and the casts back to this type depend on
 * that.
 */
package com.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.takecaresm.rdkj.R;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSelect;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyDefault;

  @NonNull
  public final LinearLayout lyDelect;

  @NonNull
  public final LinearLayout lySelect;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEditor;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentDocumentBindingImpl passes 0.
   */
  public FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSelect,
      EditText etSearchCityContent,
      ImageView imgDefault,
      ConstraintLayout layoutRoot,
      LinearLayout lyBottom,
      LinearLayout lyDefault,
      LinearLayout lyDelect,
      LinearLayout lySelect,
      LinearLayout lyShare,
      RecyclerView recyclerView,
      TextView selectCancel,
      TextView tvDefault,
      TextView tvEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelect = allSelect;
    this.etSearchCityContent = etSearchCityContent;
    this.imgDefault = imgDefault;
    this.layoutRoot = layoutRoot;
    this.lyBottom = lyBottom;
    this.lyDefault = lyDefault;
    this.lyDelect = lyDelect;
    this.lySelect = lySelect;
    this.lyShare = lyShare;
    this.recyclerView = recyclerView;
    this.selectCancel = selectCancel;
    this.tvDefault = tvDefault;
    this.tvEditor = tvEditor;
  }

  /**
   * The view must be this layout's root and carry its tag, because the mapper throws for a root
   * whose tag is missing or doesn't match.
   */
  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent along so that inflateInternal can attach the new root to it when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // A view from another layout does not come back as this type, because the lookup is keyed on
    // R.layout.fragment_document.
    return (FragmentDocumentBinding)bind(bindingComponent, view, R.layout.fragment_document);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDocumentBinding)inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument overload with a null parent and no attach, but using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is not added to any view
    // group.
    return (FragmentDocumentBinding)inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }
}
