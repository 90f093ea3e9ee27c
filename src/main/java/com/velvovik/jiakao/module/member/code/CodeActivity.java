/*
 * Shows the user's referral QR screen. initViews fills the header from Utils.getUser, and
 * updateViews asks the presenter for CodeInfo. loadData stores that in data, shows the request
 * code and wires two buttons. hideLoading re-lays the content and, on layout, sizes the header to
 * a background image's aspect ratio and draws a QR code for data's URL. Sharing goes through a
 * bottom sheet: its single listener copies the URL, or snapshots ln_pcontext into a cache file
 * through saveBitmap and passes that file to JShare. The snapshot stays in bit until a share
 * callback or onDestroy recycles it.
 */
package com.velvovik.jiakao.module.member.code;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.CodeInfo;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.injector.components.DaggerCodeComponent;
import com.velvovik.jiakao.injector.modules.CodeModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.web.WebActivity;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;
import com.velvovik.jiakao.utils.ZXingUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class CodeActivity extends BaseActivity<IBasePresenter> implements ICodeView {
    /**
     * The injected presenter cast to its concrete type in initViews; updateViews calls it.
     */
    CodePresenter codePresenter;
    @BindView(R.id.imgCode)
    ImageView imgCode;
    @BindView(R.id.txt_redmine)
    View redmine;
    @BindView(R.id.btn_submit)
    View copy;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.ln_top)
    LinearLayout lnTop;
    @BindView(R.id.txt_requestCode)
    TextView txtRequestCode;
    @BindView(R.id.txt_user)
    TextView txtUser;
    @BindView(R.id.ln_context)
    LinearLayout lnContext;
    @BindView(R.id.ln_pcontext)
    LinearLayout lnPContext;


    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    private ClipboardManager myClipboard;
    private ClipData myClip;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_code;
    }


    @Override
    protected void initInjector() {
        DaggerCodeComponent.builder()
                .applicationComponent(getAppComponent())
                .codeModule(new CodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        initToolBar(mToolBar, true, "");
        mToolBar.setNavigationIcon(R.drawable.back_white);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("推广二维码");
        // mPresenter must be a CodePresenter for this cast to succeed.
        codePresenter = (CodePresenter) mPresenter;
        UserInfo user = Utils.getUser(this);
        // A sex value of 1 picks the male avatar; any other value picks the female one.
        if (user.getSex() == 1) {
            imgLogo.setImageResource(R.drawable.ic_avatar);
        } else {
            imgLogo.setImageResource(R.drawable.ic_avatar_woman);
        }
        txtName.setText(user.getName());
        // Masks the phone number as its first three characters, four stars, then characters 7 to
        // 10; e.g. 12345678901 becomes 123****8901, so the phone needs at least 11 characters.
        txtUser.setText(user.getPhone().substring(0, 3) + "****" + user.getPhone().subSequence(7, 11));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.meun_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every menu item opens the share sheet once the QR data has loaded.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (data != null) openBottomSheetDialog();
        return false;
    }

    /**
     * bit holds the latest share snapshot until a JShare callback or onDestroy recycles and clears
     * it; bottomSheetDialog is the sheet opened last, which the listener cancels.
     */
    Bitmap bit = null;
    BottomSheetDialog bottomSheetDialog = null;
    /**
     * One listener serves all five sheet buttons, told apart by view id. It reads data.getUrl(),
     * and both ways of opening the sheet become reachable only once data is set.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserInfo info = Utils.getUser(CodeActivity.this);
            if (info == null) {
                info = new UserInfo();
                info.setName("游客");
            }
            String url = data.getUrl();
            if (v.getId() == R.id.share_copy) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Puts the invite URL on the clipboard as text, then closes the sheet.
                cm.setText(url);
                ToastUtils.showToast("复制成功，可以发给朋友们了。");
                bottomSheetDialog.cancel();
            } else if (v.getId() == R.id.text_cancel) {
                bottomSheetDialog.cancel();
            } else {
                ShareParams shareParams = new ShareParams();
                String platformName = "";
                // Renders ln_pcontext from the activity layout, not from the sheet, into a
                // white-backed bitmap of its current size; the view must already be laid out with
                // a non-zero size.
                View shareView = findViewById(R.id.ln_pcontext);
                int w = shareView.getWidth();
                int h = shareView.getHeight();
                Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bmp);
                c.drawColor(Color.WHITE);
                /** 如果不设置canvas画布为白色，则生成透明 */

                shareView.draw(c);
                // Cuts off the top toolbar_height minus 15 pixels. E.g. with a 168 px toolbar and
                // a 1000 px tall view, the kept strip starts at row 153 and is 847 px tall.
                int toolbar_h = (int) getResources().getDimension(R.dimen.toolbar_height) - 15;
                h = h - toolbar_h;
                Bitmap top = Bitmap.createBitmap(bmp, 0, toolbar_h, w, h);
                bmp.recycle();
                bit = Bitmap.createBitmap(top, 0, 0, w, h);
                top.recycle();
                // If the write fails, the sheet stays open and nothing is shared.
                try {
                    saveBitmap(bit);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("分享失败");
                    return;
                }

                // fileName was set by the saveBitmap call just above, so this points at the file
                // just written.
                File file = new File(getCacheDir(), fileName);
                shareParams.setImagePath(file.getAbsolutePath());
                // Maps the three remaining button ids to JShare platform names.
                switch (v.getId()) {
                    case R.id.share_weixin_moment:
                        platformName = WechatMoments.Name;
                        break;
                    case R.id.share_weixin:
                        platformName = Wechat.Name;
                        break;
                    case R.id.share_weibo:
                        platformName = SinaWeibo.Name;
                        break;
                }
                // 图片分享
                shareParams.setShareType(2);

                // Each of the three outcomes shows a toast and recycles bit, so the snapshot lives
                // only until JShare reports back. Error code 40009 gets its own message; any other
                // code is shown in the text.
                JShareInterface.share(platformName, shareParams, new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        ToastUtils.showToast("分享成功");
                        if (bit != null) {
                            bit.recycle();
                            bit = null;
                        }
                    }

                    @Override
                    public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
                        if (errorCode == 40009) {
                            ToastUtils.showToast("未安装应用");
                        } else {
                            ToastUtils.showToast("分享失败，错误" + errorCode);
                        }
                        if (bit != null) {
                            bit.recycle();
                            bit = null;
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        ToastUtils.showToast("取消分享");
                        if (bit != null) {
                            bit.recycle();
                            bit = null;
                        }
                    }
                });
                // Closes the sheet right after the share starts, without waiting for a callback.
                bottomSheetDialog.cancel();
            }

        }
    };

	/**
	 * Creates a fresh sheet on each call and stores it in bottomSheetDialog for the listener to
	 * cancel; all five buttons share onClickListener.
	 */
	public void openBottomSheetDialog() {
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_share, null);
        view.findViewById(R.id.share_weixin).setOnClickListener(onClickListener);
        view.findViewById(R.id.share_weixin_moment).setOnClickListener(onClickListener);
        view.findViewById(R.id.share_copy).setOnClickListener(onClickListener);
        view.findViewById(R.id.share_weibo).setOnClickListener(onClickListener);
        view.findViewById(R.id.text_cancel).setOnClickListener(onClickListener);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    private String fileName;

    /**
     * Writes the bitmap into the cache directory under a timestamp name and records that name in
     * fileName for the caller; a failed write is thrown to it.
     */
    public void saveBitmap(Bitmap bitmap) throws IOException {
        // 首先保存图片
        fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(getCacheDir(), fileName);

        FileOutputStream out;
        try {
            // Passing false opens the file to overwrite rather than append.
            out = new FileOutputStream(file, false);
            // A false return from compress closes the stream and surfaces as an IOException, so
            // the caller handles it like a failed write.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 70, out)) {
                out.flush();
                out.close();
            } else {
                out.close();
                throw new IOException("compress failed");
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

    }

    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    @Override
    public void onDestroy() {
        // Recycles a snapshot still held when the activity closes before a share callback arrives.
        if (bit != null) {
            bit.recycle();
            bit = null;
        }
        super.onDestroy();
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Requests the CodeInfo that arrives later in loadData.
        codePresenter.getData(false);
    }

    @Override
    public void showLoading() {
        // While loading, the content block fills the frame, centred vertically, and the detail
        // section is hidden; hideLoading reverses both.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        lnPContext.setLayoutParams(lp);
        lnContext.setVisibility(View.GONE);
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.TOP;
        lnPContext.setLayoutParams(lp);
        lnContext.setVisibility(View.VISIBLE);
        // The header's width is known only after layout, so a one-shot listener sets its height to
        // width divided by the image's width-to-height ratio. E.g. a 750x300 image gives a ratio
        // of 2.5, so a 1080 px wide header becomes 432 px tall.
        lnTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lnTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = lnTop.getMeasuredWidth();
                lnwidth = width;
                Drawable top = getResources().getDrawable(R.drawable.login_bg);
                float t = (float) top.getIntrinsicWidth() / top.getIntrinsicHeight();

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lnTop.getLayoutParams();
                lp.height = (int) (width / t);
                lnTop.setLayoutParams(lp);
            }
        });
        // This listener stays registered, so the QR code is redrawn on each layout pass. Width is
        // used for both sides, so the code is square, and nothing is drawn while data is null.
        imgCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (data != null) {
                    Bitmap bitmap = ZXingUtils.createQRImage(data.getUrl(), imgCode.getWidth(), imgCode.getWidth());
                    imgCode.setImageBitmap(bitmap);
                }
            }
        });

        super.hideLoading();
    }

    /**
     * Opens the screen sliding in from the right while the caller holds still; finish plays the
     * matching exit slide.
     */
    public static void launch(Activity activity) {

        Intent intent = new Intent(activity, CodeActivity.class);
        Utils.startActivity(activity, intent);
        activity.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    int lnwidth;
    CodeInfo data = null;

    @Override
    public void loadData(final CodeInfo data) {
        // Kept for the share listener and for the QR drawing in hideLoading's layout listener.
        this.data = data;

        // Tapping txt_redmine opens data's remark as the URL of a WebActivity titled with the app
        // name.
        redmine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsInfo.AdData ad = new NewsInfo.AdData();
                ad.setTitle(getString(R.string.app_name));
                ad.setUrl(data.getRemark());
                WebActivity.launch(CodeActivity.this, ad);
            }
        });
        // The submit button opens the share sheet; it is wired only here, after data exists.
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBottomSheetDialog();
            }
        });
        txtRequestCode.setText(data.getRequestCode());
    }

    @Override
    public void loadMoreData(CodeInfo data) {

    }

    @Override
    public void loadNoData() {

    }
}
