/*
 * Static shortcuts over a Firebase ComponentContainer. They turn a Class into an unqualified
 * Qualified key before the lookup, or use a given Qualified key as is. getOptional and getSet
 * first resolve a provider and then read its value.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentContainerHelper {
    public static Object getOptional(ComponentContainer componentContainer, Qualified qualified) {
        Provider provider = componentContainer.getProvider(qualified);
        // A null provider means nothing is registered for the key, so an absent optional component
        // reads as null instead of failing on get.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object get(ComponentContainer componentContainer, Class cls) {
        return componentContainer.get(Qualified.unqualified(cls));
    }

    public static Deferred getDeferred(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getDeferred(Qualified.unqualified(cls));
    }

    public static Provider getProvider(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getProvider(Qualified.unqualified(cls));
    }

    public static Set getSet(ComponentContainer componentContainer, Qualified qualified) {
        // The set is read from the provider at call time and then cast to Set.
        return (Set) componentContainer.setOfProvider(qualified).get();
    }

    public static Set getSetOf(ComponentContainer componentContainer, Class cls) {
        return componentContainer.setOf(Qualified.unqualified(cls));
    }

    public static Provider getSetProvider(ComponentContainer componentContainer, Class cls) {
        return componentContainer.setOfProvider(Qualified.unqualified(cls));
    }
}
