package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained objects.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    /**
     * Value of the first field in this tuple.
     */
    @Nullable
    public T first;
    /**
     * Value of the second field in this tuple.
     */
    @Nullable
    public T second;

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void set(@Nullable T first, @Nullable T second) {
        this.first = first;
        this.second = second;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (o instanceof MutablePair<?>) {
            MutablePair<?> mp = (MutablePair<?>) o;
            return objectsEqual(mp.first, first) && objectsEqual(mp.second, second);
        }
        if (!(o instanceof Pair<?, ?>)) {
            return false;
        }
        Pair<T, T> p = (Pair<T, T>) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. With XOR, swapping first and second leaves the hash unchanged.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
