// Stand-in for the ViewBindingProperty type of the view-binding property delegate library
// (by.kirich1409.viewbindingpropertydelegate, not served by any registry): a property whose
// getValue(thisRef, property) returns the bound ViewBinding. Implemented by jb.r_2.
package jb;

public interface ViewBindingProperty {
    Object getValue(Object thisRef, Object property);
}
