/*
 * Read-only view of a described type: its descriptor, kind, nullability and annotations, plus
 * indexed access to element names, element annotations, nested descriptors and flags.
 */
package kinds.value;

import com.google.android.gms.internal.measurement.ValueKind;

import java.util.List;

public interface DescriptorSource {
    int indexOf(String name);

    String getDescriptor();

    ValueKind getType();

    int getSize();

    String getStringAt(int index);

    boolean isNullable();

    List getAnnotations();

    boolean isOptional();

    List getAnnotationsAt(int index);

    DescriptorSource getElement(int index);

    boolean hasFlag(int index);
}
