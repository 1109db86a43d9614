package com.zalteno.yijing.iview;

import com.zalteno.yijing.model.data.AddressData;

import java.util.List;

public interface IAddressView {

    /**
     * isRefresh comes back on success and error alike, so the view knows which request answered.
     */
    void onGetAddressListSuccess(List<AddressData> addressDataList,boolean isRefresh);

    void onGetAddressListError(String message,boolean isRefresh);

    /**
     * Reports both outcomes with the row position that was targeted.
     */
    void onDeleteAddress(int position,boolean isSuccess,String message);
}
