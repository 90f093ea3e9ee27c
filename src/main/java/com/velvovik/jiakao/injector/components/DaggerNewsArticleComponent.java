/*
 * Gives a NewsArticleActivity a presenter built only from a NewsArticleModule, with no
 * application-level inputs. The Builder holds the module, build() checks it, and the private
 * constructor runs initialize, which wraps the module's presenter factory in a single-instance
 * provider and hands it to the activity's members injector. All activities injected through one
 * component instance share the presenter created on the first inject.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.NewsArticleModule;
import com.velvovik.jiakao.injector.modules.NewsArticleModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.news.article.NewsArticleActivity;
import com.velvovik.jiakao.module.news.article.NewsArticleActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsArticleComponent implements NewsArticleComponent {
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<NewsArticleActivity> newsArticleActivityMembersInjector;

  private DaggerNewsArticleComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck makes the module's presenter method run at most once per component; later gets
    // return the stored object.
    this.providePresenterProvider = DoubleCheck.provider(NewsArticleModule_ProvidePresenterFactory.create(builder.newsArticleModule));

    this.newsArticleActivityMembersInjector = NewsArticleActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(NewsArticleActivity newsArticleActivity) {  
    newsArticleActivityMembersInjector.injectMembers(newsArticleActivity);
  }

  public static final class Builder {
    private NewsArticleModule newsArticleModule;
  
    private Builder() {  
    }
  
    /**
     * This is the only required input, and leaving it unset throws IllegalStateException naming
     * NewsArticleModule.
     */
    public NewsArticleComponent build() {  
      if (newsArticleModule == null) {
        throw new IllegalStateException(NewsArticleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsArticleComponent(this);
    }
  
    public Builder newsArticleModule(NewsArticleModule newsArticleModule) {
      // A null module is rejected at once with NullPointerException, so build() only detects a
      // setter that was never called.
      this.newsArticleModule = Preconditions.checkNotNull(newsArticleModule);
      return this;
    }
  }
}
