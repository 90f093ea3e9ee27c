package com.velvovik.jiakao.module.member.main;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.VersionInfo;
import com.velvovik.jiakao.module.base.ILoadDataView;

/**
 * 功能:我的首页
 */
public interface IMemberMainView extends ILoadDataView<BaseResponse<VersionInfo>> {

}
