/*
 * Holds one DAO for each of three tables (favorites, news types and questions), all on one
 * Database handle. The constructor copies each DAO's DaoConfig from the given map and gives each
 * copy an identity scope of the requested type. It then wraps each copy in its DAO and registers
 * that DAO under its entity class, so the base session can route its class-keyed calls. clear()
 * empties the three identity scopes so later reads build fresh entity objects.
 */
package com.velvovik.jiakao.local.table;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configs; the identity scopes live on these, so clear()
     * works through them.
     */
    private final DaoConfig favoriteInfoDaoConfig;
    private final DaoConfig newsTypeInfoDaoConfig;
    private final DaoConfig questionInfoDaoConfig;

    private final FavoriteInfoDao favoriteInfoDao;
    private final NewsTypeInfoDao newsTypeInfoDao;
    private final QuestionInfoDao questionInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
        daoConfigMap) {
        super(db);

        // Cloning keeps the scope set up here off the shared map entry; if the map lacks this DAO
        // class, get returns null and the clone call throws NullPointerException.
        favoriteInfoDaoConfig = daoConfigMap.get(FavoriteInfoDao.class).clone();
        favoriteInfoDaoConfig.initIdentityScope(type);

        newsTypeInfoDaoConfig = daoConfigMap.get(NewsTypeInfoDao.class).clone();
        newsTypeInfoDaoConfig.initIdentityScope(type);

        questionInfoDaoConfig = daoConfigMap.get(QuestionInfoDao.class).clone();
        questionInfoDaoConfig.initIdentityScope(type);

        favoriteInfoDao = new FavoriteInfoDao(favoriteInfoDaoConfig, this);
        newsTypeInfoDao = new NewsTypeInfoDao(newsTypeInfoDaoConfig, this);
        questionInfoDao = new QuestionInfoDao(questionInfoDaoConfig, this);

        // Keys each DAO by its entity class so the base session's generic insert, load and delete
        // methods can find it.
        registerDao(FavoriteInfo.class, favoriteInfoDao);
        registerDao(NewsTypeInfo.class, newsTypeInfoDao);
        registerDao(QuestionInfo.class, questionInfoDao);
    }
    
    /**
     * Only cached entity instances are dropped; rows stored in the database are left as they are.
     */
    public void clear() {
        favoriteInfoDaoConfig.clearIdentityScope();
        newsTypeInfoDaoConfig.clearIdentityScope();
        questionInfoDaoConfig.clearIdentityScope();
    }

    public FavoriteInfoDao getFavoriteInfoDao() {
        return favoriteInfoDao;
    }

    public NewsTypeInfoDao getNewsTypeInfoDao() {
        return newsTypeInfoDao;
    }

    public QuestionInfoDao getQuestionInfoDao() {
        return questionInfoDao;
    }

}
