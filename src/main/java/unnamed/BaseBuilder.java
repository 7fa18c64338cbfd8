/*
 * Collects renderable entries in a sparse array keyed by each entry's own id. Every with-method
 * goes through one put path and returns this cast to T, so a subclass builder can chain calls and
 * get its own type back.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public abstract class BaseBuilder<T> {
  protected SparseArray<Renderable> entries;

  // Replaces any entry already registered under the same id.
  void putEntry(@NonNull Renderable entry) {
    // The array is created on the first put, so it stays null until some with-method has run.
    if (entries == null) entries = new SparseArray<>();
    entries.delete(entry.getId());
    entries.append(entry.getId(), entry);
  }

  public T withIndicator(@NonNull Indicator indicator) {
    putEntry(indicator);
    return (T) this;
  }

  public T withShapeOptions(@NonNull ShapeOptions options) {
    putEntry(options);
    return (T) this;
  }

  public T withColorOptions(@NonNull ColorOptions options) {
    putEntry(options);
    return (T) this;
  }

  public T withIndicatorConfig(@NonNull IndicatorConfig config) {
    putEntry(config);
    return (T) this;
  }
}
