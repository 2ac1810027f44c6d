/*
 * Adapts Android's View.OnClickListener to a handler that also receives a numeric source id fixed
 * at construction.
 */
package br.com.velrerix.generated.callback;

/**
 * Click callback of the data binding classes: a click on the view is passed to the binding with the
 * id of the callback, so one binding can tell its listeners apart.
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // For example, one handler given to two listeners with ids 1 and 2 tells the two buttons
        // apart by the first argument.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }

    /**
     * Adds no methods; it is only another name for ClickHandler.
     */
    public interface Listener extends ClickHandler {
    }

    public interface OnClickHandler extends ClickHandler {
    }
}
