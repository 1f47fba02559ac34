// Stand-in for Firebase's older ktx `Firebase` entry object (not served): the receiver of the ktx extensions.
package com.google.firebase.ktx

object Firebase
