/*
 * Keeps one shared HttpConnectRest_ in a static field, created on the first getInstance_(Context)
 * call; the no-argument form throws until then, and rebind changes the context it uses.
 */
package com.zalteno.yijing.http;

import android.content.Context;

public final class HttpConnectRest_
        extends HttpConnectRest {


  private Context context;

  static HttpConnectRest_ rest_;


  private HttpConnectRest_(Context context) {
    super(context);
    this.context = context;
    init_();
  }

  /**
   * Once an instance exists, the context passed to later calls is ignored; use rebind to change
   * it.
   */
  public static HttpConnectRest_ getInstance_(Context context) {
    if ( rest_ == null) {
      rest_ = new HttpConnectRest_(context);
    }
    return rest_;
  }

  public static HttpConnectRest_ getInstance_() {
    if ( rest_ == null) {
      throw new IllegalAccessError("pls init HttpConnectRest_ first");
    }
    return rest_;
  }

  private void init_() {

    mContext = context;
  }

  public void rebind(Context context) {
    this.context = context;
    init_();
  }

}
