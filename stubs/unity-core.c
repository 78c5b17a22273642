/*
 * Stand-in for the native library unity-core: its adNative hook only logs, through
 * android.util.Log, under the tag that all stand-ins share.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_game_app_GameActivity_adNative(JNIEnv *env, jobject self, jobject activity) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "stubs"), (*env)->NewStringUTF(env, "unity-core adNative"));
}
