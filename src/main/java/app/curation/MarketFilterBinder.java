/*
 * Pushes collected values into a MarketFilterView: index 0 treats the value as a RecommendType and
 * sets the sort type, and any other index casts it to a Map and sets the filter type state.
 */
package app.curation;

import java.util.Map;

import app.search2.RecommendType;

import tw.com.norsatix.norsatix.ui.MarketFilterView;

public final class MarketFilterBinder implements le.e_2 {
    public final int index;
    public final MarketFilterView view;

    public MarketFilterBinder(MarketFilterView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object k(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.index) {
            case 0:
                RecommendType recommendType = (RecommendType) obj;
                this.view.setSortType(recommendType);
                return kotlin.Unit.INSTANCE;
            default:
                this.view.setFilterTypeState((Map) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
