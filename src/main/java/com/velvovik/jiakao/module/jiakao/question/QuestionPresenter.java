/*
 * Backs the question screen. When the questions are chosen locally, getData turns the launch
 * parameters into a comma-separated id list, then fetches the questions through JiaKaoLoader and
 * hands them to the view. answer judges a reply and records a wrong one in the local error table,
 * while toggleFavorite adds or removes a favourites row. Both post a QuestionEvent on the RxBus
 * after changing a table.
 */
package com.velvovik.jiakao.module.jiakao.question;

import com.velvovik.jiakao.bean.QuestionInfo;
import com.velvovik.jiakao.loader.JiaKaoLoader;
import com.velvovik.jiakao.local.table.FavoriteInfo;
import com.velvovik.jiakao.local.table.FavoriteInfoDao;
import com.velvovik.jiakao.local.table.QuestionInfoDao;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.QuestionEvent;
import com.velvovik.jiakao.utils.RxResultHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the questions to answer, keeps wrong answers in the error book and toggles favourites.
 * model is a chapter id, 0 for the whole km, or MODEL_ERROR / MODEL_FAVORITE
 * for the questions kept locally for the km; item > 0 asks for a random sample of that many.
 */
public class QuestionPresenter implements IBasePresenter {

    public static final int MODEL_ERROR = 1;
    public static final int MODEL_FAVORITE = 2;

    private final QuestionActivity mView;
    private final QuestionInfoDao mDbDao;
    private final FavoriteInfoDao mFavoriteDao;
    private final RxBus mRxBus;
    /**
     * Launch parameters, fixed for the presenter's life; when ids is not null it takes precedence
     * over model.
     */
    private final int km, model, item;
    private final ArrayList<Integer> ids;

    public QuestionPresenter(QuestionActivity view, QuestionInfoDao dbDao, FavoriteInfoDao favoriteDao, RxBus rxBus,
                             int km, int model, int item, ArrayList<Integer> ids) {
        mView = view;
        mDbDao = dbDao;
        mFavoriteDao = favoriteDao;
        mRxBus = rxBus;
        this.km = km;
        this.model = model;
        this.item = item;
        this.ids = ids;
    }

    @Override
    public void getData(boolean isRefresh) {
        // An explicit id list wins over model; for example, ids [3, 7] give the string 3,7, with a
        // trailing comma.
        boolean local = ids != null || model == MODEL_ERROR || model == MODEL_FAVORITE;
        StringBuilder s = new StringBuilder();
        if (ids != null) {
            for (Integer id : ids) s.append(id).append(',');
        } else if (model == MODEL_ERROR) {
            // The error table holds one row per wrongly answered question of this km.
            for (com.velvovik.jiakao.local.table.QuestionInfo q : mDbDao.queryBuilder().where(QuestionInfoDao.Properties.Km.eq(km)).list()) s.append(q.getId()).append(',');
        } else if (model == MODEL_FAVORITE) {
            for (FavoriteInfo f : mFavoriteDao.queryBuilder().where(FavoriteInfoDao.Properties.Km.eq(km)).list()) s.append(f.getId()).append(',');
        }
        // An empty local list stops here with the no-data state and no request, for example for a
        // km with no favourites yet.
        if (local && s.length() == 0) {
            mView.showNoData();
            return;
        }
        // Local lists are sent with model 0 and the id string; otherwise model is sent as is and
        // the id string is empty. Loading shows on subscription, on a refresh too, and the stream
        // ends with the activity's lifecycle.
        new JiaKaoLoader().getQuesstions(km, local ? 0 : model, item, 0, s.toString())
                .doOnSubscribe(mView::showLoading)
                .compose(RxResultHelper.<List<QuestionInfo>>handleResult())
                .compose(mView.<List<QuestionInfo>>bindToLife())
                .subscribe(list -> {
                    mView.hideLoading();
                    if (list.isEmpty()) {
                        mView.showNoData();
                    } else {
                        mView.loadData(list);
                    }
                }, mView::showError);
    }

    @Override
    public void getMoreData() {
    }

    public boolean answer(QuestionInfo question, String answer) {
        // Exact comparison, so for multiple choice every letter and their order must match, which
        // is why the reply is built in A to D order.
        boolean right = question.getAnswer().equals(answer);
        if (!right) {
            // insertOrReplace is keyed by question id, so a question answered wrongly twice stays
            // one row, with its km set to this one.
            mDbDao.insertOrReplace(new com.velvovik.jiakao.local.table.QuestionInfo((long) question.getId(), km));
            mRxBus.post(new QuestionEvent());
        }
        return right;
    }

    public boolean isFavorite(QuestionInfo question) {
        // Favourites are looked up by question id only, not by km.
        return mFavoriteDao.load((long) question.getId()) != null;
    }

    public boolean toggleFavorite(QuestionInfo question) {
        // Returns the new state: true when the question was just added.
        boolean favorite = !isFavorite(question);
        if (favorite) {
            mFavoriteDao.insert(new FavoriteInfo((long) question.getId(), km));
        } else {
            mFavoriteDao.deleteByKey((long) question.getId());
        }
        mRxBus.post(new QuestionEvent());
        return favorite;
    }
}
