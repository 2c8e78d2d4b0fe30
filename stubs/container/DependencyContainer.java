// Stand-in for Firebase's com.google.firebase.components.ComponentContainer under a renamed name
// (container.DependencyContainer): the same interface; of(container) views a real container as one,
// each lookup handed on to it.
package container;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface DependencyContainer extends ComponentContainer {

    static DependencyContainer of(ComponentContainer container) {
        if (container instanceof DependencyContainer) {
            return (DependencyContainer) container;
        }
        return new DependencyContainer() {
            @Override
            public <T> Provider<T> getProvider(Qualified<T> type) {
                return container.getProvider(type);
            }

            @Override
            public <T> Deferred<T> getDeferred(Qualified<T> type) {
                return container.getDeferred(type);
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Qualified<T> type) {
                return container.setOfProvider(type);
            }
        };
    }
}
