// Stand-in for Firebase's `Firebase` entry object (not served): the receiver of the auth/functions extensions.
package com.google.firebase

object Firebase
