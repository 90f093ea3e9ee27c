/*
 * Adds progress-dialog callbacks to the inherited loading view, plus handlers for the request's
 * error and its UserInfo response.
 */
package com.velvovik.jiakao.module.member.jihuo;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.module.base.ILoadDataView;

public interface IJihuoView extends ILoadDataView<BaseResponse<UserInfo>> {

    void showPd();

    void hidePd();

    void showPd(Throwable error);

    void loadPd(BaseResponse<UserInfo> result);
}
