package com.weldefen.entonaltuner;

/**
 * Reads what the tuner core stand-in (stubs/tunercore/tunercore.c) received, from the core
 * constructed last. Before any core exists it reads as a fresh one.
 */
public final class TunerCoreProbe {

    private TunerCoreProbe() {
    }

    public static native int bufferSize();

    public static native float rootFrequency();

    /** The scale JSON last passed to loadScale, or null. */
    public static native String loadedScale();

    public static native boolean isResumed();

    public static native boolean isAudioSetUp();

    public static native boolean isTuningComponentAdded();

    /** The scale degree last passed to playNote, or -1. */
    public static native int lastPlayedNote();

    public static native int playCount();

    static {
        System.loadLibrary("EntonalTunerCore");
    }
}
