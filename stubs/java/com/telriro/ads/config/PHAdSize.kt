// Stand-in for the ads SDK's banner size (com.telriro.ads.config, not served); sizes in dp.
package com.telriro.ads.config

data class PHAdSize(val sizeType: SizeType, val width: Int = 0, val height: Int = 0) {
    enum class SizeType { ADAPTIVE_ANCHORED }
}
