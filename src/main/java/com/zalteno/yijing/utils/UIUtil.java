/*
 * Stateless Android UI helpers: date and duration text, money and distance formatting, masking of
 * fixed-length numbers, status bar color, HTML parsing, an app-op check through reflection,
 * special-character stripping and a toast. Each method stands alone. Only toast reads shared
 * state, the context in Session.mContext, which must be set before it is called.
 */
package com.zalteno.yijing.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zalteno.yijing.R;
import com.zalteno.yijing.Session;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class UIUtil {

    /**
     * @param millis 得到日期：12月22日
     */
    public static String getDateMD(long millis) {
        // Uses the device's default locale and time zone, so the same millis can show a different
        // day in another zone.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        Date date = new Date(millis);
        return format.format(date);
    }

    /**
     * 刷新日期
     *
     * @return 更新于:12-22 10:00
     */
    public static String refreshDate() {
        // Reads the clock on each call and uses the default zone, unlike getDateTimeMS.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        return "更新于:" + format.format(date);
    }

    /**
     * 得到分秒：
     * 05分30秒
     */
    public static String getDateTimeMS(long millis) {
        Date date = new Date(millis);
        // Only the minutes and seconds of the clock time are kept, so whole hours drop out:
        // 5430000 ms (90.5 min) shows as 30分30秒. The clock is UTC's, so no zone offset shifts it.
        SimpleDateFormat format = new SimpleDateFormat("mm分ss秒", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static String getFriendlyMoney(double money) {
        // Always at least one integer digit and exactly two decimals, with no grouping.
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12" and 3.5 gives "3.50".
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(money);//format 返回的是字符串
    }

    public static String getFriendlyDistance(int meter) {
        // Only values strictly above 1000 switch to kilometres: 1000 gives "1000m", 1500 gives
        // "1.5km".
        if (meter > 1000) {
            double distance = meter / 1000.0;
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
            return decimalFormat.format(distance) + "km";//format 返回的是字符串
        } else {
            return meter + "m";
        }
    }


    public static String getFriendlyDistance(Context context, double distance) {
        if (distance > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
            // The one-decimal kilometre figure is passed as the format argument of R.string.km.
            return context.getString(R.string.km, decimalFormat.format(distance / 1000));//format 返回的是字符串
        } else {
            // 10米以下显示为10米
            int meters = (int) distance / 10 * 10;
            if (meters == 0) {
                meters = 10;
            }
            return context.getString(R.string.meter, meters + "");
        }
    }

    public static String getFriendlyTime(int second) {
        // Partial minutes round up and whole minutes are exact: 0 or 30 s -> 1分钟, 90 s -> 2分钟,
        // 3600 s -> 1小时, 3661 s -> 1小时2分钟, 7170 s -> 2小时.
        if (second % 60 == 0) {
            int minutes = second / 60;
            if(minutes==0) return "1分钟";
            if (minutes < 60) {
                return minutes + "分钟";
            } else {
                // Hours come from integer division, and leftover minutes are appended only when
                // non-zero.
                int restMinutes = minutes % 60;
                if (restMinutes == 0) {
                    return minutes / 60 + "小时";
                } else {
                    return minutes / 60 + "小时" + restMinutes + "分钟";
                }
            }

        } else {
            int minutes = second / 60 + 1;
            if(minutes==0) return "1分钟";
            int hours = minutes / 60;
            if (minutes < 60) {
                return minutes + "分钟";
            } else {
                int m = minutes % 60;
                if (m == 0) {
                    return hours + "小时";
                } else {
                    return hours + "小时" + m + "分钟";
                }
            }
        }

    }

    public static String getWalkTime(int minutes) {
        // Worked: 0 gives 约1分钟, 45 gives 约45分钟, 120 gives 约2小时, 135 gives 约2小时15分钟.
        if(minutes==0) return "约1分钟";
        if (minutes < 60) {
            return "约" + minutes + "分钟";
        } else {
            int restMinutes = minutes % 60;
            if (restMinutes == 0) {
                return "约" + minutes / 60 + "小时";
            } else {
                return "约" + minutes / 60 + "小时" + restMinutes + "分钟";
            }
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity Activity
     */
    public static void setWindowStatusBarColor(Activity activity, int colResId) {
        try {
            // setStatusBarColor exists only from API 21, and the window must draw system bar
            // backgrounds for the color to show. Older versions do nothing. Any exception, such as
            // an unknown color resource, is printed and swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(activity, colResId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理富文本
     */
    public static Spanned fromHtml(String source) {
        // From API 24 the overload with flags is used. FROM_HTML_MODE_LEGACY gives the same
        // parsing as the one-argument form below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    /**
     * 手机号码设置加密
     */
    public static String getSecurityMobile(String number) {
        // Only exactly 11 characters are masked, keeping the first 3 and last 4: "abcdefghijk"
        // becomes "abc****hijk". Other lengths return unchanged, and null throws.
        if (number.length() != 11) return number;
        return number.substring(0, 3) + "****" + number.substring(7, 11);
    }

    /**
     * 身份证设置加密
     */
    public static String getSecurityIdentity(String number) {
        // Same rule for exactly 18 characters: the first 6 and last 4 stay and the 8 between
        // become asterisks.
        if (number.length() != 18) return number;
        return number.substring(0, 6) + "********" + number.substring(14, 18);
    }

    /**
     * 返回是否开启了悬浮窗权限
     */
    public static boolean getAppOps(Context context) {
        try {
            // Calls checkOp reflectively with op code 24, the calling uid and this package. Any
            // exception along the way, such as a missing method or a non-Integer result, yields
            // false, and only MODE_ALLOWED counts as granted.
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return false;
            }
            Class serviceClass = object.getClass();
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Integer.TYPE;
            parameterTypes[1] = Integer.TYPE;
            parameterTypes[2] = String.class;
            Method method = serviceClass.getMethod("checkOp", parameterTypes);
            if (method == null) {
                return false;
            }
            Object[] args = new Object[3];
            args[0] = Integer.valueOf(24);
            args[1] = Binder.getCallingUid();
            args[2] = context.getPackageName();
            int m = ((Integer) method.invoke(object, args)).intValue();
            return m == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * 过滤特殊字符
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[`~!@#$%^&*()+=|{}\':;\',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        // Every character in the bracket class is removed wherever it occurs, then leading and
        // trailing whitespace is trimmed, so letters, digits and inner spaces remain.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static void toast(String msg) {
        // Shows a long toast on the context in Session.mContext. Like any Toast, it needs a thread
        // with a Looper.
        Toast.makeText(Session.mContext, msg, Toast.LENGTH_LONG).show();
    }
}
