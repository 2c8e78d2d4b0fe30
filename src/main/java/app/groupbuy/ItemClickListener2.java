package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Kind 0 moves the selection in PhotoThumbnailAdapter, and there item is the clicked
 * BaseViewHolder. Any other kind does nothing.
 */
public final class ItemClickListener2 implements View.OnClickListener {

    public final int kind;

    public final Object item;

    public final int position;

    public final RecyclerView.Adapter target;

    public ItemClickListener2(RecyclerView.Adapter adapter, Object obj, int i, int i2) {
        this.kind = i2;
        this.target = adapter;
        this.item = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.item;
        RecyclerView.Adapter adapter = this.target;
        switch (i) {
            case 0:
                PhotoThumbnailAdapter photoThumbnailAdapter = (PhotoThumbnailAdapter) adapter;
                BaseViewHolder baseViewHolder = (BaseViewHolder) obj;
                // The listener gets the holder's current position, but the selection uses the
                // position captured at bind time. Both the old and new rows are refreshed so the
                // border moves; tapping the selected row only notifies the listener.
                photoThumbnailAdapter.listener.invoke(baseViewHolder.getBindingAdapterPosition());
                int i3 = photoThumbnailAdapter.selectedIndex;
                if (i3 != i2) {
                    photoThumbnailAdapter.selectedIndex = i2;
                    photoThumbnailAdapter.notifyItemChanged(i2);
                    photoThumbnailAdapter.notifyItemChanged(i3);
                    return;
                }
                return;
            default:
                // The banner's own item clicks are dispatched inside BannerAdapter, whose click
                // lambda and listener are private to the library, so nothing is forwarded here.
                return;
        }
    }
}
