package you.`in`.spark.access.dots.accessDots

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dots.startup.AppListAdapter
import app.dots.startup.LoadInstalledAppsJob
import app.dots.startup.MonitoringClickListener
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import kotlinx.coroutines.launch
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R

/** Grid of the installed apps; the checked ones are the monitored apps kept in the settings row. */
class AppMonitoringActivity : AppCompatActivity() {
    /** Set once the installed apps and the monitored list are known. */
    @JvmField
    var adapter: AppListAdapter? = null

    @JvmField
    val viewModelLazy: Lazy<SettingsViewModel> = viewModels {
        val app = application as MainApplication
        SettingsViewModelFactory(app.appDatabase.settingsDao(), app.billingDb.dao())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_monitoring)
        findViewById<RecyclerView>(R.id.rv_apps).layoutManager = GridLayoutManager(this, 3)
        findViewById<View>(R.id.btn_save).setOnClickListener(MonitoringClickListener(this, 0))
        findViewById<View>(R.id.btn_close).setOnClickListener(MonitoringClickListener(this, 1))
        // On the main thread: the job ends by observing a LiveData.
        lifecycleScope.launch { LoadInstalledAppsJob(this@AppMonitoringActivity, null).invoke(this, null) }
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
