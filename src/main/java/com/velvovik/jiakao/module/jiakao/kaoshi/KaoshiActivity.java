package com.velvovik.jiakao.module.jiakao.kaoshi;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.velvovik.jiakao.bean.QuestionInfo;
import com.velvovik.jiakao.module.jiakao.question.QuestionActivity;
import com.velvovik.jiakao.utils.Utils;

/**
 * Mock exam: a random paper of the km's bank (km 1: 100 questions, km 4: 50), answered in turn
 * without hints; the score out of 100 and pass (90 or more) or fail come at the end.
 */
public class KaoshiActivity extends QuestionActivity {

    private int mRight;

    public static void launch(Activity activity, int km, int model) {
        Utils.startActivity(activity, intent(activity, KaoshiActivity.class, km, model, km == 4 ? 50 : 100));
    }

    @Override
    protected void initViews() {
        super.initViews();
        getSupportActionBar().setTitle("模拟考试");
    }

    @Override
    protected void onAnswered(QuestionInfo q, boolean right) {
        if (right) {
            mRight++;
        }
        onNext();
    }

    @Override
    protected void onFinished() {
        int score = mRight * 100 / mQuestions.size();
        new AlertDialog.Builder(this).setTitle("考试结束")
                .setMessage("得分：" + score + "分，" + (score >= 90 ? "合格" : "不合格"))
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> finish())
                .show();
    }
}
