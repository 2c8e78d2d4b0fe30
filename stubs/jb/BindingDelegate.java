// Stand-in for a second name of the view-binding property delegate's ViewBindingProperty type
// (library not served by any registry); implemented by jb.r_2.
package jb;

public interface BindingDelegate {
    Object getValue(Object thisRef, Object property);
}
