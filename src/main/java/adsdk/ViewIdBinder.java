/*
 * Immutable set of view ids that describes a native ad layout, built through the nested Builder.
 * The Builder takes the layout id and container up front and collects optional ids through chained
 * setters. build() copies every value into a new ViewIdBinder. Extras hold named ids beyond the
 * fixed fields.
 */
package adsdk;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ViewIdBinder {

    /**
     * Layout resource id, required by the Builder constructor.
     */
    private final int layoutId;

    private final int titleId;

    /**
     * No Builder setter exists for this id, so built binders hold 0 here.
     */
    private final int descriptionId;

    private final int callToActionId;

    private final int iconImageId;

    private final int mainImageId;

    private final int mediaViewId;

    private final int sourceId;

    /**
     * Same map instance the Builder filled, not a copy, so putExtra calls on the Builder after
     * build() also appear here.
     */
    @NonNull
    private final Map<String, Integer> extras;

    /**
     * Like the other two group ids and dislikeId, this has no Builder setter and always holds 0.
     */
    private final int groupImage1Id;

    private final int groupImage2Id;

    private final int groupImage3Id;
    private final int logoLayoutId;
    private final int dislikeId;
    private final ViewGroup container;

    private ViewIdBinder(@NonNull Builder builder) {
        this.layoutId = builder.layoutId;
        this.container = builder.container;
        this.titleId = builder.titleId;
        this.descriptionId = builder.descriptionId;
        this.callToActionId = builder.callToActionId;
        this.iconImageId = builder.iconImageId;
        this.mainImageId = builder.mainImageId;
        this.mediaViewId = builder.mediaViewId;
        this.sourceId = builder.sourceId;
        this.extras = builder.extras;
        this.groupImage1Id = builder.groupImage1Id;
        this.groupImage2Id = builder.groupImage2Id;
        this.groupImage3Id = builder.groupImage3Id;
        this.logoLayoutId = builder.logoLayoutId;
        this.dislikeId = builder.dislikeId;
    }

    /**
     * Returns the live map, so callers see later changes and can make their own.
     */
    @NonNull
    public Map<String, Integer> getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "ViewIdBinder{layoutId=" + this.layoutId + ", titleId=" + this.titleId + ", decriptionTextId=" + this.descriptionId + ", callToActionId=" + this.callToActionId + ", iconImageId=" + this.iconImageId + ", mainImageId=" + this.mainImageId + ", mediaViewId=" + this.mediaViewId + ", sourceId=" + this.sourceId + ", groupImage1Id=" + this.groupImage1Id + ", groupImage2Id=" + this.groupImage2Id + ", groupImage3Id=" + this.groupImage3Id + ", logoLayoutId=" + this.logoLayoutId + ", dislikeId=" + this.dislikeId + ", extras=" + this.extras + '}';
    }

    /**
     * Mutable collector whose setters return this for chaining; any id left unset stays 0.
     */
    public static final class Builder {
        private final int layoutId;
        private final ViewGroup container;
        private int titleId;
        private int descriptionId;
        private int callToActionId;
        private int iconImageId;
        private int mainImageId;
        private int mediaViewId;
        private int sourceId;
        private int logoLayoutId;
        /**
         * The empty-map initializer is replaced by a HashMap in the constructor, so putExtra can
         * add entries; a duplicate key overwrites the earlier id.
         */
        @NonNull
        private Map<String, Integer> extras = Collections.emptyMap();
        private int groupImage1Id;
        private int groupImage2Id;
        private int groupImage3Id;
        private int dislikeId;

        /**
         * layoutId and container are fixed here, and no setter can change them.
         */
        public Builder(int layoutId, ViewGroup container) {
            this.layoutId = layoutId;
            this.container = container;
            this.extras = new HashMap<String, Integer>();
        }

        @NonNull
        public final Builder setTitleId(int id) {
            this.titleId = id;
            return this;
        }

        @NonNull
        public final Builder setCallToActionId(int id) {
            this.callToActionId = id;
            return this;
        }

        @NonNull
        public final Builder setIconImageId(int id) {
            this.iconImageId = id;
            return this;
        }

        @NonNull
        public final Builder setMainImageId(int id) {
            this.mainImageId = id;
            return this;
        }

        @NonNull
        public final Builder setMediaViewId(int id) {
            this.mediaViewId = id;
            return this;
        }

        @NonNull
        public final Builder setSourceId(int id) {
            this.sourceId = id;
            return this;
        }

        @NonNull
        public final Builder setLogoLayoutId(int id) {
            this.logoLayoutId = id;
            return this;
        }

        @NonNull
        public final Builder putExtra(String key, int value) {
            this.extras.put(key, value);
            return this;
        }

        /**
         * Can be called more than once; every binder it returns shares the Builder's extras map.
         */
        @NonNull
        public final ViewIdBinder build() {
            return new ViewIdBinder(this);
        }
    }
}
