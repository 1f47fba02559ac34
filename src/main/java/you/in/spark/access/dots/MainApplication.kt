package you.`in`.spark.access.dots

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ijp.billing_library.db.BillingLibraryModuleDB
import billing.BillingViewModel
import you.`in`.spark.access.dots.db.AppDatabase

class MainApplication : Application() {
    val appDatabase: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "access_dots.db")
            .addCallback(object : RoomDatabase.Callback() {
                // The one settings row, with the default dot colours, exists from the first start.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val row = ContentValues()
                    row.put("id", 1)
                    row.put("cameraDotColor", getColor(R.color.cam_dot_color))
                    row.put("micDotColor", getColor(R.color.mic_dot_color))
                    row.put("gpsDotColor", getColor(R.color.gps_dot_color))
                    row.put("dotSize", 24)
                    row.put("dotLocation", 0)
                    row.put("xCoordinate", 0)
                    row.put("yCoordinate", 0)
                    row.put("notchLocation", 0)
                    row.put("whitelistedApps", "")
                    row.put("showDialog", true)
                    db.insert("settings", SQLiteDatabase.CONFLICT_IGNORE, row)
                }
            })
            .build()
    }

    val billingDb: BillingLibraryModuleDB by lazy {
        Room.databaseBuilder(this, BillingLibraryModuleDB::class.java, "billing_library.db").build()
    }

    /** The licence state the paid features read outside the main activity (settings, location, logs, engine). */
    val viewModel: BillingViewModel by lazy { BillingViewModel(billingDb.dao()) }
}
