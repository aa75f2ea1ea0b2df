/*
 * Maps a shop item, given by shopType and shopId, to its display name, price string and pay code.
 * Each lookup is a nested switch that returns an empty string for any pair it does not list. The
 * three tables share the same keys, so adding or removing an item means editing each of them
 * alike. getApplicationName reads the app label through the activity stored by IAPJni.setParam.
 */
package com1010.text1;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class IAPUtil {

    public IAPUtil() {
    }
    /**
     * 获取应用名称
     * @return
     */
    public static String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            // Requires IAPJni.setParam to have run; otherwise getAppActivity returns null and this
            // line throws NullPointerException.
            packageManager = IAPJni.getAppActivity().getApplicationContext().getPackageManager();
            // A flags value of 0 asks for no extra metadata.
            applicationInfo = packageManager.getApplicationInfo(IAPJni.getAppActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // If getApplicationInfo threw, applicationInfo is still null when passed here; the
        // CharSequence label is cast straight to String.
        String application_name = (String) packageManager.getApplicationLabel(applicationInfo);
        return application_name;
    }

    /**
     * 获取商品名称
     * @param shopType
     * @param shopId
     */
    public static String getGoodsName(int shopType, int shopId){
        String name = "";
        // The outer switch picks the item category. Types 4 and 7 give one name regardless of
        // shopId, and any other unlisted type falls to default and returns empty. For example, (1,
        // 6) gives "1万钻石", while (3, 1) gives "" since type 3 has no id 1.
        switch (shopType) {
            case 1:
                switch (shopId) {
                    case 6:
                        name = "1万钻石";
                        break;
                    case 5:
                        name = "首充大礼包";
                        break;
                    case 4:
                        name = "首充小礼包";
                        break;
                    case 3:
                        name = "2千钻石";
                        break;
                    case 2:
                        name = "6千钻石";
                        break;
                    case 1:
                        name = "2万钻石";
                        break;
                }
                break;
            case 2:
                switch (shopId) {
                    case 4: name = "爱心上限加1"; break;
                    case 3: name = "1颗爱心"; break;
                    case 2: name = "5颗爱心"; break;
                    case 1: name = "20颗爱心"; break;

                }
                break;
            case 3:
                switch (shopId) {
                    case 6: name = "关卡特惠礼包"; break;
                    case 5: name = "超级奢华礼包";break;
                    case 4: name = "迪克豪华礼包"; break;
                    case 3: name = "妙妙大礼包"; break;
                    case 2: name = "开心小礼包"; break;

                }
                break;
            case 4:
                name = "地球仪";
                break;
            case 7:
                name = "001";
                break;
            default:
                break;
        }
        return  name;
    }

    /**
     * 获得商品的价格
     * @param shopType
     * @param shopId
     */
    public static String getGoodsPrice(int shopType, int shopId){
        // Uses the same key layout as getGoodsName and returns prices as numeric strings; for
        // example, (3, 5) gives "30".
        String name = "";
        switch (shopType) {
            case 1:
                switch (shopId) {
                    case 6: name = "10"; break;
                    case 5: name = "6"; break;
                    case 4: name = "2"; break;
                    case 3: name = "2"; break;
                    case 2: name = "6"; break;
                    case 1: name = "20"; break;
                }
                break;
            case 2:
                switch (shopId) {
                    case 4: name = "4"; break;
                    case 3: name = "2"; break;
                    case 2: name = "6"; break;
                    case 1: name = "20"; break;

                }
                break;
            case 3:
                switch (shopId) {
                    case 6: name = "1";break;
                    case 5: name = "30"; break;
                    case 4: name = "20"; break;
                    case 3: name = "10"; break;
                    case 2: name = "6"; break;

                }
                break;
            case 4:
                name = "2";
                break;
            case 7:
                // Type 7 is listed but maps to the empty string, the same result as an unlisted
                // pair, so callers cannot tell the two apart.
                name = "";
                break;
            default:
                break;
        }
        return  name;
    }

    /**
     * 获得当前商品的计费代码
     * @param shopType ：商品的类别
     * @param shopId ：商品的ID
     * @return String类型的计费代码
     */
    public static String getMobilePayCode(int shopType, int shopId) {
        // Uses the same key layout as the other tables, for example (2, 4) returns "525".
        // IAPJni.order parses the result with Integer.parseInt, so any pair that returns empty
        // here makes that parse throw.
        String mobilePayCode = "";
        switch (shopType) {
            case 1:
                switch (shopId) {
                    case 6:
                        mobilePayCode = "520";
                        break;
                    case 5:
                        mobilePayCode = "517";
                        break;
                    case 4:
                        mobilePayCode = "516";
                        break;
                    case 3:
                        mobilePayCode = "518";
                        break;
                    case 2:
                        mobilePayCode = "519";
                        break;
                    case 1:
                        mobilePayCode = "521";
                        break;
                }
                break;
            case 2:
                switch (shopId) {
                    case 4:
                        mobilePayCode = "525";
                        break;
                    case 3:
                        mobilePayCode = "522";
                        break;
                    case 2:
                        mobilePayCode = "523";
                        break;
                    case 1:
                        mobilePayCode = "524";
                        break;
                }
                break;
            case 3:
                switch (shopId) {
                    case 6:
                        mobilePayCode = "527";
                        break;
                    case 5:
                        mobilePayCode = "515";
                        break;
                    case 4:
                        mobilePayCode = "514";
                        break;
                    case 3:
                        mobilePayCode = "513";
                        break;
                    case 2:
                        mobilePayCode = "512";
                        break;
                }
                break;
            case 4:
                // Type 4 ignores shopId, so every id under it shares this one code.
                mobilePayCode = "526";

                break;
            case 7:
                mobilePayCode = "101";
                break;
            default:
                break;
        }
        return mobilePayCode;
    }

    /**
     * 获得当前商品的计费代码的手机号码
     * @param shopType ：商品的类别
     * @param shopId ：商品的ID
     * @return String类型的手机卡号码
     */
    public static String getMobileNum(int shopType, int shopId) {
        // Returns the empty string for every shopType and shopId pair.
        return "";
    }
    /**
     * Has an empty body, so running it does nothing.
     */
    public static void main(String[] args) {

    }
}
