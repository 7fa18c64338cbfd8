/*
 * Keeps one process-wide cache of ad entries per scene. Each scene holds a TreeSet ranked
 * best-first by eCPM. Callers add through addSceneCache, which trims the lowest-ranked entry once
 * the usable count passes the cap. They read through getAdCache or getAdCacheList and remove a
 * used entry through consumeAdCache. The read paths drop entries whose canUse() is false as they
 * walk them, so lookups return only usable entries. The public methods synchronize on the
 * singleton, and the private helpers are called only from inside them, so the plain HashMap and
 * TreeSets are always touched under that one lock.
 */
package com.sdk.ad.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class AdCacheManager
{
    public static final String TAG = "AdCacheManager";

    // Object缓存对象列表。添加/移除缓存、获取列表缓存等操作加同步锁，使用TreeSet按eCPM降序存放缓存对象
    private final HashMap<String, Collection<AdCacheData>> cacheAdObjMap = new HashMap<>();

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile AdCacheManager instance;

    ////---------------------------- private --------------------------------------------------------
    private AdCacheManager()
    {
    }

    /**
     * Creates the scene's set on first use and inserts the entry only when it is absent and
     * usable, returning true only on insertion. Unlike addSceneCache, it throws on an empty scene
     * or a null entry.
     */
    private boolean addAdCache(String scene, AdCacheData cacheData)
    {
        if (TextUtils.isEmpty(scene) || cacheData == null)
        {
            throw new RuntimeException("sceneId and cacheData can not null");
        }

        Collection<AdCacheData> cacheList = cacheAdObjMap.get(scene);
        if (cacheList == null)
        {
            // Sorts highest eCPM first, and among equal eCPM the larger addTime first, then the
            // larger identity hash. Only the same instance compares as 0, so distinct entries with
            // equal values are all kept.
            cacheList = new TreeSet<>(new Comparator<AdCacheData>()
            {
                @Override
                public int compare(AdCacheData o1, AdCacheData o2)
                {
                    // Returning 0 only for the same instance is what lets contains() and remove()
                    // find exactly that entry. getECpmUy and addTime must not change while an
                    // entry is in the set, since the TreeSet places it once by these values.
                    if (o1 == o2)
                    {
                        return 0;
                    }
                    else if (o2.getECpmUy() > o1.getECpmUy())
                    {
                        return 1;
                    }
                    else if (o2.getECpmUy() == o1.getECpmUy())
                    {
                        if (o2.addTime > o1.addTime)
                        {
                            return 1;
                        }
                        else if (o2.addTime == o1.addTime
                                && System.identityHashCode(o2) > System.identityHashCode(o1))
                        {
                            return 1;
                        }
                    }
                    return -1;
                }
            });

            cacheAdObjMap.put(scene, cacheList);
        }

        // Rejecting an unusable entry here means a new set never starts out holding one.
        if (!cacheList.contains(cacheData) && cacheData.canUse())
        {
            cacheList.add(cacheData);
            return true;
        }

        return false;
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both passed the outer check from building two instances.
     */
    public static AdCacheManager getInstance()
    {
        if (instance == null)
        {
            synchronized (AdCacheManager.class)
            {
                if (instance == null)
                {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Finds the set through the entry's own getSceneId(), not the key it was added under, so
     * removal succeeds only when the two match. A null argument would fail here, which
     * consumeAdCache guards against.
     */
    private boolean removeAdCache(AdCacheData AdCacheData)
    {
        Collection<AdCacheData> collection = cacheAdObjMap.get(AdCacheData.getSceneId());

        if (collection != null && collection.size() > 0)
        {
            return collection.remove(AdCacheData);
        }
        else
        {
            return false;
        }
    }

    /**
     * The last element in the set's order is the lowest eCPM, or the smallest addTime among equal
     * eCPM. With three entries the loop steps past indexes 0 and 1 and removes at index 2.
     */
    private void removeMinLowCache(String sceneId)
    {
        Collection<AdCacheData> collection = cacheAdObjMap.get(sceneId);
        if (collection != null && collection.size() > 0)
        {
            int index = 0;
            Iterator<AdCacheData> it = collection.iterator();
            while (it.hasNext())
            {
                AdCacheData cacheData = it.next();
                if (index == collection.size() - 1)
                {
                    it.remove();
                    break;
                }
                index++;
            }
        }
    }
    ////---------------------------- public --------------------------------------------------------

    // 超过最大缓存数时移除排在最后的缓存
    public synchronized void addSceneCache(String sceneId, AdCacheData cacheData, int maxCacheNum)
    {
        // An empty scene or null entry is ignored here, whereas addAdCache would throw.
        if (TextUtils.isEmpty(sceneId) || cacheData == null)
        {
            return;
        }
        getInstance().addAdCache(sceneId, cacheData);
        // The count comes from getAdCacheList, which also purges unusable entries, so the cap is
        // checked against usable entries only.
        int cacheNum = getInstance().getAdCacheCount(sceneId);
        // Only one entry is trimmed per call, and it can be the one just added. With a cap of 2
        // holding eCPM 5 and 3, adding 4 gives 5,4,3 and drops 3, while adding 1 gives 5,3,1 and
        // drops the new 1.
        if (cacheNum > maxCacheNum)
        {
            removeMinLowCache(sceneId);
        }
    }

    /**
     * getAdCache leaves the returned entry in place, so without this call the same ad would be
     * handed out again.
     */
    public synchronized void consumeAdCache(AdCacheData adCacheData)
    {
        if (adCacheData != null)
        {
            removeAdCache(adCacheData);
        }
    }

    // 查询缓存广告对象
    public synchronized AdCacheData getAdCache(String scene)
    {
        // Throws for an empty scene, whereas getAdCacheList just returns an empty list.
        if (TextUtils.isEmpty(scene))
        {
            throw new RuntimeException("sceneId can not null");
        }

        AdCacheData result = null;
        Collection<AdCacheData> collection = cacheAdObjMap.get(scene);
        if (collection != null && collection.size() > 0)
        {
            // Walks best-first, removing each unusable entry it passes and stopping at the first
            // usable one; entries after it are not checked. The result is null when the scene is
            // unknown or holds nothing usable.
            Iterator<AdCacheData> it = collection.iterator();
            while (it.hasNext())
            {
                AdCacheData cacheData = it.next();
                if (cacheData.canUse())
                {
                    result = cacheData;
                    break;
                }
                it.remove();
            }
        }
        return result;
    }

    // 获取缓存广告个数
    public synchronized int getAdCacheCount(String scene)
    {
        // Builds the full usable list only to count it, so counting also purges unusable entries.
        List<AdCacheData> cacheList = getAdCacheList(scene);
        return cacheList == null ? 0 : cacheList.size();
    }

    // 查询缓存广告对象
    public synchronized List<AdCacheData> getAdCacheList(String sceneId)
    {
        // A new list in the set's best-first order, so editing it does not touch the cache. An
        // unknown or null scene gives an empty list, never null.
        List<AdCacheData> result = new ArrayList<>();
        Collection<AdCacheData> collection = cacheAdObjMap.get(sceneId);
        if (collection != null && collection.size() > 0)
        {
            Iterator<AdCacheData> it = collection.iterator();
            while (it.hasNext())
            {
                AdCacheData cacheData = it.next();
                if (cacheData.canUse())
                {
                    result.add(cacheData);
                }
                else
                {
                    // Removing through the iterator rather than the set avoids a
                    // ConcurrentModificationException during the walk.
                    it.remove();
                }
            }
        }
        return result;
    }
}
