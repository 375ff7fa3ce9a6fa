/*
 * Java handle to a native tuner core from the EntonalTunerCore library. The constructor calls
 * constructTunerCore and finalize calls destroyTunerCore. The other methods pass root frequency,
 * buffer size, scale loading, note playback, audio lifecycle and view attachment to native code.
 */
package com.weldefen.entonaltuner;

import android.content.Context;
import android.view.ViewGroup;

public class TunerCore {
    private long cppCounterpartInstance = 0;

    public TunerCore(Context context){
        constructTunerCore(context);
    }

    @Override
    public void finalize() throws Throwable {
        // Native teardown runs before the superclass finalize, and only when the garbage collector
        // finalizes this object.
        destroyTunerCore();
        super.finalize();
    }

    private native void constructTunerCore(Context context);
    private native void destroyTunerCore();

    public native float getRootFrequency();
    public native void setRootFrequency(float rootFrequency);

    public native void setBufferSize(int numberOfFramesToBuffer);

    public native void loadScale(String filename);

    public native void playNote(int scaleDegree);

    public native void resume();
    public native void suspend();

    public native void audioSetup();

    public native void addTuningComponentToNativeParentView(ViewGroup parentView);
    public native void removeTuningComponentFromNativeParentView();

    static {
        // Runs at class initialization, so the native methods are bound before any constructor
        // calls constructTunerCore.
        System.loadLibrary("EntonalTunerCore");
    } //end static block

} //end TunerCore
