/*
 * View contract for the single message screen. loadData receives one MessageInfo.
 */
package com.velvovik.jiakao.module.member.message;

import com.velvovik.jiakao.bean.MessageInfo;
import com.velvovik.jiakao.module.base.IBaseView;

public interface IMessageView extends IBaseView {

    void loadData(MessageInfo message);
}
