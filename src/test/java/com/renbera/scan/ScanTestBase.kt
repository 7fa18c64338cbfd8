/*
 * Gives the scan and conversion tests a shared setup: no stored config, the app's network layer
 * aimed at one in-process LocalServer, and real PNG pictures the app can upload to it. Before each
 * test, noConfigAndLocalServer clears both config entities and sets the base-URL system property.
 * It then drops the cached OsHttpManager and calls getInstance again, so the next instance is made
 * after the URL is set. Subclasses build inputs with picture and block on app work with waitFor.
 */
package com.renbera.scan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.takecaresm.rdkj.AppTestBase
import com.zalrilor.netlibrary.OsHttpManager
import localserver.LocalServer
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import unnamed.ConfigEntityStore
import java.io.File

/**
 * Base of the camera, scan and file-conversion tests: a fresh install with no config (the VIP switch
 * off, so features are open), the network pointed at the in-process server stand-in, and real
 * bitmaps (native graphics), since the server reads the pictures the app uploads.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ScanTestBase : AppTestBase() {

    companion object {
        /** One server per JVM: the app's network classes are made once. */
        val server: LocalServer by lazy { LocalServer.start(0) }
    }

    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun noConfigAndLocalServer() {
        ConfigEntityStore.get().saveGlobalEntity(null)
        ConfigEntityStore.get().saveSwitchEntity(null)
        // The property has to be set before the manager is rebuilt on the next two lines, or the
        // new instance could be made with the previous URL.
        System.setProperty("net.server.base.url", server.baseUrl())
        ReflectionHelpers.setStaticField(OsHttpManager::class.java, "mInstance", null)
        OsHttpManager.getInstance()
        // The server is shared by every test in the JVM, so errors it recorded during an earlier
        // test are cleared here.
        server.clearErrors()
    }

    /**
     * Turns a false result from idleUntil into a test failure that names what was being awaited.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        if (!idleUntil(condition)) throw AssertionError("timed out: $what")
    }

    /** A picture file: black lines of text on white, or a plain colour when there are none. */
    fun picture(name: String, colour: Int, vararg lines: String): File {
        // Height grows 110 px per text line above a 120 px base. For example, two lines give a 900
        // × 340 bitmap and no lines give 900 × 120.
        val bitmap = Bitmap.createBitmap(900, 120 + 110 * lines.size, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(colour)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 72f }
        // Baselines fall at 140, 250, 360 and so on, 110 px apart, which leaves room for 72 px
        // text. Each line is drawn through its own Canvas onto the same bitmap.
        lines.forEachIndexed { i, line -> Canvas(bitmap).drawText(line, 60f, 140f + 110 * i, paint) }
        val file = File(app.cacheDir, name)
        // PNG is lossless, so the server reads exactly the pixels drawn above. A file of the same
        // name in the cache directory is overwritten.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
