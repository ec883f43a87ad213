// Stand-in for the PremiumHelper SDK's rate dialog configuration (com.telriro.premiumhelper.ui.rate, not served).
package com.telriro.premiumhelper.ui.rate

import com.telriro.premiumhelper.configuration.Configuration

class RateDialogConfiguration private constructor() {
    var dialogType = Configuration.RateDialogType.STARS
        private set
    var dialogMode = RateHelper.RateMode.VALIDATE_INTENT
        private set
    var dialogStyle: RateBarDialogStyle? = null
        private set
    var rateSessionStart = 0
        private set
    var supportEmail = ""
        private set
    var supportEmailVip = ""
        private set

    /** [buttonColor]: a colour resource id. */
    class RateBarDialogStyle(val buttonColor: Int) {
        class Builder {
            private var buttonColor = 0
            fun buttonColor(color: Int) = apply { buttonColor = color }
            fun build() = RateBarDialogStyle(buttonColor)
        }
    }

    class Builder {
        private val config = RateDialogConfiguration()

        fun dialogType(type: Configuration.RateDialogType) = apply { config.dialogType = type }
        fun dialogMode(mode: RateHelper.RateMode) = apply { config.dialogMode = mode }
        fun dialogStyle(style: RateBarDialogStyle) = apply { config.dialogStyle = style }
        fun rateSessionStart(session: Int) = apply { config.rateSessionStart = session }
        fun supportEmail(email: String) = apply { config.supportEmail = email }
        fun supportEmailVip(email: String) = apply { config.supportEmailVip = email }
        fun build() = config
    }
}
