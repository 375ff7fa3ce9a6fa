/*
 * Stand-in for the tuner's native core (libEntonalTunerCore.so), an audio engine with its own
 * renderer that this machine lacks. It implements the natives of
 * com.weldefen.entonaltuner.TunerCore and keeps what the app hands it (root frequency, buffer
 * size, the scale JSON, resumed/suspended, audio set up, the played notes); it makes no sound and
 * draws nothing. The static natives of the test-side class com.weldefen.entonaltuner.TunerCoreProbe
 * read the state of the core constructed last.
 *
 * gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *     -o target/native/libEntonalTunerCore.so stubs/tunercore/tunercore.c
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    float rootFrequency;
    int bufferSize;
    char *scale;
    int resumed;
    int audioSetUp;
    int componentAdded;
    int lastPlayedNote;
    int playCount;
} Core;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Core *current; /* the core constructed last, read by TunerCoreProbe */

static jfieldID instanceField(JNIEnv *env, jobject self) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "cppCounterpartInstance", "J");
}

static Core *core(JNIEnv *env, jobject self) {
    return (Core *) (intptr_t) (*env)->GetLongField(env, self, instanceField(env, self));
}

#define NATIVE(ret, name) JNIEXPORT ret JNICALL Java_com_weldefen_entonaltuner_TunerCore_##name
#define PROBE(ret, name) JNIEXPORT ret JNICALL Java_com_weldefen_entonaltuner_TunerCoreProbe_##name

NATIVE(void, constructTunerCore)(JNIEnv *env, jobject self, jobject context) {
    Core *c = calloc(1, sizeof(Core));
    c->lastPlayedNote = -1;
    (*env)->SetLongField(env, self, instanceField(env, self), (jlong) (intptr_t) c);
    pthread_mutex_lock(&lock);
    current = c;
    pthread_mutex_unlock(&lock);
}

NATIVE(void, destroyTunerCore)(JNIEnv *env, jobject self) {
    Core *c = core(env, self);
    if (c == NULL) return;
    (*env)->SetLongField(env, self, instanceField(env, self), 0);
    pthread_mutex_lock(&lock);
    if (current == c) current = NULL;
    pthread_mutex_unlock(&lock);
    free(c->scale);
    free(c);
}

NATIVE(jfloat, getRootFrequency)(JNIEnv *env, jobject self) { return core(env, self)->rootFrequency; }

NATIVE(void, setRootFrequency)(JNIEnv *env, jobject self, jfloat f) { core(env, self)->rootFrequency = f; }

NATIVE(void, setBufferSize)(JNIEnv *env, jobject self, jint frames) { core(env, self)->bufferSize = frames; }

NATIVE(void, loadScale)(JNIEnv *env, jobject self, jstring json) {
    Core *c = core(env, self);
    char *copy = NULL;
    if (json != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, json, NULL);
        copy = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, json, chars);
    }
    pthread_mutex_lock(&lock);
    free(c->scale);
    c->scale = copy;
    pthread_mutex_unlock(&lock);
}

NATIVE(void, playNote)(JNIEnv *env, jobject self, jint degree) {
    Core *c = core(env, self);
    c->lastPlayedNote = degree;
    c->playCount++;
}

NATIVE(void, resume)(JNIEnv *env, jobject self) { core(env, self)->resumed = 1; }

NATIVE(void, suspend)(JNIEnv *env, jobject self) { core(env, self)->resumed = 0; }

NATIVE(void, audioSetup)(JNIEnv *env, jobject self) { core(env, self)->audioSetUp = 1; }

NATIVE(void, addTuningComponentToNativeParentView)(JNIEnv *env, jobject self, jobject parent) {
    core(env, self)->componentAdded = 1;
}

NATIVE(void, removeTuningComponentFromNativeParentView)(JNIEnv *env, jobject self) {
    core(env, self)->componentAdded = 0;
}

/* TunerCoreProbe: no core constructed yet reads as a fresh one. */
#define READ(type, expr, none) \
    type r; pthread_mutex_lock(&lock); r = current ? (type) (expr) : (none); pthread_mutex_unlock(&lock); return r;

PROBE(jint, bufferSize)(JNIEnv *env, jclass cls) { READ(jint, current->bufferSize, 0) }
PROBE(jfloat, rootFrequency)(JNIEnv *env, jclass cls) { READ(jfloat, current->rootFrequency, 0) }
PROBE(jboolean, isResumed)(JNIEnv *env, jclass cls) { READ(jboolean, current->resumed, JNI_FALSE) }
PROBE(jboolean, isAudioSetUp)(JNIEnv *env, jclass cls) { READ(jboolean, current->audioSetUp, JNI_FALSE) }
PROBE(jboolean, isTuningComponentAdded)(JNIEnv *env, jclass cls) { READ(jboolean, current->componentAdded, JNI_FALSE) }
PROBE(jint, lastPlayedNote)(JNIEnv *env, jclass cls) { READ(jint, current->lastPlayedNote, -1) }
PROBE(jint, playCount)(JNIEnv *env, jclass cls) { READ(jint, current->playCount, 0) }

PROBE(jstring, loadedScale)(JNIEnv *env, jclass cls) {
    jstring r = NULL;
    pthread_mutex_lock(&lock);
    if (current != NULL && current->scale != NULL) r = (*env)->NewStringUTF(env, current->scale);
    pthread_mutex_unlock(&lock);
    return r;
}
