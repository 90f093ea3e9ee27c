/*
 * Implements JiakaoMainComponent, supplying a JiakaoMainFragment with a presenter and a
 * ViewPagerAdapter taken from JiakaoMainModule. Construction goes through the Builder: the module
 * and an ApplicationComponent must both be given, or build() throws IllegalStateException.
 * initialize caches each module factory behind a DoubleCheck provider and hands both providers to
 * the fragment's members injector. One component instance therefore shares a single presenter and
 * a single adapter across all of its inject calls.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.injector.modules.JiakaoMainModule;
import com.velvovik.jiakao.injector.modules.JiakaoMainModule_ProvideMainPresenterFactory;
import com.velvovik.jiakao.injector.modules.JiakaoMainModule_ProvideViewPagerAdapterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.jiakao.main.JiakaoMainFragment;
import com.velvovik.jiakao.module.jiakao.main.JiakaoMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJiakaoMainComponent implements JiakaoMainComponent {
  private Provider<IBasePresenter> provideMainPresenterProvider;

  /**
   * Memoized: JiakaoMainModule's adapter method runs once, on the first get(), and later gets
   * reuse that object.
   */
  private Provider<ViewPagerAdapter> provideViewPagerAdapterProvider;

  private MembersInjector<JiakaoMainFragment> jiakaoMainFragmentMembersInjector;

  private DaggerJiakaoMainComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The two providers are assigned before the injector because create receives their current
   * references; swapping the order would pass nulls.
   */
  private void initialize(final Builder builder) {  
    this.provideMainPresenterProvider = DoubleCheck.provider(JiakaoMainModule_ProvideMainPresenterFactory.create(builder.jiakaoMainModule));

    this.provideViewPagerAdapterProvider = DoubleCheck.provider(JiakaoMainModule_ProvideViewPagerAdapterFactory.create(builder.jiakaoMainModule));

    this.jiakaoMainFragmentMembersInjector = JiakaoMainFragment_MembersInjector.create(provideMainPresenterProvider, provideViewPagerAdapterProvider);
  }

  @Override
  public void inject(JiakaoMainFragment fragment) {  
    // Injecting a recreated fragment through the same component reuses the presenter and adapter
    // made for the first fragment.
    jiakaoMainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private JiakaoMainModule jiakaoMainModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Example: builder().jiakaoMainModule(m).build() with no applicationComponent call throws,
     * with the ApplicationComponent canonical name followed by " must be set".
     */
    public JiakaoMainComponent build() {  
      if (jiakaoMainModule == null) {
        throw new IllegalStateException(JiakaoMainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJiakaoMainComponent(this);
    }
  
    public Builder jiakaoMainModule(JiakaoMainModule jiakaoMainModule) {
      this.jiakaoMainModule = Preconditions.checkNotNull(jiakaoMainModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
