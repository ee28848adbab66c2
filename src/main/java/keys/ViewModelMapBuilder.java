package keys;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The view models the graph builds, keyed by class but stored by class name, so no view-model
 * class is loaded until HiltViewModelFactory asks for it. Every key maps to true; a class that is
 * not a key goes to the factory's delegate.
 */
public final class ViewModelMapBuilder extends AbstractMap<Class<?>, Boolean> {
    private final Map<String, Boolean> byName;

    private ViewModelMapBuilder(Map<String, Boolean> byName) {
        this.byName = byName;
    }

    /**
     * Takes the first count entries of classNames.
     */
    public static ViewModelMapBuilder of(int count, Object[] classNames) {
        Map<String, Boolean> byName = new LinkedHashMap<>(count);
        for (int i = 0; i < count; i++) {
            byName.put((String) classNames[i], Boolean.TRUE);
        }
        return new ViewModelMapBuilder(byName);
    }

    @Override
    public boolean containsKey(Object key) {
        return key instanceof Class && byName.containsKey(((Class<?>) key).getName());
    }

    @Override
    public Boolean get(Object key) {
        return key instanceof Class ? byName.get(((Class<?>) key).getName()) : null;
    }

    @Override
    public int size() {
        return byName.size();
    }

    /**
     * Iterating loads each class by name.
     */
    @Override
    public Set<Entry<Class<?>, Boolean>> entrySet() {
        return new AbstractSet<Entry<Class<?>, Boolean>>() {
            @Override
            public Iterator<Entry<Class<?>, Boolean>> iterator() {
                Iterator<Entry<String, Boolean>> names = byName.entrySet().iterator();
                return new Iterator<Entry<Class<?>, Boolean>>() {
                    @Override
                    public boolean hasNext() {
                        return names.hasNext();
                    }

                    @Override
                    public Entry<Class<?>, Boolean> next() {
                        Entry<String, Boolean> entry = names.next();
                        try {
                            return new SimpleImmutableEntry<>(Class.forName(entry.getKey()), entry.getValue());
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                };
            }

            @Override
            public int size() {
                return byName.size();
            }
        };
    }
}
