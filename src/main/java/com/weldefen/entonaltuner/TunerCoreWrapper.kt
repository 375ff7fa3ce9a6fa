/*
 * Holds a single TunerCore. initWithContext must run first, because get throws while the core is
 * null.
 */
package com.weldefen.entonaltuner

import android.content.Context

object TunerCoreWrapper {

    private var tunerCore: TunerCore? = null

    fun initWithContext(context: Context) {
        tunerCore = TunerCore(context)
    }

    fun get(): TunerCore {
        return tunerCore!!
    }

}
