/*
 * Bridges the game's native code to Android billing and dialogs. setParam stores the activity,
 * creates a main-looper IAPHandler and pushes startup feature flags into native code. After that,
 * showQuitDialog and orderShop post messages to that handler, and orderSuccessByIAP or
 * orderFailedByIAP show a toast and report the outcome back through native callbacks. All state is
 * static, so setParam must run before any other method uses activity or iapHandler.
 */
package com1111.text1;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class IAPJni {

    private static AppActivity activity;
    private static Context context;
    private static String session;
    public static int operator = 5;
    private static String orderId = "";
    private static IAPHandler iapHandler;

    private static String appkey = "YOUR_APP_KEY";
    public IAPJni() {
    }

    public static void setParam(AppActivity appActivity, Context appContext) {
        activity = appActivity;
        context = appContext;


        // Bound to the main looper, so messages sent from any thread are handled on the UI thread.
        iapHandler = new IAPHandler(appActivity, Looper.getMainLooper());


        /**
         * 是否显示更多游戏
         */
        isShowMoreGame(0);

        /**
         * 是否显示礼包
         */
        showPackage(0);

        /**
         * 是否弹出礼包
         */
        dialogPackage(0);

        setView(1);
        setAuditVer(2);

        /**
         * 是否显示抽奖
         */
        showChoujiang(0);

        setDrop1(1);
        setDrop(1);

    }


    /**
     * 获取activity
     * @return
     */
    public static AppActivity getAppActivity(){
        return activity;
    }



    public static native void dialogPackage(int flag);

    /**
     * 显示更多界面
     * @param flag
     */
    public static native void isShowMoreGame(int flag);

    public static native void orderFaild();

    public static native void orderSuccess();

    /**
     * 是否显示礼包界面
     * @param flag
     */
    public static native void showPackage(int flag);

    public static native void setAuditVer(int flag);

    public static native void showChoujiang(int flag);

    public static native void setDrop1(int flag);

    public static native void setDrop(int flag);

    public static native void setView(int flag);


    /**
     * 显示退出对话框
     */
    public static void showQuitDialog(){
        Message msg = new Message();
        msg.what = 10004;
        // The prompt text comes from IAPUtil.getApplicationName, which reads the activity stored
        // by setParam.
        msg.obj = new IAPHandler.DialogMessage("提示", "确定退出" + IAPUtil.getApplicationName() + "吗？");
        iapHandler.sendMessage(msg);
    }

    /**
     * 显示退出游戏界面
     */
    public static void showQuit(){
        Log.i("IAPJni", "退出游戏对话框");
    }

    /**
     * 唤起支付方式，购买道具时所需参数
     * @param shopType
     * @param shopId
     * @param shopCnt
     * @param shopSource
     * @param waitTime
     */
    public static void orderShop(int shopType, int shopId,int shopCnt, int shopSource, int waitTime) {
            // Only shopType and shopId travel on, as arg1 and arg2; shopCnt, shopSource and
            // waitTime are not passed on.
            Message orderMsg = iapHandler.obtainMessage(10007,shopType,shopId);
            iapHandler.sendMessage(orderMsg);
    }

    /**
     * 购买成功
     */
    public static void orderSuccessByIAP(){
        orderId.equals("");
        // A Toast needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(getAppActivity(),"支付成功",Toast.LENGTH_LONG).show();
        orderSuccess();
    }

    /**
     * 购买失败
     */
    public static void orderFailedByIAP(){
        Toast.makeText(getAppActivity(),"支付失败",Toast.LENGTH_LONG).show();
        orderFaild();
    }

    /**
     * 解析当前商品的计费代码
     * @param shopId
     */
    public static void order(int shopType,int shopId){

        // An unmapped shopType or shopId pair yields an empty code, on which parseInt throws
        // NumberFormatException.
        int mobPayCode =  Integer.parseInt(IAPUtil.getMobilePayCode(shopType,shopId));
    }

}
