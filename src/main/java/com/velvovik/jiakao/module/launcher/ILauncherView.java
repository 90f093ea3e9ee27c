/*
 * View contract for the launch screen; the launcher response arrives through the loading callbacks
 * of ILoadDataView.
 */
package com.velvovik.jiakao.module.launcher;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.LauncherInfo;
import com.velvovik.jiakao.module.base.ILoadDataView;

public interface ILauncherView extends ILoadDataView<BaseResponse<LauncherInfo>> {

}
