/*
 * Stores and reads the signed-in user's profile, company, device and app flags as key/value pairs
 * in the default SharedPreferences of the context held in Session.mContext. Each setter writes one
 * key with apply(), and each getter reads it back with a fixed default. The login state comes from
 * the stored user id, and clearLogin removes the user-related keys together.
 */
package com.zalteno.yijing.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.zalteno.yijing.Session;

public class BusSharePre {

    /**
     * Created on first use by getSharedPreferences and reused afterwards by every accessor.
     */
    private static SharedPreferences sharedPreferences;

    private static final String USER_NAME = "USER_NAME";
    private static final String USER_MOBILE = "USER_MOBILE";
    private static final String LAST_LOGIN_MOBILE = "LAST_LOGIN_MOBILE";
    private static final String USER_SEX = "USER_SEX";
    private static final String USER_ID = "USER_ID";
    private static final String USER_IMAGE = "USER_IMAGE";
    private static final String TERMINAL_ID = "TERMINAL_ID";
    private static final String IS_FIRST_LAUNCER = "IS_FIRST_LAUNCER";
    private static final String COMPANY_ID = "COMPANY_ID";
    private static final String COMPANY_NAME = "COMPANY_NAME";
    private static final String COMPANY_CODE = "COMPANY_CODE";
    private static final String VERSION = "VERSION";
    private static final String DEVICE_ID = "DEVICE_ID";
    private static final String IS_NEED_TO_LOGIN = "IS_NEED_TO_LOGIN";
    private static final String ISREQUESTPERMISSION = "ISREQUESTPERMISSION";

    /**
     * Session.mContext must be set before the first call, because the preferences instance is
     * taken from it once and then cached.
     */
    public static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Session.mContext);
        }
        return sharedPreferences;
    }


    /**
     * apply() updates the in-memory values at once and writes to disk asynchronously, so a getter
     * called right after sees the new value.
     */
    public static void setUserName(String userName){
        getSharedPreferences().edit().putString(USER_NAME,userName).apply();
    }

    public static String getUserName(){
        return getSharedPreferences().getString(USER_NAME,"");
    }


    public static void setUserId(String userId){
        getSharedPreferences().edit().putString(USER_ID,userId).apply();
    }

    /**
     * Defaults to null, unlike most string getters here, which default to "".
     */
    public static String getUserId(){
        return getSharedPreferences().getString(USER_ID,null);
    }


    public static void setTerminalId(String terminalId){
        getSharedPreferences().edit().putString(TERMINAL_ID,terminalId).apply();
    }

    public static String getTerminalId(){
        return getSharedPreferences().getString(TERMINAL_ID,null);
    }

    /**
     * Both a missing user id (null) and an empty one count as not logged in.
     */
    public static boolean isLogon(){
        if (TextUtils.isEmpty(getUserId())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * All six removals go through one editor, so they are applied together. Terminal id, company
     * data, version, device id and the two boolean flags are kept.
     */
    public static void clearLogin(){
        getSharedPreferences().edit()
                .remove(USER_ID)
                .remove(USER_NAME)
                .remove(USER_MOBILE)
                .remove(LAST_LOGIN_MOBILE)
                .remove(USER_IMAGE)
                .remove(USER_SEX)
                .apply();
    }

    public static void setUserMobile(String mobile){
        getSharedPreferences().edit().putString(USER_MOBILE,mobile).apply();
    }

    public static String getUserMobile(){
        return getSharedPreferences().getString(USER_MOBILE,"");
    }

    public static String getUserAvatar(){
        return getSharedPreferences().getString(USER_IMAGE,"");
    }


    public static void setUserAvatar(String imagePath){
        getSharedPreferences().edit().putString(USER_IMAGE,imagePath).apply();
    }


    /**
     * Takes a raw key, so it can remove any entry in the shared file, not only the keys declared
     * here.
     */
    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    /**
     * The flag is stored as a string. firstLauncherApp returns "" when it has never been set.
     */
    public static void setFirstLauncherApp(String launcherApp){
        getSharedPreferences().edit().putString(IS_FIRST_LAUNCER,launcherApp).apply();
    }

    public static String firstLauncherApp(){
        return getSharedPreferences().getString(IS_FIRST_LAUNCER,"");
    }

    public static void setCompanyID(String companyID){
        getSharedPreferences().edit().putString(COMPANY_ID,companyID).apply();
    }

    public static String getCompanyID(){
        return getSharedPreferences().getString(COMPANY_ID,"");
    }

    public static void setCompanyName(String companyName) { getSharedPreferences().edit().putString(COMPANY_NAME,companyName).apply();}

    public static String getCompanyName(){ return getSharedPreferences().getString(COMPANY_NAME,"");}

    public static void setUserSex(String userSex){getSharedPreferences().edit().putString(USER_SEX,userSex).apply();}

    public static String getUserSex(){ return getSharedPreferences().getString(USER_SEX,"");}

    public static String getCompanyCode(){
        return getSharedPreferences().getString(COMPANY_CODE,"");
    }

    public static void setCompanyCode(String companyCode){
        getSharedPreferences().edit().putString(COMPANY_CODE,companyCode).apply();
    }

    public static String getVersion(){
        return getSharedPreferences().getString(VERSION,"");
    }

    public static void setVersion(String version){
        getSharedPreferences().edit().putString(VERSION,version).apply();
    }

    public static String getLastLoginMobile(){
        return getSharedPreferences().getString(LAST_LOGIN_MOBILE,"");
    }

    public static void setLastLoginMobile(String mobile){
        getSharedPreferences().edit().putString(LAST_LOGIN_MOBILE,mobile).apply();
    }


    public static String getDeviceId(){
        return getSharedPreferences().getString(DEVICE_ID,"");
    }

    public static void setDeviceId(String deviceId){
        getSharedPreferences().edit().putString(DEVICE_ID,deviceId).apply();
    }

    /**
     * Returns false until setIsNeedToLogin has stored a value.
     */
    public static boolean getIsNeedToLogin(){
        return getSharedPreferences().getBoolean(IS_NEED_TO_LOGIN,false);
    }

    public static void setIsNeedToLogin(boolean isNeedToLogin){
        getSharedPreferences().edit().putBoolean(IS_NEED_TO_LOGIN,isNeedToLogin).apply();
    }

    public static void setRequestPermission(boolean isPermission){
        getSharedPreferences().edit().putBoolean(ISREQUESTPERMISSION,isPermission).apply();
    }

    /**
     * Defaults to true, so this reports true on a fresh install until false is stored.
     */
    public static boolean getRequestPermission(){
        return getSharedPreferences().getBoolean(ISREQUESTPERMISSION,true);
    }




}
