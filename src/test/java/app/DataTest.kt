/*
 * Robolectric tests of the app's Room-backed data, using the application's real databases. The
 * first test changes settings through SettingsViewModel and waits for the DAO's flow to show the
 * change. It then closes Room and reads the same row straight from the database file, to show the
 * change is on disk. The second test saves a usage session through MainViewModel, reads it back
 * from the logs flow and then checks that a delete empties it.
 */
package app

import android.database.sqlite.SQLiteDatabase
import app.logs.DeleteLogsSuspend
import app.logs.LogViewModel
import app.logs.MainViewModel
import app.model.UsageSession
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R

@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * Reaches the Room databases through the Robolectric application; Robolectric builds a new
     * application for every test.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun settingsChangeIsInTheSettingsTableAfterRestart() {
        val viewModel = SettingsViewModelFactory(app.appDatabase.settingsDao(), app.billingDb.dao())
            .create(SettingsViewModel::class.java) as SettingsViewModel
        // The test expects this call to leave exactly one settings row, with dotLocation 3 and the
        // camera and mic colours at the app's defaults.
        viewModel.deleteById(3)
        val row = runBlocking(Dispatchers.IO) {
            // first waits for a single-row emission with dotLocation 3, and withTimeout fails the
            // test if none comes within 5000 ms. single() throws when the table has zero rows or
            // several.
            withTimeout(5000) { app.appDatabase.settingsDao().observeAll().first { it.single().dotLocation == 3 } }
        }.single()
        assertEquals(app.getColor(R.color.cam_dot_color), row.cameraDotColor)
        // Room is closed before the file is opened with plain SQLiteDatabase, so the second read
        // goes through a separate connection; Room stays closed for the rest of this test.
        app.appDatabase.close()

        val file = SQLiteDatabase.openDatabase(app.getDatabasePath("access_dots.db").path, null, SQLiteDatabase.OPEN_READONLY)
        // Column 0 is dotLocation and column 1 is micDotColor, in the SELECT's order; moveToFirst
        // returns false on an empty table.
        file.rawQuery("SELECT dotLocation, micDotColor FROM settings", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(3, it.getInt(0))
            assertEquals(app.getColor(R.color.mic_dot_color), it.getInt(1))
        }
        file.close()
    }

    @Test
    fun savedUseComesBackInTheLogsFlowAndDeletingRemovesIt() = runBlocking(Dispatchers.IO) {
        val viewModel = LogViewModel(app.appDatabase.logDao(), app.billingDb.dao()).create(MainViewModel::class.java) as MainViewModel
        // copyWithAccessTime gives the saved session an accessTime of 3500, which is what the
        // asserts below expect back along with the app name and access type 1.
        viewModel.saveLog(UsageSession.copyWithAccessTime(UsageSession("com.example.camera", 1000L, 1), 3500L))
        // logs is cast to a Flow of sessions without a check, so a wrong element type would fail
        // only where an element is read.
        @Suppress("UNCHECKED_CAST")
        val logs = viewModel.logs as kotlinx.coroutines.flow.Flow<List<UsageSession>>
        val saved = withTimeout(5000) { logs.first { it.isNotEmpty() } }.single()
        assertEquals("com.example.camera", saved.foregroundApp)
        assertEquals(3500L, saved.accessTime)
        assertEquals(1, saved.accessType)

        // Invokes the delete directly, with this runBlocking scope as the receiver and no
        // continuation, before the flow is read again.
        DeleteLogsSuspend(viewModel, listOf(saved), null).invoke(this, null)
        // first() takes the flow's next emission, which must be empty once the saved row is gone.
        assertTrue(logs.first().isEmpty())
    }
}
