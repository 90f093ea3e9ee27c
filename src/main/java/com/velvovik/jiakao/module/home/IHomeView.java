/*
 * View contract for the home screen, which loads a BaseResponse of VersionInfo from the version
 * check.
 */
package com.velvovik.jiakao.module.home;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.VersionInfo;
import com.velvovik.jiakao.module.base.ILoadDataView;

public interface IHomeView extends ILoadDataView<BaseResponse<VersionInfo>> {
}
