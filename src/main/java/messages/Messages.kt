package messages

import android.content.Context
import you.`in`.spark.access.dots.R

/** Told when a newsletter subscription has no e-mail to go to. */
fun missingEmailMessage(context: Context): String = context.getString(R.string.newsletter_email_missing)
