/*
 * Constants shared across the app: server hosts, fixed page URLs, error codes, the page size,
 * request URLs, display colours and Chinese numerals. Each request URL is built at class
 * initialization by appending a path to HOST(), which picks the release host unless the
 * yijing.server system property gives another base URL.
 */
package com.zalteno.yijing.utils;

import android.graphics.Color;

public class Dictionarys {

  /**
   * Returned by HOST() when no yijing.server property is set.
   */
  private static final String HOST_RELEASE = "https://divination.example/app/";

  private static final String HOST_DEBUG = "https://develop.buildhost.example:58005/";

    /**
     * A separate base URL, not affected by the yijing.server property.
     */
    public static final String HOST_QINIU = "http://cdn.divination.example/";

  /**
   * The base URL of a replacement server, from the yijing.server system property; null when unset.
   */
  public static final String SERVER = System.getProperty("yijing.server");

  /**
   * Returns the release host, or the replacement server when one is set. Every REQUEST_PATH entry
   * is built from it.
   */
  public static String HOST() {

      return SERVER == null ? HOST_RELEASE : SERVER;
  }

  /**
   * Full page addresses, not built from HOST(), so a replacement server does not change them.
   */
  public static final class HTML_URL {
        public static final String SERVICE = "http://divination.example/service.html";
        public static final String YINSI = "http://divination.example/yinsi.html";
   }

    public static final class ERROR_CODE {

        /**
         * The error code that marks an expired token.
         */
        public static final int TOKEN_EXPIRED = 499;
    }

    /**
     * The number of items requested per page.
     */
    public static final int SIZE_OF_PAGE = 10;


    public static final class REQUEST_PATH {

        public static String LOGIN = HOST() + "login/verifyCode";
        public static String LOGIN_WX = HOST() + "login/wxCode";
        public static String LOGOUT = HOST() + "user/delete";
        public static String VERIFY_CODE = HOST() + "login/sendCode";
        public static String SAVE_USER_INFO = HOST() + "user/updateUserInfo";
        /**
         * Each chart type has four paths: create, record list, delete record and detail.
         */
        public static String JIUGONGNAJIA = HOST() + "paiPan/createJiuGongNaJia";
        public static String JIUGONGNAJIA_RECORD = HOST() + "paiPan/getJiuGongNaJiaList";
        public static String JIUGONGNAJIA_DEL_RECORD = HOST() + "paiPan/deleteJiuGongNaJia";
        public static String JIUGONGNAJIA_DETAIL = HOST() + "paiPan/getJiuGongNaJia";
        public static String BAZIPAIPAN = HOST() + "paiPan/createBaZi";
        public static String BAZIPAIPAN_RECORD = HOST() + "paiPan/getBaZiList";
        public static String BAZIPAIPAN_DEL_RECORD = HOST() + "paiPan/deleteBaZi";
        public static String BAZIPAIPAN_DETAIL = HOST() + "paiPan/getBaZi";
        public static String BINDING_MOBILE_VERIFY_CODE = HOST() + "user/sendCode";
        public static String BINDING_MOBILE = HOST() + "user/verifyCode";
        public static String YINPANQIMEN = HOST() + "paiPan/createYinPanQiMen";
        public static String YINPANQIMEN_RECORD = HOST() + "paiPan/getYinPanQiMenList";
        public static String YINPANQIMEN_DEL_RECORD = HOST() + "paiPan/deleteYinPanQiMen";
        public static String YINPANQIMEN_DETAIL = HOST() + "paiPan/getYinPanQiMen";

        /**
         * Same four-path layout for the remaining chart types.
         */
        public static String XUANKONGFEIXING = HOST() + "paiPan/createXuanKongFeiXing";
        public static String XUANKONGFEIXING_RECORD = HOST() + "paiPan/getXuanKongFeiXingList";
        public static String XUANKONGFEIXING_DEL_RECORD = HOST() + "paiPan/deleteXuanKongFeiXing";
        public static String XUANKONGFEIXING_DETAIL = HOST() + "paiPan/getXuanKongFeiXing";
        public static String BAZHAIPAIPAN = HOST() + "paiPan/createBaZhai";
        public static String BAZHAIPAIPAN_RECORD = HOST() + "paiPan/getBaZhaiList";
        public static String BAZHAIPAIPAN_DEL_RECORD = HOST() + "paiPan/deleteBaZhai";
        public static String BAZHAIPAIPAN_DETAIL = HOST() + "paiPan/getBaZhai";
        /**
         * Create, list, delete and update for addresses.
         */
        public static String ADDRESS_CREATE = HOST() + "address/create";
        public static String ADDRESS_LIST = HOST() + "address/getList";
        public static String ADDRESS_DELETE = HOST() + "address/delete";
        public static String ADDRESS_UPDATE = HOST() + "address/update";
        public static String MEIHUAYISHUPAIPAN = HOST() + "paiPan/createMeiHua";
        public static String MEIHUAYISHUPAIPAN_RECORD = HOST() + "paiPan/getMeiHuaList";
        public static String MEIHUAYISHUPAIPAN_DEL_RECORD = HOST() + "paiPan/deleteMeiHua";
        public static String MEIHUAYISHUPAIPAN_DETAIL = HOST() + "paiPan/getMeiHua";
        public static String LIUYAOPAIPAN = HOST() + "paiPan/createLiuYao";
        public static String LIUYAOPAIPAN_RECORD = HOST() + "paiPan/getLiuYaoList";
        public static String LIUYAOPAIPAN_DEL_RECORD = HOST() + "paiPan/deleteLiuYao";
        public static String LIUYAOPAIPAN_DETAIL = HOST() + "paiPan/getLiuYao";
        /**
         * Mall category, category type and goods listings, then cart add, list and delete.
         */
        public static String MALL_CATEGORY = HOST() + "mall/getGoodsCategoryList";
        public static String MALL_CATEGORY_TYPE = HOST() + "mall/getGoodsCategoryTypeList";
        public static String MALL_GOODS = HOST() + "mall/getGoodsList";
        public static String MALL_CAR_ADD = HOST() + "mall/addGoodsToCart";
        public static String MALL_CAR_LIST = HOST() + "mall/getGoodsFromCartList";
        public static String MALL_CAR_DELETE = HOST() + "mall/deleteGoodsFromCart";
        /**
         * Endpoint used to check for an app upgrade.
         */
        public static String APP_UPDATE = HOST() + "upgrade/check";
    }

    /**
     * Packed colour ints from Color.rgb, each fully opaque.
     */
    public static final class COLORS {
        public static final int GREEN = Color.rgb(4, 152, 93);
        public static final int RED = Color.rgb(213, 33, 33);
        public static final int TU = Color.rgb(119, 71, 9);
        public static final int YELLOW = Color.rgb(221, 153, 16);
        public static final int BLUE = Color.rgb(7, 131, 231);
        public static final int BLACK = Color.rgb(0, 0, 0);
        public static final int LIGHT_BLUE = Color.rgb(5, 147, 166);
        public static final int GRAY = Color.rgb(161, 161, 161);
        public static final int RUMU = Color.rgb(255, 152, 0);
        public static final int JIXING = Color.rgb(214, 89, 238);
        public static final int MENPO = Color.rgb(255, 67, 54);
        public static final int XINGMU = Color.rgb(23, 170, 232);
    }

    /**
     * The Chinese numerals one to nine. Index 0 holds one, so the numeral for n is at index n − 1.
     */
    public static final String NUMBERS[] = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
}
