/*
 * Keeps items built by a factory from a model id. The first item acquired while the active slot is
 * empty becomes the active item, and later ones are pooled by id. peek looks for an id in the
 * active slot, then in the pool. release takes the item out of wherever it is held and builds a
 * fresh one when none is held.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one active item and keeps further items by id.
 */

public class ModelPool<T extends ModelPool.PoolItem> implements AssistModelPolicy {
    public interface ModelFactory<T extends PoolItem> {
        T create(int strategy);
    }

    public interface PoolItem {
        void attach(@NonNull ModelListener listener);

        int getId();
    }

    /**
     * Items acquired while the active slot is taken, keyed by the request's model id; a later
     * acquire with the same id replaces the stored entry.
     */
    public final SparseArray<T> pooledItems = new SparseArray<>();
    public final ModelFactory<T> factory;

    public volatile T activeItem;

    public ModelPool(ModelFactory<T> factory) {
        this.factory = factory;
    }

    @NonNull
    public T acquire(@NonNull ModelRequest request, @Nullable ModelListener listener) {
        T t = factory.create(request.getModelId());
        synchronized (this) {
            if (null == activeItem) {
                activeItem = t;
            } else {
                pooledItems.put(request.getModelId(), t);
            }
            if (null != listener) {
                t.attach(listener);
            }
            return t;
        }
    }

    @Nullable
    public T peek(@NonNull ModelRequest request, @Nullable ModelListener listener) {
        T t = null;
        int modelId = request.getModelId();
        synchronized (this) {
            if (activeItem != null && activeItem.getId() == modelId) {
                t = activeItem;
            }
        }
        if (t == null) {
            t = pooledItems.get(modelId);
        }
        //是否保持缓存
        if (t == null && isAlwaysRecoverAssistModel()) {
            t = acquire(request, listener);
        }
        return t;
    }

    @NonNull
    public T release(@NonNull ModelRequest request, @Nullable ModelListener listener) {
        T t = null;
        int modelId = request.getModelId();
        synchronized (this) {
            if (activeItem != null && activeItem.getId() == modelId) {
                t = activeItem;
                activeItem = null;
            } else {
                t = pooledItems.get(modelId);
                pooledItems.remove(modelId);
            }
        }
        // Nothing was held for this id, so a new item is built and returned without being stored,
        // keeping the result non-null.
        if (t == null) {
            t = factory.create(modelId);
            if (listener != null) {
                t.attach(listener);
            }
        }
        return t;
    }

    //是否保持模块
    public Boolean alwaysRecover;

    @Override
    public boolean isAlwaysRecoverAssistModel() {
        return alwaysRecover != null && alwaysRecover;
    }

    @Override
    public void setAlwaysRecoverAssistModel(boolean alwaysRecoverAssistModel) {
        this.alwaysRecover = alwaysRecoverAssistModel;
    }

    @Override
    public void setAlwaysRecoverAssistModelIfNotSet(boolean alwaysRecoverAssistModel) {
        // Fills the flag only while it is still null, so an explicit earlier setting wins; a null
        // flag reads as false.
        if (alwaysRecover == null) {
            alwaysRecover = alwaysRecoverAssistModel;
        }
    }
}
