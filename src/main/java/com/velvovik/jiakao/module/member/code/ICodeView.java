/*
 * View contract for the code screen, whose loaded data is one CodeInfo.
 */
package com.velvovik.jiakao.module.member.code;

import com.velvovik.jiakao.bean.CodeInfo;
import com.velvovik.jiakao.module.base.ILoadDataView;

public interface ICodeView extends ILoadDataView<CodeInfo> {
}
