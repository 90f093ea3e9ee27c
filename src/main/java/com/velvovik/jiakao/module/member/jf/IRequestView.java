package com.velvovik.jiakao.module.member.jf;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.JfInfo;
import com.velvovik.jiakao.module.base.ILoadDataView;

/**
 * The user's point totals (info) and the progress and answer of an exchange request (update).
 */
public interface IRequestView extends ILoadDataView<JfInfo> {

    void hidePd();

    void showPd(Throwable error);

    void loadPd(BaseResponse result);
}
