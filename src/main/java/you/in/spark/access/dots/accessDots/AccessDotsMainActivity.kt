package you.`in`.spark.access.dots.accessDots

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import subscription.SubscriptionScreen
import you.`in`.spark.access.dots.databinding.ActivityAccessDotsMainBinding

class AccessDotsMainActivity : AppCompatActivity() {
    var binding: ActivityAccessDotsMainBinding? = null
    @JvmField
    var subscriptionScreen: SubscriptionScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAccessDotsMainBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
    }
}
