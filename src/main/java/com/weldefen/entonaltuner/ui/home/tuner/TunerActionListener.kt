/*
 * Marks the tuner screen listener as receiving TunerTabs tab-selection callbacks.
 */
package com.weldefen.entonaltuner.ui.home.tuner

import com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabs

interface TunerActionListener : TunerTabs.OnTabSelectedCallback
