/*
 * View contract for receiving loaded JiaKaoInfo and the error and favorite counts to display.
 */
package com.velvovik.jiakao.module.jiakao.item;

import com.velvovik.jiakao.bean.JiaKaoInfo;
import com.velvovik.jiakao.module.base.ILoadDataView;

public interface IItemView extends ILoadDataView<JiaKaoInfo> {
    void updateErrorCount(int count);

    void updateFavoriteCount(int count);

}
