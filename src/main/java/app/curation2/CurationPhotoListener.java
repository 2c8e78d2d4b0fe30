package app.curation2;

import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPhotoView;

import app.listener.ItemListener;

import app.widget.NextPageListener;
import app.widget.PreviousPageListener;

/**
 * Forwards page turns to the view's callback along with the view's current position. Nothing
 * happens while no callback is set.
 */
public final class CurationPhotoListener implements NextPageListener, PreviousPageListener {
    public final CurationPhotoView view;

    public CurationPhotoListener(CurationPhotoView curationPhotoView) {
        this.view = curationPhotoView;
    }

    @Override
    public void onNextPage() {
        CurationPhotoView this$0 = this.view;
        int i = CurationPhotoView.DEFAULT_POSITION;

        ItemListener itemListener = this$0.callback;
        if (itemListener != null) {
            itemListener.onNextPage(this$0.position);
        }
    }

    @Override
    public void onPreviousPage() {
        CurationPhotoView this$0 = this.view;
        int i = CurationPhotoView.DEFAULT_POSITION;

        ItemListener itemListener = this$0.callback;
        if (itemListener != null) {
            itemListener.onPreviousPage(this$0.position);
        }
    }
}
