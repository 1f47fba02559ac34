package you.`in`.spark.access.dots

import android.app.Application

class MainApplication : Application()
