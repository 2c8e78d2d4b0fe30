/*
 * One click listener class serves four controls of MarketFilterCategoriesPanel, chosen by branch.
 * 0 runs the panel's back-press callback and 1 dismisses the panel. 2 clears every selection and
 * refreshes each cleared option. Any other value prunes empty selections, sends the rest to the
 * panel's scope and dismisses.
 */
package app.category;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.u_2;

import companion.FragmentCompanion;

import search.SearchPanelCallback;

import app.kotlin.j_2;

public final class FilterClickListener implements View.OnClickListener
{
    // Selects which button of the panel this listener handles.
    public final int branch;
    public final MarketFilterCategoriesPanel owner;
    
    public FilterClickListener(final MarketFilterCategoriesPanel owner, final int branch) {
        this.branch = branch;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.branch) {
            case 0: {
                final MarketFilterCategoriesPanel owner = this.owner;
                final FragmentCompanion category_MAPPER = MarketFilterCategoriesPanel.CATEGORY_MAPPER;
                j_2.f("this$0", owner);
                owner.backPressedCallback.handleOnBackPressed();
                break;
            }
            case 1: {
                final MarketFilterCategoriesPanel owner2 = this.owner;
                final FragmentCompanion category_MAPPER2 = MarketFilterCategoriesPanel.CATEGORY_MAPPER;
                j_2.f("this$0", owner2);
                owner2.dismiss();
                break;
            }
            case 2: {
                final MarketFilterCategoriesPanel owner3 = this.owner;
                final FragmentCompanion category_MAPPER3 = MarketFilterCategoriesPanel.CATEGORY_MAPPER;
                // Loops over the List from kd.j_2.M rather than the live key set while removing
                // keys from the same map. Removing from a java.util map while iterating its key
                // set would throw ConcurrentModificationException.
                for (final String s : (List<String>) kd.j_2.M(owner3.getOptionsMap().keySet())) {
                    owner3.getOptionsMap().remove(s);
                    // Each key is refreshed after its removal, so refreshOption sees the map
                    // without it.
                    owner3.refreshOption(s);
                }
                owner3.optionSelectedState.c(MarketFilterCategoriesPanel.DELEGATED_PROPERTIES[0], Boolean.FALSE);
                break;
            }
            default: {
                final MarketFilterCategoriesPanel owner4 = this.owner;
                final FragmentCompanion category_MAPPER4 = MarketFilterCategoriesPanel.CATEGORY_MAPPER;
                final Map options = owner4.getOptionsMap();
                final LinkedHashMap<Object, Object> destination = new LinkedHashMap<Object, Object>(u_2.g0(options.size()));
                // Values must be Maps of Lists; other types throw ClassCastException in the casts
                // below.
                for (final Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
                    final Object key = entry.getKey();
                    final Map value = (Map) entry.getValue();
                    // The first pass keeps only categories whose option list is non-empty, in
                    // input order.
                    final LinkedHashMap<Object, Object> destination2 = new LinkedHashMap<Object, Object>();
                    for (final Map.Entry entry2 : (Set<Map.Entry>) value.entrySet()) {
                        if (!((List)entry2.getValue()).isEmpty()) {
                            destination2.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    destination.put(key, destination2);
                }
                // The second pass drops groups that the first pass left empty. Example:
                // {g1:{c1:[], c2:[o]}, g2:{c3:[]}} becomes {g1:{c2:[o]}, g2:{}} and then
                // {g1:{c2:[o]}}.
                final LinkedHashMap<Object, Object> destination3 = new LinkedHashMap<Object, Object>();
                for (final Map.Entry<Object, Object> entry3 : destination.entrySet()) {
                    if (!((Map)entry3.getValue()).isEmpty()) {
                        destination3.put(entry3.getKey(), entry3.getValue());
                    }
                }
                final SearchPanelCallback scope = owner4.scope;
                // With no scope the filtered map is discarded, but the panel still dismisses.
                if (scope != null) {
                    scope.j(destination3);
                }
                owner4.dismiss();
                break;
            }
        }
    }
}
