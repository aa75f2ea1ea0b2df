/*
 * Stand-in for the game's native library libcocos2dcpp.so (the cocos2d-x engine and game logic),
 * which is not part of this repository. It implements every `native` method of the 14 payment
 * bridges and only logs each call through android.util.Log under the tag "game", as
 * <fully qualified class>.<method>(<arguments>).
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void game_log(JNIEnv *env, const char *format, ...)
{
	char text[512];
	va_list args;
	va_start(args, format);
	vsnprintf(text, sizeof text, format, args);
	va_end(args);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"),
			(*env)->NewStringUTF(env, text));
}

#define VOID_CALL(CLASS, JNI_CLASS, NAME) \
	JNIEXPORT void JNICALL Java_##JNI_CLASS##_##NAME(JNIEnv *env, jclass cls) \
	{ game_log(env, "%s.%s()", CLASS, #NAME); }

#define INT_CALL(CLASS, JNI_CLASS, NAME) \
	JNIEXPORT void JNICALL Java_##JNI_CLASS##_##NAME(JNIEnv *env, jclass cls, jint value) \
	{ game_log(env, "%s.%s(%d)", CLASS, #NAME, value); }

/* The ten natives of each com* IAPJni. */
#define IAP_JNI(PACKAGE, JNI_PACKAGE) \
	VOID_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, orderSuccess) \
	VOID_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, orderFaild) \
	INT_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, setAuditVer) \
	INT_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, setView) \
	INT_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, setDrop) \
	INT_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, setDrop1) \
	INT_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, showChoujiang) \
	INT_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, dialogPackage) \
	INT_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, isShowMoreGame) \
	INT_CALL(PACKAGE ".IAPJni", JNI_PACKAGE##_IAPJni, showPackage)

IAP_JNI("com.calnodor", com_calnodor)
IAP_JNI("com1010.text1", com1010_text1)
IAP_JNI("com1111.text1", com1111_text1)
IAP_JNI("com11111.text1", com11111_text1)
IAP_JNI("com122.text1222", com122_text1222)
IAP_JNI("com222.text2", com222_text2)
IAP_JNI("com2222.text1", com2222_text1)
IAP_JNI("com31.text1", com31_text1)
IAP_JNI("com44.text.we", com44_text_we)
IAP_JNI("com66.text.zzz", com66_text_zzz)
IAP_JNI("com77.text.sda", com77_text_sda)
IAP_JNI("com88.text.ssss", com88_text_ssss)
IAP_JNI("com99.text.sb", com99_text_sb)

#define PAY "cn.sytaNia.cpp.IAPJniPay"

VOID_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, orderFaild)
VOID_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, orderSuccess)
VOID_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, networkError)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setZPActiveGetAwardStatus)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setZPActiveExChange)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setQuitPackage)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setNewbieBoxId)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setShowAtivity)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setShowCDkey)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setShowWeixinShop)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setFeedbackStatus)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setSdkPay)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setAuditVer)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, isShowPayFont)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setAuditPackageB)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setDuihuanPackageStatus)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setAuditPackageA)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, setDuihuanPackage)
INT_CALL(PAY, cn_sytaNia_cpp_IAPJniPay, showKefu)

JNIEXPORT void JNICALL Java_cn_sytaNia_cpp_IAPJniPay_sendDuihuanPackage(JNIEnv *env, jclass cls, jint id, jint num)
{
	game_log(env, "%s.sendDuihuanPackage(%d,%d)", PAY, id, num);
}

JNIEXPORT void JNICALL Java_cn_sytaNia_cpp_IAPJniPay_setZPActiveProbability(JNIEnv *env, jclass cls, jstring probability)
{
	const char *text = (*env)->GetStringUTFChars(env, probability, NULL);
	game_log(env, "%s.setZPActiveProbability(%s)", PAY, text);
	(*env)->ReleaseStringUTFChars(env, probability, text);
}
