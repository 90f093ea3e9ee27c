/*
 * Shows the user's exchangeable points and submits an exchange request. updateViews calls info,
 * whose result arrives in loadData and is both stored and shown. The submit button shows the
 * dialog and calls update. The answer comes back as loadPd, showPd for an error, and hidePd to
 * close the dialog.
 */
package com.velvovik.jiakao.module.member.jf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.JfInfo;
import com.velvovik.jiakao.injector.components.DaggerRequestComponent;
import com.velvovik.jiakao.injector.modules.RequestModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;

/**
 * Exchange request: shows the user's points and sends amount, type, name and account. The server
 * refuses more than the balance; after a success the totals are loaded and stored again.
 */
public class RequestActivity extends BaseActivity<IRxBusPresenter> implements IRequestView {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.edit_count)
    EditText editCount;
    @BindView(R.id.txt_jf)
    TextView txtJf;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.ln_context)
    LinearLayout lnContext;
    @BindView(R.id.ln_pcontext)
    LinearLayout lnPContext;
    @BindView(R.id.sp_type)
    Spinner spType;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_card)
    EditText editCard;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    /**
     * The injected presenter, cast once in initViews, because info and update exist only on
     * RequestPresenter.
     */
    RequestPresenter requestPresenter;
    ProgressDialog pd;

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, RequestActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_request;
    }

    @Override
    protected void initInjector() {
        DaggerRequestComponent.builder().applicationComponent(getAppComponent())
                .requestModule(new RequestModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        txtTitle.setText("积分兑换");
        // The cast throws ClassCastException if the component supplies another presenter class.
        requestPresenter = (RequestPresenter) mPresenter;
        // The request's type is the position + 1.
        spType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"支付宝", "银行卡"}));
        // Created once and reused: shown on each submit and dismissed only through hidePd.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.user_loadding));
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Loads the totals on open. The same call repeats after a successful exchange.
        requestPresenter.info();
    }

    @OnClick(R.id.btn_submit)
    void OnClick() {
        // Integer.parseInt throws on text that is not a whole number within int range, such as
        // "12a" or "99999999999".
        String count = editCount.getText().toString();
        // Shown before the request starts, so it covers the whole round trip. Choosing the second
        // spinner entry, 银行卡, sends type 2.
        pd.show();
        // An empty amount goes as 0, which the server refuses.
        requestPresenter.update(count.isEmpty() ? 0 : Integer.parseInt(count),
                spType.getSelectedItemPosition() + 1, editName.getText().toString(),
                editCard.getText().toString());
    }

    @Override
    public void loadData(JfInfo jf) {
        // The fetched totals are stored before they are shown.
        Utils.setJf(this, jf);
        txtJf.setText("可兑换积分：" + jf.getTodayjf());
        // With alljf 500 and exchangejf 200, this line reads 累计积分 500，已兑换 200.
        txtRemark.setText("累计积分 " + jf.getAlljf() + "，已兑换 " + jf.getExchangejf());
    }

    /**
     * A single-object screen, so the paging callbacks have nothing to do.
     */
    @Override
    public void loadMoreData(JfInfo jf) {
    }

    @Override
    public void loadNoData() {
    }

    @Override
    public void hidePd() {
        // Only closes the dialog. The outcome arrives separately through loadPd or showPd.
        pd.dismiss();
    }

    @Override
    public void showPd(Throwable error) {
        // Only toasts the error. The dialog is closed by the separate hidePd call.
        ToastUtils.showToast(error);
    }

    @Override
    public void loadPd(BaseResponse result) {
        // The server's message is shown either way. Only a success clears the amount and reloads
        // the totals, which loadData then stores again.
        ToastUtils.showToast(result.getMsg());
        if (result.isSuccess()) {
            editCount.setText("");
            requestPresenter.info();
        }
    }
}
