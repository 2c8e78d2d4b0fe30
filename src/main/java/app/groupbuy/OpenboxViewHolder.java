/*
 * Plain holder of one GroupbuyBOpenboxView reference fixed at construction; unlike the other
 * holders, it does not extend RecyclerView.ViewHolder.
 */
package app.groupbuy;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBOpenboxView;

public final class OpenboxViewHolder {
    public final GroupbuyBOpenboxView openboxView;

    public OpenboxViewHolder(GroupbuyBOpenboxView openboxView) {
        this.openboxView = openboxView;
    }
}
