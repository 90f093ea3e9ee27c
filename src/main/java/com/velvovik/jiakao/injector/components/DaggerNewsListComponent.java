/*
 * Implements NewsListComponent, which fills a NewsListFragment's presenter and BaseQuickAdapter
 * from NewsListModule. The Builder must receive the module and an ApplicationComponent before
 * build(); each setter rejects null, and build() rejects a field left unset. During construction
 * each module factory is wrapped in a caching provider, and both providers go to the fragment's
 * members injector. Repeated inject calls on one component therefore reuse the same presenter and
 * adapter.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.NewsListModule;
import com.velvovik.jiakao.injector.modules.NewsListModule_ProvideAdapterFactory;
import com.velvovik.jiakao.injector.modules.NewsListModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.news.newslist.NewsListFragment;
import com.velvovik.jiakao.module.news.newslist.NewsListFragment_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsListComponent implements NewsListComponent {
  /**
   * Created on the first get() from NewsListModule and cached for the life of this component.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

  private DaggerNewsListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.providePresenterProvider = DoubleCheck.provider(NewsListModule_ProvidePresenterFactory.create(builder.newsListModule));

    this.provideAdapterProvider = DoubleCheck.provider(NewsListModule_ProvideAdapterFactory.create(builder.newsListModule));

    // Takes the two provider fields, so it has to come after their assignments above.
    this.newsListFragmentMembersInjector = NewsListFragment_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(NewsListFragment fragment) {  
    // Call once the fragment exists and before it reads its injected members.
    newsListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NewsListModule newsListModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * The check order decides the message: with nothing set, NewsListModule is reported first.
     */
    public NewsListComponent build() {  
      if (newsListModule == null) {
        throw new IllegalStateException(NewsListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsListComponent(this);
    }
  
    public Builder newsListModule(NewsListModule newsListModule) {
      this.newsListModule = Preconditions.checkNotNull(newsListModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
