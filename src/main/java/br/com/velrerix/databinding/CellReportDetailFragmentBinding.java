/*
 * Holds typed references to the views of a report detail layout, plus the view model it renders,
 * as a ViewDataBinding subclass. The constructor first hands the binding component, root view and
 * observed-field count to ViewDataBinding, then stores the views it exposes in public final fields
 * that callers read directly. The view model sits in a protected field and is supplied through
 * setViewModel, whose body belongs to the concrete binding. No inflate helper is offered here, so
 * instances come from the concrete class.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel;

public abstract class CellReportDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView materialTitle;

  @NonNull
  public final MaterialButton editLink;

  @NonNull
  public final LinearLayout viewMaterialLink;

  /**
   * editButton is a ConstraintLayout, not a button, so click handling has to be attached to it as
   * a plain View.
   */
  @NonNull
  public final ConstraintLayout editButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final TextView materialLayout;

  @NonNull
  public final TextView materialText;

  @NonNull
  public final TextView observationText;

  @NonNull
  public final RecyclerView visitorsList;

  /**
   * A nested binding object rather than a View, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  /**
   * Nothing in this class assigns it, so it holds null unless the implementation of setViewModel
   * stores a model.
   */
  protected ReportCellMeetingDetailViewModel viewModel;

  protected CellReportDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, TextView quantityAbsentValueView, TextView typeText,
      View dividerView, TextView backView, TextView descriptionLabelView, TextView materialTitle,
      MaterialButton editLink, LinearLayout viewMaterialLink, ConstraintLayout editButton, TextView prayerRequestLabelView,
      TextView descriptionText, LinearLayoutCompat questionnaireLayout, RecyclerView membersList,
      TextView materialLayout, TextView materialText, TextView offeringValueView,
      TextView observationText, LinearLayoutCompat rateLayout, RecyclerView visitorsList, ScrollView scrollView, ToolbarBinding2 toolbar) {
    // ViewDataBinding is built before any field is set; the local field count tells it how many
    // observable values this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.typeText = typeText;
    this.dividerView = dividerView;
    this.backView = backView;
    this.materialTitle = materialTitle;
    this.editLink = editLink;
    this.viewMaterialLink = viewMaterialLink;
    this.editButton = editButton;
    this.descriptionText = descriptionText;
    this.membersList = membersList;
    this.materialLayout = materialLayout;
    this.materialText = materialText;
    this.observationText = observationText;
    this.visitorsList = visitorsList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ReportCellMeetingDetailViewModel viewModel);
}
