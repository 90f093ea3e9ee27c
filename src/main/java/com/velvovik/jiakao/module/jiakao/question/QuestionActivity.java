/*
 * Runs a question session. The launch intent carries km, model, item and an optional id list to
 * the injected QuestionPresenter, whose loadData call hands over the questions and shows the first
 * one. Tapping an option selects it and, unless the question is multiple choice, answers at once;
 * the next button either submits a multiple-choice answer or moves on. The presenter judges and
 * stores each answer, and onAnswered and onFinished are the hooks a subclass overrides for what
 * follows an answer and the last question.
 */
package com.velvovik.jiakao.module.jiakao.question;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.QuestionInfo;
import com.velvovik.jiakao.injector.components.DaggerQuestionComponent;
import com.velvovik.jiakao.injector.modules.QuestionModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Practice: one question at a time with its options; an answer is marked right or wrong at once
 * (a multiple choice one after "确定"), and the question can be kept as a favourite.
 */
public class QuestionActivity extends BaseActivity<IBasePresenter> {

    private static final String KEY_KM = "km", KEY_MODEL = "model", KEY_ITEM = "item", KEY_IDS = "ids";

    /**
     * One view per option, A to D; each view's tag serves both as its label prefix and as the
     * letter added to the answer string.
     */
    private final TextView[] mOptions = new TextView[4];
    private TextView mTitle, mResult, mNext, mFavorite;

    protected List<QuestionInfo> mQuestions;
    private int mIndex;
    /**
     * Starts true so option taps before the questions load are ignored instead of reading a null
     * list; show resets it for each question.
     */
    private boolean mAnswered = true;

    public static void launchModel1(Activity activity, int km, int model, int item) {
        launch(activity, km, model, item, null);
    }

    public static void launch(Activity activity, int km, int model, int item, ArrayList<Integer> ids) {
        // A non-null ids list makes the presenter fetch just those question ids.
        Utils.startActivity(activity, intent(activity, QuestionActivity.class, km, model, item).putIntegerArrayListExtra(KEY_IDS, ids));
    }

    protected static Intent intent(Activity activity, Class<?> cls, int km, int model, int item) {
        return new Intent(activity, cls).putExtra(KEY_KM, km).putExtra(KEY_MODEL, model).putExtra(KEY_ITEM, item);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_question;
    }

    @Override
    protected void initInjector() {
        Intent intent = getIntent();
        DaggerQuestionComponent.builder()
                .applicationComponent(getAppComponent())
                .questionModule(new QuestionModule(this, intent.getIntExtra(KEY_KM, 1), intent.getIntExtra(KEY_MODEL, 0),
                        intent.getIntExtra(KEY_ITEM, 0), intent.getIntegerArrayListExtra(KEY_IDS)))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        int model = getIntent().getIntExtra(KEY_MODEL, 0);
        initToolBar(findViewById(R.id.toolbar), true, model == QuestionPresenter.MODEL_ERROR ? "我的错题"
                : model == QuestionPresenter.MODEL_FAVORITE ? "我的收藏" : "练习");
        mTitle = findViewById(R.id.txt_title);
        mResult = findViewById(R.id.txt_result);
        mNext = findViewById(R.id.btn_next);
        mNext.setOnClickListener(v -> onNext());
        mFavorite = findViewById(R.id.btn_favorite);
        mFavorite.setOnClickListener(v -> onFavorite());
        int[] ids = {R.id.opt_a, R.id.opt_b, R.id.opt_c, R.id.opt_d};
        for (int i = 0; i < 4; i++) {
            mOptions[i] = findViewById(ids[i]);
            mOptions[i].setOnClickListener(this::onOption);
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    public void loadData(List<QuestionInfo> data) {
        mQuestions = data;
        // Expects a non-empty list, because the presenter shows the no-data state instead of
        // calling this for an empty one.
        show(0);
    }

    private QuestionPresenter presenter() {
        // The injected presenter is declared as IBasePresenter, so the QuestionPresenter methods
        // need this cast.
        return (QuestionPresenter) mPresenter;
    }

    private void show(int index) {
        mIndex = index;
        mAnswered = false;
        QuestionInfo q = mQuestions.get(index);
        mTitle.setText((index + 1) + "/" + mQuestions.size() + "  " + q.getTitle());
        String[] texts = {q.getA(), q.getB(), q.getC(), q.getD()};
        for (int i = 0; i < texts.length; i++) {
            TextView option = mOptions[i];
            option.setSelected(false);
            option.setText(option.getTag() + ". " + texts[i]);
            // An option with null text is hidden; for example, a question whose C and D are null
            // shows two rows.
            option.setVisibility(texts[i] == null ? View.GONE : View.VISIBLE);
        }
        mResult.setText("");
        // For a multiple-choice question the next button first submits the answer, so it reads 确定
        // until answer() changes it to 下一题.
        mNext.setText(q.getType() == QuestionInfo.TYPE_MULTI ? "确定" : "下一题");
        mFavorite.setText(presenter().isFavorite(q) ? "取消收藏" : "收藏");
    }

    void onOption(View option) {
        if (!mAnswered) {
            // Taps toggle, so a multiple-choice option can be unselected before submitting, while
            // a single-choice tap answers at once with just that option selected.
            option.setSelected(!option.isSelected());
            if (mQuestions.get(mIndex).getType() != QuestionInfo.TYPE_MULTI) {
                answer();
            }
        }
    }

    protected void onNext() {
        if (mQuestions == null) {
            return;
        }
        // An unanswered single-choice question is skipped without being judged; only a
        // multiple-choice one is submitted here.
        if (!mAnswered && mQuestions.get(mIndex).getType() == QuestionInfo.TYPE_MULTI) {
            answer();
        } else if (mIndex + 1 < mQuestions.size()) {
            show(mIndex + 1);
        } else {
            onFinished();
        }
    }

    void onFavorite() {
        if (mQuestions != null) {
            mFavorite.setText(presenter().toggleFavorite(mQuestions.get(mIndex)) ? "取消收藏" : "收藏");
        }
    }

    private void answer() {
        StringBuilder answer = new StringBuilder();
        for (TextView option : mOptions) {
            // Tags of the selected options are joined in view order, A to D, and the presenter
            // compares the result with the question's answer exactly.
            if (option.isSelected()) answer.append(option.getTag());
        }
        // Marked answered before the presenter call, so any further option taps are ignored.
        mAnswered = true;
        mNext.setText("下一题");
        onAnswered(mQuestions.get(mIndex), presenter().answer(mQuestions.get(mIndex), answer.toString()));
    }

    protected void onAnswered(QuestionInfo q, boolean right) {
        // Practice shows the verdict, with the correct answer on a miss, plus the explanation,
        // then waits for the next button.
        mResult.setText((right ? "回答正确" : "回答错误，正确答案：" + q.getAnswer()) + "\n" + q.getExplain());
    }

    protected void onFinished() {
        // Practice ends with a toast, and the screen stays open on the last question.
        ToastUtils.showToast("已是最后一题");
    }
}
