/*
 * An interface that declares no callbacks, so implementing it requires nothing.
 */
package com.zalteno.yijing.iview;

public interface IShopCarView {

}
