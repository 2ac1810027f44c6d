/*
 * Abstract binding for the cell meeting report registration screen. It exposes a coordinator
 * layout holding a step view and a NotScrollableViewPager, plus the included toolbar, error and
 * progress bindings. It keeps the ReportCellMeetingRegisterViewModel that subclasses store through
 * setViewModel and getViewModel returns.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.NotScrollableViewPager;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import com.shuhart.stepview.StepView;

public abstract class ReportCellMeetingRegisterBinding extends ViewDataBinding {
    /**
     * Each included layout appears as its own binding object, so its views are reached through
     * these fields.
     */
    public final ToolbarBinding2 toolbarDefault;
    public final CoordinatorLayout reportCellMeetingRegisterCoordinatorLayout;
    public final ReportItemBinding error;
    public final NotScrollableViewPager reportCellMeetingRegisterViewPager;
    public final ProgressLayoutBinding load;
    public final StepView stepView;
    protected ReportCellMeetingRegisterViewModel mViewModel;

    protected ReportCellMeetingRegisterBinding(Object _bindingComponent, View aRoot, int localFieldCount, CoordinatorLayout reportCellMeetingRegisterCoordinatorLayout, NotScrollableViewPager reportCellMeetingRegisterViewPager, StepView stepView, ToolbarBinding2 toolbarDefault, ReportItemBinding error, ProgressLayoutBinding load) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.reportCellMeetingRegisterCoordinatorLayout = reportCellMeetingRegisterCoordinatorLayout;
        this.reportCellMeetingRegisterViewPager = reportCellMeetingRegisterViewPager;
        this.stepView = stepView;
        this.toolbarDefault = toolbarDefault;
        this.error = error;
        this.load = load;
    }

    /**
     * This is abstract; subclasses decide how the view model is applied.
     */
    public abstract void setViewModel(ReportCellMeetingRegisterViewModel aViewModel);

    @Nullable
    public ReportCellMeetingRegisterViewModel getViewModel() {
        return mViewModel;
    }
}
