/*
 * Each reader method walks a fixed chain of alternative getters and returns the first value that
 * is non-null, or non-zero for sizes, and null or 0 when none is filled. NativeAdPreparer reads
 * the chain heads getImageUrls, getTitle, getDesc and getAction. Order inside a chain sets
 * precedence when an adapter fills more than one alternative.
 */
package unnamed;

import java.util.List;

/**
 * Content of a native ad, for the app to lay out. Each network's adapter fills it under its own
 * names (a picture height is getImageHeight for one network and getPictureHeight for another);
 * the first method of each group reads whichever of its names the adapter filled. Every method
 * has a default, so an adapter overrides only the names it has.
 */
public interface NativeAdData {
    /**
     * The initial null makes the first test always pass, so the chain starts at its first
     * alternative; e.g. cover "a" and first image "b" give "a", and the first image is used only
     * when both cover getters return null.
     */
    default String getIconUrl() {
        String value = null;
        if (value == null) {
            value = getCoverUrl();
        }
        if (value == null) {
            value = getVideoCoverUrl();
        }
        if (value == null) {
            value = getFirstImageUrl();
        }
        return value;
    }

    default String getCoverUrl() {
        return null;
    }

    default String getVideoCoverUrl() {
        return null;
    }

    default String getFirstImageUrl() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    /**
     * The ad source wins over the publisher; a non-null empty string also stops the chain, since
     * only null moves it on.
     */
    default String getSource() {
        String value = null;
        if (value == null) {
            value = getAdSource();
        }
        if (value == null) {
            value = getPublisher();
        }
        return value;
    }

    default String getAdSource() {
        return null;
    }

    default String getPublisher() {
        return null;
    }

    /**
     * Has a single alternative, so it returns getDescription unchanged.
     */
    default String getDesc() {
        String value = null;
        if (value == null) {
            value = getDescription();
        }
        return value;
    }

    default String getDescription() {
        return null;
    }

    /**
     * Has a single alternative, so it returns getBrandName unchanged.
     */
    default String getAppName() {
        String value = null;
        if (value == null) {
            value = getBrandName();
        }
        return value;
    }

    default String getBrandName() {
        return null;
    }

    /**
     * The app version takes precedence over the version name.
     */
    default String getVersion() {
        String value = null;
        if (value == null) {
            value = getAppVersion();
        }
        if (value == null) {
            value = getVersionName();
        }
        return value;
    }

    default String getAppVersion() {
        return null;
    }

    default String getVersionName() {
        return null;
    }

    /**
     * Tries privacy agreement, app privacy URL, then privacy link.
     */
    default String getPrivacyUrl() {
        String value = null;
        if (value == null) {
            value = getPrivacyAgreement();
        }
        if (value == null) {
            value = getAppPrivacyUrl();
        }
        if (value == null) {
            value = getPrivacyLink();
        }
        return value;
    }

    default String getPrivacyAgreement() {
        return null;
    }

    default String getAppPrivacyUrl() {
        return null;
    }

    default String getPrivacyLink() {
        return null;
    }

    /**
     * Tries permissions URL, permission info URL, then permission link.
     */
    default String getPermissionUrl() {
        String value = null;
        if (value == null) {
            value = getPermissionsUrl();
        }
        if (value == null) {
            value = getPermissionInfoUrl();
        }
        if (value == null) {
            value = getPermissionLink();
        }
        return value;
    }

    default String getPermissionsUrl() {
        return null;
    }

    default String getPermissionInfoUrl() {
        return null;
    }

    default String getPermissionLink() {
        return null;
    }

    /**
     * Only a null list moves on: an empty list from getImageList is returned as is, even when
     * getImageUrlList has entries.
     */
    default List<String> getImageUrls() {
        List<String> value = null;
        if (value == null) {
            value = getImageList();
        }
        if (value == null) {
            value = getImageUrlList();
        }
        return value;
    }

    default List<String> getImageList() {
        return null;
    }

    default List<String> getImageUrlList() {
        return null;
    }

    /**
     * Zero means unknown here, e.g. image height 0 and picture height 720 give 720; a negative
     * height stops the chain and is returned as is.
     */
    default int getAdHeight() {
        int value = 0;
        if (value == 0) {
            value = getImageHeight();
        }
        if (value == 0) {
            value = getPictureHeight();
        }
        if (value == 0) {
            value = getMainPicHeight();
        }
        return value;
    }

    default int getImageHeight() {
        return 0;
    }

    default int getPictureHeight() {
        return 0;
    }

