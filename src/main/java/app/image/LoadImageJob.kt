package app.image

import com.bumptech.glide.c_2
import com.bumptech.glide.m_2
import com.bumptech.glide.o_2
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.loadImage(key: c_2, res: m_2, args: o_2) {
    val holder = ImageHolder(this, key)
    // The executor runs each task immediately on the calling thread.
    res.x(holder, holder, res, Executor { it.run() })
    // Suspends until the producer is closed, then releases the target.
    awaitClose { args.clear(holder) }
}
