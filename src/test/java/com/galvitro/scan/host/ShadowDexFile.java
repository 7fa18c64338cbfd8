/*
 * Replaces DexFile so that, whatever file ARouter opens, construction, loadDex and close do
 * nothing and entries lists the route-table classes found on the test class path. The list is
 * rebuilt on each entries call from every class-path root that holds the routes package, whether a
 * directory or a jar. A class found on several roots is listed once.
 */
package com.galvitro.scan.host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part for ARouter under Robolectric. On a device, arouter-api finds its route tables
 * (com.alibaba.android.arouter.routes.ARouter$$Root$$*, $$Providers$$*, $$Interceptors$$*) by
 * reading the class names out of the APK's dex files with DexFile (ClassUtils.getFileNameByPackageName).
 * Under Robolectric there is no dex: this shadow answers DexFile with the route-table classes found
 * on the class path, which is what the APK's dex would list. Registered in robolectric.properties.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    public static final String ROUTES_PATH = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        // The arguments are ignored. The new instance answers entries from the class path like any
        // other.
        return Shadow.newInstanceOf(DexFile.class);
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        // getResources returns every root holding the package, such as a classes directory and
        // each jar, so tables from all modules are found.
        Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(ROUTES_PATH);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // The URL path is percent-encoded, so it is decoded before File uses it. listFiles
                // gives null when the path is not a readable directory.
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files != null) {
                    for (File file : files) {
                        addClassName(names, ROUTES_PATH + "/" + file.getName());
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                // The URL points into the package, but the whole jar's entries are scanned.
                // addClassName keeps only those in the routes package.
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    addClassName(names, e.nextElement().getName());
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void addClassName(List<String> names, String path) {
        // Keeps only class files directly in the routes package. For ROUTES_PATH +
        // "/ARouter$$Root$$app.class" no slash follows the prefix, while an entry in a subpackage
        // has one and is dropped.
        if (path.startsWith(ROUTES_PATH + "/") && path.endsWith(".class")
                && path.indexOf('/', ROUTES_PATH.length() + 1) < 0) {
            // Strips .class and turns slashes into dots, e.g.
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
            String name = path.substring(0, path.length() - ".class".length()).replace('/', '.');
            // A class present on several roots is added only once.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
    }

    @Implementation
    protected void close() {
    }
}
