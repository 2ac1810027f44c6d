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

/**
 * Binding for the cell meeting report detail screen.
 */
public abstract class CellReportDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView quantityAbsentLabelView;

  @NonNull
  public final TextView quantityAttendeesLabelView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView quantityAttendeesValueView;

  @NonNull
  public final TextView descriptionValueView;

  @NonNull
  public final MaterialButton fillReportButton;

  @NonNull
  public final LinearLayout editFillReportLayout;

  @NonNull
  public final ConstraintLayout fillReportLayout;

  @NonNull
  public final TextView prayerRequestValueView;

  @NonNull
  public final RecyclerView topicsList;

  @NonNull
  public final TextView topicsLabelView;

  @NonNull
  public final TextView questionnairesLabelView;

  @NonNull
  public final TextView statusValueView;

  @NonNull
  public final RecyclerView questionnairesList;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  /**
   * View model backing the report; may be null.
   */
  protected ReportCellMeetingDetailViewModel mViewModel;

  /**
   * Several label, value and layout views (absent count, description label, prayer label,
   * questionnaire layout, offering, rate, scroll view) are passed in but not stored, so they are
   * only reachable from the layout.
   */
  protected CellReportDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView quantityAbsentLabelView, TextView quantityAbsentValueView, TextView quantityAttendeesLabelView,
      View dividerView, TextView quantityAttendeesValueView, TextView descriptionLabelView, TextView descriptionValueView,
      MaterialButton fillReportButton, LinearLayout editFillReportLayout, ConstraintLayout fillReportLayout, TextView prayerRequestLabelView,
      TextView prayerRequestValueView, LinearLayoutCompat questionnaireLayout, RecyclerView topicsList,
      TextView topicsLabelView, TextView questionnairesLabelView, TextView offeringValueView,
      TextView statusValueView, LinearLayoutCompat rateLayout, RecyclerView questionnairesList, ScrollView scrollView, ToolbarBinding2 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityAbsentLabelView = quantityAbsentLabelView;
    this.quantityAttendeesLabelView = quantityAttendeesLabelView;
    this.dividerView = dividerView;
    this.quantityAttendeesValueView = quantityAttendeesValueView;
    this.descriptionValueView = descriptionValueView;
    this.fillReportButton = fillReportButton;
    this.editFillReportLayout = editFillReportLayout;
    this.fillReportLayout = fillReportLayout;
    this.prayerRequestValueView = prayerRequestValueView;
    this.topicsList = topicsList;
    this.topicsLabelView = topicsLabelView;
    this.questionnairesLabelView = questionnairesLabelView;
    this.statusValueView = statusValueView;
    this.questionnairesList = questionnairesList;
    this.toolbar = toolbar;
  }

  /**
   * Setting the view model is how the report values reach the screen.
   */
  public abstract void setViewModel(@Nullable ReportCellMeetingDetailViewModel viewModel);
}
