/*
 * JlbLibs: the native library that JlbApp loads. getMD5Key() hands over the key that requests
 * are signed with. The key is not kept in the source: it comes from the environment variable
 * JLB_MD5_KEY, and is "" when that is unset.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_com_drasavia_mobile_module_common_base_JlbApp_getMD5Key(JNIEnv *env, jclass cls)
{
    const char *key = getenv("JLB_MD5_KEY");
    return (*env)->NewStringUTF(env, key ? key : "");
}
