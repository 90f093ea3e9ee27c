/*
 * Implements NewsMainComponent, supplying a NewsMainFragment with a presenter and a
 * ViewPagerAdapter from NewsMainModule. The Builder needs both a NewsMainModule and an
 * ApplicationComponent; a null argument fails in the setter, and a skipped setter fails in
 * build(). initialize wraps the module's two factories in DoubleCheck providers and then builds
 * the fragment's members injector from them. Within one component, the presenter and the adapter
 * are each created at most once and shared by every inject call.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.injector.modules.NewsMainModule;
import com.velvovik.jiakao.injector.modules.NewsMainModule_ProvideMainPresenterFactory;
import com.velvovik.jiakao.injector.modules.NewsMainModule_ProvideViewPagerAdapterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.news.main.NewsMainFragment;
import com.velvovik.jiakao.module.news.main.NewsMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsMainComponent implements NewsMainComponent {
  /**
   * Holds the cached presenter; NewsMainModule's method is called lazily, on the first get().
   */
  private Provider<IBasePresenter> provideMainPresenterProvider;

  private Provider<ViewPagerAdapter> provideViewPagerAdapterProvider;

  private MembersInjector<NewsMainFragment> newsMainFragmentMembersInjector;

  private DaggerNewsMainComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Must precede the injector's creation, since create captures this field's value at that
    // moment.
    this.provideMainPresenterProvider = DoubleCheck.provider(NewsMainModule_ProvideMainPresenterFactory.create(builder.newsMainModule));

    this.provideViewPagerAdapterProvider = DoubleCheck.provider(NewsMainModule_ProvideViewPagerAdapterFactory.create(builder.newsMainModule));

    this.newsMainFragmentMembersInjector = NewsMainFragment_MembersInjector.create(provideMainPresenterProvider, provideViewPagerAdapterProvider);
  }

  @Override
  public void inject(NewsMainFragment fragment) {  
    // A second fragment injected through this component receives the same adapter and presenter
    // objects as the first.
    newsMainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NewsMainModule newsMainModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Example: calling only newsMainModule(m) before build() throws IllegalStateException for the
     * missing ApplicationComponent.
     */
    public NewsMainComponent build() {  
      if (newsMainModule == null) {
        throw new IllegalStateException(NewsMainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsMainComponent(this);
    }
  
    public Builder newsMainModule(NewsMainModule newsMainModule) {
      // Null is rejected here with NullPointerException instead of surfacing later in build().
      this.newsMainModule = Preconditions.checkNotNull(newsMainModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
