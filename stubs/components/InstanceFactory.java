// Stand-in for Firebase's com.google.firebase.components.ComponentFactory under a renamed name
// (components.InstanceFactory): the factory takes the tree's DependencyContainer; Firebase's own
// create(ComponentContainer) hands the real container on to it.
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import container.DependencyContainer;

public interface InstanceFactory extends ComponentFactory<Object> {
    Object create(DependencyContainer container);

    @Override
    default Object create(ComponentContainer container) {
        return create(DependencyContainer.of(container));
    }
}
