/*
 * Maps source image paths to compressed copies in a disk cache directory. If a matching copy
 * already exists it is reused; otherwise ImageCompressor writes a new one. Callers fill a Builder
 * with paths, directory, target size and quality, then call one of its terminal methods, which
 * builds a fresh instance from those settings. Cache names join FileNameUtils.getCacheName of the
 * source with the width, height and quality, so changing any of these gives a different file. When
 * no directory is set, one is created under the app's cache root and its path kept in cacheDir.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BitmapDiskCache {
    public static final String DISK_CACHE_DIR = "bitmap_compress_disk_cache";

    private Context context;
    private List<String> paths;

    /**
     * -1 means unset; the value still goes as-is into file names (for example "#W-1") and into
     * ImageCompressor.
     */
    private int targetWidth = -1;
    private int targetHeight = -1;
    private int quality = -1;

    /**
     * Absolute directory path; when null or empty, the first method that needs it fills it from
     * getCacheDir.
     */
    private String cacheDir;

    /**
     * The paths list is shared by reference, so paths added to the Builder later are also seen by
     * instances built earlier.
     */
    private BitmapDiskCache(Builder builder) {
        this.paths = builder.paths;
        this.cacheDir = builder.cacheDir;
        this.targetWidth = builder.targetWidth;
        this.targetHeight = builder.targetHeight;
        this.quality = builder.quality;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private Context context;
        private List<String> paths;

        private String cacheDir;

        private int targetWidth = -1;
        private int targetHeight = -1;
        private int quality = -1;

        public Builder(Context context) {
            this.context = context;
            this.paths = new ArrayList<>();
        }

        /**
         * Each terminal method below calls this, so every call works on a new instance and
         * resolves cacheDir again.
         */
        private BitmapDiskCache build() {
            return new BitmapDiskCache(this);
        }


        /**
         * Returns the first file whose path starts with the cache name of path, whatever its size
         * or quality; null if there is none or the directory cannot be listed.
         */
        public File findCachedFile(String path) {
            return build().findCachedFile(path, context);
        }

        /**
         * Only computes the target File from the arguments given, not the Builder's settings; it
         * neither checks that the file exists nor compresses.
         */
        public File getFile(String path, int targetWidth, int targetHeight, int quality) {
            return build().buildFile(path, targetWidth, targetHeight, quality, context);
        }

        /**
         * Uses the given path rather than the Builder's paths list; the size and quality come from
         * the Builder.
         */
        public File getOrCreateFile(String path) throws IOException {
            return build().getOrCreateFile(path, context, null);
        }

        public File getOrCreateFile(String path, ImageSource imageSource) throws IOException {
            return build().getOrCreateFile(path, context, imageSource);
        }

        /**
         * Processes every entry added through addFile, addPath or addPaths, in insertion order.
         */
        public List<File> getOrCreateFiles() throws IOException {
            return build().getOrCreateFiles(context, null);
        }

        public List<File> getOrCreateFiles(ImageSource imageSource) throws IOException {
            return build().getOrCreateFiles(context, imageSource);
        }

        public void clearCache() {
            build().clearCache(context);
        }


        public Builder addFile(File file) {
            this.paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder addPath(String path) {
            this.paths.add(path);
            return this;
        }

        public Builder addPaths(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setTargetWidth(int targetWidth) {
            this.targetWidth = targetWidth;
            return this;
        }

        public Builder setTargetHeight(int targetHeight) {
            this.targetHeight = targetHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setSizeHint(int sizeHintKb) {

            return this;
        }
    }

    /**
     * Deletes each entry directly inside the directory; File.delete fails on a non-empty
     * subdirectory, so such entries stay.
     */
    @WorkerThread
    private void clearCache(Context context) {
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = getCacheDir(context).getAbsolutePath();
        }
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (dir.isDirectory() && files.length != 0) {
            for (File file : files) {
                file.delete();
            }
        }
    }


    private File buildFile(String path, int targetWidth, int targetHeight, int quality, Context context) {
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = getCacheDir(context).getAbsolutePath();
        }
        String suffix = FileNameUtils.getSuffix(path);
        // With cache name N, width 800, height 600 and quality 80 this gives
        // cacheDir/N#W800#H600#S80 plus the suffix as getSuffix returns it, or ".jpg" when that is
        // empty.
        String targetPath = cacheDir + "/" +
                FileNameUtils.getCacheName(path)
                + "#W" + targetWidth
                + "#H" + targetHeight
                + "#S" + quality
                + (TextUtils.isEmpty(suffix) ? ".jpg" : suffix);
        return new File(targetPath);
    }

    private File findCachedFile(String path, Context context) {
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = getCacheDir(context).getAbsolutePath();
        }
        File cacheDir = new File(this.cacheDir);
        String targetPath;
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            targetPath = file.getAbsolutePath();
            // A prefix test, so any width, height or quality variant of the same cache name
            // matches, and listFiles order decides which one is returned.
            if (targetPath.startsWith(this.cacheDir + "/" + FileNameUtils.getCacheName(path))) {
                return file;
            }
        }
        return null;
    }

    @WorkerThread
    private File getOrCreateFile(String path, Context context, ImageSource imageSource) throws IOException {
        // Index 0 is passed, so with an ImageSource its first path is paired with this path. An
        // existing file is returned without compressing again.
        File cacheFile = resolveTargetFile(context, imageSource, 0, path, FileNameUtils.getSuffix(path), targetWidth, targetHeight, quality);
        if (cacheFile.exists()) {
            return cacheFile;
        }
        return new ImageCompressor(path, cacheFile)
                .setQuality(quality)
                .setTargetHeight(targetHeight)
                .setTargetWidth(targetWidth)
                .compress();
    }

    @WorkerThread
    private List<File> getOrCreateFiles(Context context, ImageSource imageSource) throws IOException {
        List<File> files = new ArrayList<>();
        String path;
        File cacheFile;
        for (int i = 0; i < paths.size(); i++) {
            path = paths.get(i);
            // Paths rejected by FileNameUtils.isImage are skipped, so the result can be shorter
            // than paths, while i still indexes paths for ImageSource.getPath.
            if (FileNameUtils.isImage(path)) {
                cacheFile = resolveTargetFile(context, imageSource, i, path, FileNameUtils.getSuffix(path), targetWidth, targetHeight, quality);
                if (cacheFile.exists()) {
                    files.add(cacheFile);
                } else {
                    files.add(new ImageCompressor(path, cacheFile)
                            .setQuality(quality)
                            .setTargetHeight(targetHeight)
                            .setTargetWidth(targetWidth)
                            .compress());

                }
            }
        }
        return files;
    }

    @Nullable
    private File getCacheDir(Context context) {
        return getOrCreateDir(context, DISK_CACHE_DIR);
    }

    @Nullable
    private File getOrCreateDir(Context context, String cacheDir) {
        // The external cache directory is preferred; see the note below for the fallback.
        File cacheDiskRootDir = context.getExternalCacheDir();
        if (cacheDiskRootDir == null) {
            cacheDiskRootDir = context.getCacheDir();
        }
        if (cacheDiskRootDir != null) {
            File cacheDir1 = new File(cacheDiskRootDir, cacheDir);
            // mkdirs returns false when the directory already exists, so an existing directory is
            // accepted. Falls back to the internal cache directory when there is no external one.
            // Returns null when there is no cache directory or creation fails.
            if (!cacheDir1.mkdirs() && (!cacheDir1.exists() || !cacheDir1.isDirectory())) {
                return null;
            }
            return cacheDir1;
        }
        return null;
    }

    /**
     * Picks one of two naming schemes. Without an ImageSource the result matches buildFile; with
     * one, the size and quality are left out of the name.
     */
    private File resolveTargetFile(Context context, ImageSource imageSource, int index, String path, String suffix, int targetWidth, int targetHeight, int quality) {
        String targetPath;
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = getCacheDir(context).getAbsolutePath();
        }
        if (imageSource == null) {
            targetPath = cacheDir + "/" +
                    FileNameUtils.getCacheName(path)
                    + "#W" + targetWidth
                    + "#H" + targetHeight
                    + "#S" + quality
                    + (TextUtils.isEmpty(suffix) ? ".jpg" : suffix);
        } else {
            File cacheFile = findCachedFile(imageSource.getPath(index), context);
            // Example: source cache name A and path cache name B give cacheDir/AB.jpg, always with
            // a .jpg extension.
            targetPath = cacheDir + "/" +
                    FileNameUtils.getCacheName(imageSource.getPath(index))
                    + FileNameUtils.getCacheName(path)
                    + ".jpg";
            // The earlier file found under the source's name is deleted unless it is this same
            // target, so a new pairing replaces that file instead of adding a second one.
            if (null != cacheFile && !cacheFile.getAbsolutePath().equals(targetPath)) {
                cacheFile.delete();
            }
        }
        return new File(targetPath);
    }
}