    default int getMainPicHeight() {
        return 0;
    }

    default boolean isVideo() {
        return false;
    }

    /**
     * Runs separately from the height chain, so width and height may come from different
     * alternatives, e.g. image width 640 with picture height 360.
     */
    default int getAdWidth() {
        int value = 0;
        if (value == 0) {
            value = getImageWidth();
        }
        if (value == 0) {
            value = getPictureWidth();
        }
        if (value == 0) {
            value = getMainPicWidth();
        }
        return value;
    }

    default int getImageWidth() {
        return 0;
    }

    default int getPictureWidth() {
        return 0;
    }

    default int getMainPicWidth() {
        return 0;
    }

    /**
     * Action text takes precedence over button text and action description.
     */
    default String getAction() {
        String value = null;
        if (value == null) {
            value = getActionText();
        }
        if (value == null) {
            value = getButtonText();
        }
        if (value == null) {
            value = getActionDescription();
        }
        return value;
    }

    default String getActionText() {
        return null;
    }

    default String getButtonText() {
        return null;
    }

    default String getActionDescription() {
        return null;
    }

    /**
     * Developer name takes precedence over author, corporation and advertiser names.
     */
    default String getAuthor() {
        String value = null;
        if (value == null) {
            value = getDeveloperName();
        }
        if (value == null) {
            value = getAuthorName();
        }
        if (value == null) {
            value = getCorporationName();
        }
        if (value == null) {
            value = getAdvertiserName();
        }
        return value;
    }

    default String getDeveloperName() {
        return null;
    }

    default String getAuthorName() {
        return null;
    }

    default String getCorporationName() {
        return null;
    }

    default String getAdvertiserName() {
        return null;
    }

    /**
     * Tries function description URL, description URL, introduction info URL, then app function
     * link.
     */
    default String getFunctionUrl() {
        String value = null;
        if (value == null) {
            value = getFunctionDescUrl();
        }
        if (value == null) {
            value = getDescriptionUrl();
        }
        if (value == null) {
            value = getIntroductionInfoUrl();
        }
        if (value == null) {
            value = getAppFunctionLink();
        }
        return value;
    }

    default String getFunctionDescUrl() {
        return null;
    }

    default String getDescriptionUrl() {
        return null;
    }

    default String getIntroductionInfoUrl() {
        return null;
    }

    default String getAppFunctionLink() {
        return null;
    }

    /**
     * Tries four logo strings in order and returns the first non-null one.
     */
    default String getBrand() {
        String value = null;
        if (value == null) {
            value = getLogoName();
        }
        if (value == null) {
            value = getAdLogo();
        }
        if (value == null) {
            value = getAdLogoName();
        }
        if (value == null) {
            value = getLogoTag();
        }
        return value;
    }

    default String getLogoName() {
        return null;
    }

    default String getAdLogo() {
        return null;
    }

    default String getAdLogoName() {
        return null;
    }

    default String getLogoTag() {
        return null;
    }

    /**
     * Every alternative, including the type code, is read as a String.
     */
    default String getAdType() {
        String value = null;
        if (value == null) {
            value = getMediaType();
        }
        if (value == null) {
            value = getMaterialType();
        }
        if (value == null) {
            value = getMaterialTypeCode();
        }
        return value;
    }

    default String getMediaType() {
        return null;
    }

    default String getMaterialType() {
        return null;
    }

    default String getMaterialTypeCode() {
        return null;
    }

    /**
     * A set label hides the video URL and both logo URLs, since only the first non-null value is
     * returned.
     */
    default String getExtra() {
        String value = null;
        if (value == null) {
            value = getLabel();
        }
        if (value == null) {
            value = getVideoUrl();
        }
        if (value == null) {
            value = getAdSourceLogoUrl();
        }
        if (value == null) {
            value = getBaiduLogoUrl();
        }
        return value;
    }

    default String getLabel() {
        return null;
    }

    default String getVideoUrl() {
        return null;
    }

    default String getAdSourceLogoUrl() {
        return null;
    }

    default String getBaiduLogoUrl() {
        return null;
    }

    /**
     * The four download flags are separate defaults that no chain combines; each is false unless
     * the adapter overrides it.
     */
    default boolean isAppDownload() {
        return false;
    }

    default boolean isAppAd() {
        return false;
    }

    default boolean isDownloadAd() {
        return false;
    }

    default boolean isNeedDownloadApp() {
        return false;
    }

    /**
     * No chain reads this getter, so getIconUrl never falls back to it.
     */
    default String getImageUrl() {
        return null;
    }
}
