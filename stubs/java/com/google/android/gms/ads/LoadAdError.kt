// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads; its API artifact is not served).
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String)
