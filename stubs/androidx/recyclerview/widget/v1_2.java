// Stand-in for the compiled name of androidx.recyclerview.widget.RecyclerView.RecycledViewPool:
// b(viewType) makes sure the pool holds scrap for that view type (the real pool creates it on the
// first count lookup).
package androidx.recyclerview.widget;

public class v1_2 extends RecyclerView.RecycledViewPool {

    public v1_2() {
        super();
    }

    public void b(int viewType) {
        getRecycledViewCount(viewType);
    }
}
