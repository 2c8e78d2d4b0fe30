/*
 * Binds one invited friend per list row, setting the avatar, name, step reached and a status
 * message colored from the data. DiffRecyclerAdapter supplies the rest of the adapter behaviour,
 * using the row layout passed in by the caller.
 */
package tw.com.norsatix.norsatix.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import image.ImageLoader;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.user.MgmInviteFriend;
import tw.com.norsatix.norsatix.data.user.MgmInviteFriendStatus;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;

public final class MgmAdapter extends DiffRecyclerAdapter<MgmInviteFriend, BaseViewHolder> {
    public MgmAdapter(RecyclerView recyclerView, int i) {
        super(recyclerView, i);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        MgmInviteFriend mgmInviteFriend = (MgmInviteFriend) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.mgm_friend_avatar_image);
        Context context = imageView.getContext();
        ImageLoader.loadDefault(context, mgmInviteFriend.avatar, imageView, 0, 0, 0, false, 120);
        ((TextView) baseViewHolder.getView(R.id.mgm_friend_name_text)).setText(mgmInviteFriend.name);
        TextView textView = (TextView) baseViewHolder.getView(R.id.mgm_friend_step_text);
        MgmInviteFriendStatus mgmInviteFriendStatus = mgmInviteFriend.status;
        textView.setText(mgmInviteFriendStatus.step);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.mgm_friend_message_text);
        textView2.setText(mgmInviteFriendStatus.message);
        // Color.parseColor throws IllegalArgumentException when messageColor is not a color string
        // such as "#RRGGBB", so every row's data needs a parseable value.
        textView2.setTextColor(Color.parseColor(mgmInviteFriendStatus.messageColor));
        View view2 = baseViewHolder.getView(R.id.divider);
        // 0 is View.VISIBLE and 8 is View.GONE. The row at binding position 0 hides its divider,
        // and so does RecyclerView.NO_POSITION (-1); every later row shows it.
        view2.setVisibility(baseViewHolder.getBindingAdapterPosition() > 0 ? 0 : 8);
    }
}
