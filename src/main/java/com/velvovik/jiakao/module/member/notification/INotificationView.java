/*
 * View contract for the notification list, whose data is a list of MessageInfo.
 */
package com.velvovik.jiakao.module.member.notification;

import com.velvovik.jiakao.bean.MessageInfo;
import com.velvovik.jiakao.module.base.ILoadDataView;

import java.util.List;

public interface INotificationView extends ILoadDataView<List<MessageInfo>> {
}
